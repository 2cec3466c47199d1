/*
 * Defines the Realm accessors for a class record: ids, an age group id, a name, status flags, a
 * link string and a collection of ChildClassEntity objects.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildClassEntity;

public interface com_zenvatra_dcteachers_database_model_ClassEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$classId();
    public void realmSet$classId(int value);
    public int realmGet$ageGroupId();
    public void realmSet$ageGroupId(int value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    /**
     * childClasses has a getter but no setter, and returns a RealmResults query result, so it is
     * read through Realm rather than assigned by callers.
     */
    public RealmResults<ChildClassEntity> realmGet$childClasses();
}
