/*
 * Declares accessors for a Realm model that joins a child to a contact: ids for the record, the
 * child and the contact, a relationship string, ChildEntity and ContactEntity links, and the
 * deleted and isSynced flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.ContactEntity;

public interface com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$childContactId();
    public void realmSet$childContactId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
    public String realmGet$relationship();
    public void realmSet$relationship(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * These links sit beside childId and contactId with no coupling in this contract, so the link
     * and the id need to be set together.
     */
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
    public ContactEntity realmGet$contactEntity();
    public void realmSet$contactEntity(ContactEntity value);
}
