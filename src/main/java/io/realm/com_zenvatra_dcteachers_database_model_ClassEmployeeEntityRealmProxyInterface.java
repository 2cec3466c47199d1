/*
 * Defines the Realm accessor pairs for a record that links an employee to a class over a start and
 * end date. Each side is held both as a linked entity and as an int id.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ClassEntity;
import com.zenvatra.dcteachers.database.model.EmployeeEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$classEmployeeId();
    public void realmSet$classEmployeeId(int value);
    /**
     * The employee and class links are each paired with their own int id, and these accessors keep
     * all four values independent.
     */
    public EmployeeEntity realmGet$employeeEntity();
    public void realmSet$employeeEntity(EmployeeEntity value);
    public int realmGet$employeeId();
    public void realmSet$employeeId(int value);
    public ClassEntity realmGet$classEntity();
    public void realmSet$classEntity(ClassEntity value);
    public int realmGet$classId();
    public void realmSet$classId(int value);
    /**
     * startDate and endDate may be null because Date is a reference type.
     */
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
