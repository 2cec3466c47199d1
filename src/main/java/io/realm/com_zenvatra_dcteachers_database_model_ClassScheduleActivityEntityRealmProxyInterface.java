/*
 * Defines the Realm accessor pairs for a schedule activity: its ids, description, color,
 * auto-complete flag and status fields. Each field has one getter and one setter.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$classScheduleActivityId();
    public void realmSet$classScheduleActivityId(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * color is stored as free text, and this interface sets no format for it.
     */
    public String realmGet$color();
    public void realmSet$color(String value);
    public boolean realmGet$isAutoComplete();
    public void realmSet$isAutoComplete(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
