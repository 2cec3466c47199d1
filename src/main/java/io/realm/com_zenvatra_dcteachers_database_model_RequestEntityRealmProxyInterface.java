/*
 * Exposes Realm accessors for a request made about a child: due date, completion state and date,
 * comments, a reminder flag and the last reminder time, plus links to the child and to the
 * requested item.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$requestId();
    public void realmSet$requestId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public int realmGet$requestItemId();
    public void realmSet$requestItemId(int value);
    public java.util.Date realmGet$dueDate();
    public void realmSet$dueDate(java.util.Date value);
    /**
     * isCompleted and completionDate are separate columns, so a completed request keeps a null
     * completionDate unless the writer also sets it.
     */
    public boolean realmGet$isCompleted();
    public void realmSet$isCompleted(boolean value);
    public java.util.Date realmGet$completionDate();
    public void realmSet$completionDate(java.util.Date value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public boolean realmGet$needsToRemind();
    public void realmSet$needsToRemind(boolean value);
    public java.util.Date realmGet$lastReminder();
    public void realmSet$lastReminder(java.util.Date value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * The requested item can be reached three ways: by requestItemId, by this requestItem text and
     * by the requestItemEntity link. Each one is set on its own.
     */
    public String realmGet$requestItem();
    public void realmSet$requestItem(String value);
    public com.zenvatra.dcteachers.database.model.ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(com.zenvatra.dcteachers.database.model.ChildEntity value);
    public com.zenvatra.dcteachers.database.model.RequestItemEntity realmGet$requestItemEntity();
    public void realmSet$requestItemEntity(com.zenvatra.dcteachers.database.model.RequestItemEntity value);
}
