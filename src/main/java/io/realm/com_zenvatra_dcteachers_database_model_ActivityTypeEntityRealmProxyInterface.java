/*
 * Declares get/set accessors for an activity-type Realm model: two int ids, a localKey, the
 * activityType and link strings, and the deleted and isSynced flags.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$activityTypeId();
    public void realmSet$activityTypeId(int value);
    /**
     * The String accessors can carry null, while the int ids always hold a number.
     */
    public String realmGet$activityType();
    public void realmSet$activityType(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
