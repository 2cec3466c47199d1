/*
 * Declares get/set accessors for a Realm model that joins an activity to a class by two int ids,
 * with a localKey string and the deleted and isSynced flags.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$activityClassId();
    public void realmSet$activityClassId(int value);
    public int realmGet$classId();
    public void realmSet$classId(int value);
    public int realmGet$activityId();
    public void realmSet$activityId(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
