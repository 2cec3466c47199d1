/*
 * Defines the Realm accessor pairs for an employee record, which links a ContactEntity alongside
 * its contactId and holds a role string and status fields.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ContactEntity;

public interface com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$employeeId();
    public void realmSet$employeeId(int value);
    /**
     * The contact link and contactId are stored as two independent values.
     */
    public ContactEntity realmGet$contactEntity();
    public void realmSet$contactEntity(ContactEntity value);
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
    /**
     * role is free text.
     */
    public String realmGet$role();
    public void realmSet$role(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
