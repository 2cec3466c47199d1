/*
 * Provides Realm accessors for one vacation entry: its vacationId, a single vacationDate and a
 * free-text reason, plus the isSynced, localKey and deleted fields.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_VacationEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$vacationId();
    public void realmSet$vacationId(int value);
    /**
     * Only one date is stored, so a range of days cannot be expressed in a single record.
     */
    public java.util.Date realmGet$vacationDate();
    public void realmSet$vacationDate(java.util.Date value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
