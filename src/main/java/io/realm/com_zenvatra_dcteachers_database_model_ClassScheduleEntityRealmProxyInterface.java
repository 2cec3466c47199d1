/*
 * Defines the Realm accessor pairs for a class schedule entry. The entry links a class and an
 * activity, each alongside its int id, and holds a weekday number, long start and end times, and
 * three schedule dates that are stored as Strings. Each field has exactly one getter and one
 * setter.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ClassEntity;
import com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity;

public interface com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$classScheduleId();
    public void realmSet$classScheduleId(int value);
    /**
     * The ClassEntity link and classId are separate stored values, and the activity link and
     * classScheduleActivityId below are separate in the same way.
     */
    public ClassEntity realmGet$classEntity();
    public void realmSet$classEntity(ClassEntity value);
    public int realmGet$classId();
    public void realmSet$classId(int value);
    public ClassScheduleActivityEntity realmGet$classScheduleActivityEntity();
    public void realmSet$classScheduleActivityEntity(ClassScheduleActivityEntity value);
    public int realmGet$classScheduleActivityId();
    public void realmSet$classScheduleActivityId(int value);
    /**
     * weekday is a plain int, and this interface places no range on it.
     */
    public int realmGet$weekday();
    public void realmSet$weekday(int value);
    /**
     * startTime and endTime are primitive longs, so they are never null and need no unboxing.
     */
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
    /**
     * scheduleStartDate, scheduleEndDate and scheduleDate are Strings rather than Dates, so any
     * parsing or ordering of them is left to the code that reads them.
     */
    public String realmGet$scheduleStartDate();
    public void realmSet$scheduleStartDate(String value);
    public String realmGet$scheduleEndDate();
    public void realmSet$scheduleEndDate(String value);
    public String realmGet$scheduleDate();
    public void realmSet$scheduleDate(String value);
    public String realmGet$activityDetail();
    public void realmSet$activityDetail(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
