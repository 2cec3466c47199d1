/*
 * Declares accessors for a Realm model that places a child in a class: ids for the record, the
 * child and the class, start and end dates, isNewRegistration, withdrawal fields, ChildEntity and
 * ClassEntity links, and the deleted and isSynced flags. Ids and links are separate accessors, so
 * a caller keeps childId in step with childEntity and classId in step with classEntity.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.ClassEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$childClassId();
    public void realmSet$childClassId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public int realmGet$classId();
    public void realmSet$classId(int value);
    /**
     * startDate and endDate are nullable Dates set one at a time; no ordering between them is
     * checked here.
     */
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public boolean realmGet$isNewRegistration();
    public void realmSet$isNewRegistration(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
    public ClassEntity realmGet$classEntity();
    public void realmSet$classEntity(ClassEntity value);
    public boolean realmGet$isWithdraw();
    public void realmSet$isWithdraw(boolean value);
    public int realmGet$withdrawReasonId();
    public void realmSet$withdrawReasonId(int value);
    public String realmGet$withdrawReasonComments();
    public void realmSet$withdrawReasonComments(String value);
}
