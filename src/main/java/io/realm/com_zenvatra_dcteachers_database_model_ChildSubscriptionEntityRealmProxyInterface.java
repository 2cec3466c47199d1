/*
 * Defines the per-field get and set accessors Realm uses for a child subscription record. The
 * record joins a child link, a date range, a day count, seven weekday flags and two long check-in
 * and check-out values. Every field has exactly one realmGet$ and one realmSet$ method.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$childSubscriptionId();
    public void realmSet$childSubscriptionId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    /**
     * The ChildEntity link is stored separately from childId, and this interface does nothing to
     * keep the two in step.
     */
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * startDate and endDate are Dates and may be null.
     */
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    /**
     * numberOfDays is its own stored int, so it is not derived from the start and end dates
     * through these accessors.
     */
    public int realmGet$numberOfDays();
    public void realmSet$numberOfDays(int value);
    /**
     * The seven weekday flags are independent booleans, so any combination of days can be set,
     * including none at all.
     */
    public boolean realmGet$monday();
    public void realmSet$monday(boolean value);
    public boolean realmGet$tuesday();
    public void realmSet$tuesday(boolean value);
    public boolean realmGet$wednesday();
    public void realmSet$wednesday(boolean value);
    public boolean realmGet$thursday();
    public void realmSet$thursday(boolean value);
    public boolean realmGet$friday();
    public void realmSet$friday(boolean value);
    public boolean realmGet$saturday();
    public void realmSet$saturday(boolean value);
    public boolean realmGet$sunday();
    public void realmSet$sunday(boolean value);
    /**
     * checkInTime and checkOutTime are primitive longs rather than Dates, so unlike startDate and
     * endDate they can never be null.
     */
    public long realmGet$checkInTime();
    public void realmSet$checkInTime(long value);
    public long realmGet$checkOutTime();
    public void realmSet$checkOutTime(long value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
