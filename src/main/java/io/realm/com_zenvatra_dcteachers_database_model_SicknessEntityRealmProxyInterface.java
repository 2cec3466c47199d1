/*
 * Exposes Realm accessors for a named sickness with a local int id, a sicknessId and the isSynced,
 * localKey and deleted fields.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$sicknessId();
    public void realmSet$sicknessId(int value);
    public String realmGet$sicknessName();
    public void realmSet$sicknessName(String value);
    /**
     * isSynced and deleted are primitive booleans, so when unset they read as false rather than
     * null.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
