/*
 * Tracks a media item through Realm accessors for a remote link, a local file path and the
 * localKey of the record it belongs to.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    /**
     * The owner is found by matching parentLocalKey against another record's localKey, not through
     * a Realm link.
     */
    public String realmGet$parentLocalKey();
    public void realmSet$parentLocalKey(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
