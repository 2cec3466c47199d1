/*
 * Declares accessors for a Realm model that ties a child to an activity. It holds int childId and
 * activityId plus matching ChildEntity and ActivityEntity links, a payment date, hasPaid, a status
 * string, and the deleted and isSynced flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ActivityEntity;
import com.zenvatra.dcteachers.database.model.ChildEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$childActivityId();
    public void realmSet$childActivityId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public int realmGet$activityId();
    public void realmSet$activityId(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
    public ActivityEntity realmGet$activityEntity();
    public void realmSet$activityEntity(ActivityEntity value);
    /**
     * paymentDate is a Date and can be null, while hasPaid is a primitive boolean; the two are set
     * independently.
     */
    public Date realmGet$paymentDate();
    public void realmSet$paymentDate(Date value);
    public boolean realmGet$hasPaid();
    public void realmSet$hasPaid(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
