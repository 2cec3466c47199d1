/*
 * Declares get/set accessors for an age-group Realm model with a name, a description, an age range
 * given by fromAge and toAge, and the usual ids and flags.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$ageGroupId();
    public void realmSet$ageGroupId(int value);
    /**
     * fromAge and toAge have independent setters, so any ordering between them is up to the
     * caller.
     */
    public int realmGet$fromAge();
    public void realmSet$fromAge(int value);
    public int realmGet$toAge();
    public void realmSet$toAge(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
