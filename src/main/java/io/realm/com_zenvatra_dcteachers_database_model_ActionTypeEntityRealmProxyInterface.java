/*
 * Declares the get/set accessor pair for each stored field of an action-type Realm model: an int
 * id and aId, a String description, and the deleted and isSynced flags.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$aId();
    public void realmSet$aId(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
