/*
 * Declares accessors for a child-absence Realm model: ids for the record, the child and the
 * reason, the absence date, reason and attendanceStatus text, updatedBy, a ChildEntity link, and
 * the deleted and isSynced flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$childAbsenceId();
    public void realmSet$childAbsenceId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    /**
     * reasonId is an int and reason is a String, each with its own setter, so in this contract
     * updating one leaves the other unchanged.
     */
    public int realmGet$reasonId();
    public void realmSet$reasonId(int value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public Date realmGet$childAbsenceDate();
    public void realmSet$childAbsenceDate(Date value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public String realmGet$attendanceStatus();
    public void realmSet$attendanceStatus(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
}
