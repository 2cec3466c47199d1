/*
 * Exposes Realm accessors for a named meal with its mealId, a modifyDate and the shared isSynced,
 * localKey and deleted fields.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_MealEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$mealId();
    public void realmSet$mealId(int value);
    public String realmGet$mealName();
    public void realmSet$mealName(String value);
    /**
     * modifyDate is a nullable Date, so unlike the int and boolean fields it can be absent.
     */
    public java.util.Date realmGet$modifyDate();
    public void realmSet$modifyDate(java.util.Date value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
