/*
 * Holds Realm accessors for a requestable item with its text, a link, an orderBy position and an
 * allowMultiple flag, plus the shared isSynced, localKey and deleted fields.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$requestItemId();
    public void realmSet$requestItemId(int value);
    public String realmGet$requestItem();
    public void realmSet$requestItem(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    /**
     * orderBy is a plain int that only orders results where a query sorts on it, and nothing here
     * prevents two items having the same value.
     */
    public int realmGet$orderBy();
    public void realmSet$orderBy(int value);
    public boolean realmGet$allowMultiple();
    public void realmSet$allowMultiple(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
