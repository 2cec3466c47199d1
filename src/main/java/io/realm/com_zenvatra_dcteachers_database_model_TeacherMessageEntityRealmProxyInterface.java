/*
 * Lists, member for member, the same Realm accessors as the reply message contract, here for a
 * message a teacher sends: ids, title, text, dates, read counts, target class and child ids and a
 * public flag.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$textMessageId();
    public void realmSet$textMessageId(int value);
    /**
     * parentMessageId is a plain int rather than a link, so the referenced record has to be found
     * by looking up that id.
     */
    public int realmGet$parentMessageId();
    public void realmSet$parentMessageId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public java.util.Date realmGet$messageDate();
    public void realmSet$messageDate(java.util.Date value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public java.util.Date realmGet$modifyDate();
    public void realmSet$modifyDate(java.util.Date value);
    public int realmGet$readCount();
    public void realmSet$readCount(int value);
    public int realmGet$totalCount();
    public void realmSet$totalCount(int value);
    /**
     * classIds and childIds are single Strings, so callers pack and unpack the list of targets
     * themselves.
     */
    public String realmGet$classIds();
    public void realmSet$classIds(String value);
    public String realmGet$childIds();
    public void realmSet$childIds(String value);
    public boolean realmGet$isPublic();
    public void realmSet$isPublic(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
