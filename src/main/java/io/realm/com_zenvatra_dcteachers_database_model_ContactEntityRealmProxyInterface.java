/*
 * Defines the Realm accessors for a contact record: its name and personal details, status fields,
 * a link and a local path, and a collection of ChildContactEntity objects.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildContactEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ContactEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    /**
     * bloodType, gender and preferredLanguage are free strings, and this interface checks none of
     * their values.
     */
    public String realmGet$bloodType();
    public void realmSet$bloodType(String value);
    /**
     * birthDate is a Date and may be null.
     */
    public Date realmGet$birthDate();
    public void realmSet$birthDate(Date value);
    public String realmGet$cellPhoneNumber();
    public void realmSet$cellPhoneNumber(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$preferredLanguage();
    public void realmSet$preferredLanguage(String value);
    public String realmGet$contactCode();
    public void realmSet$contactCode(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    /**
     * childContacts has only a getter and returns a RealmResults query result, so callers read it
     * but cannot set it.
     */
    public RealmResults<ChildContactEntity> realmGet$childContacts();
    /**
     * localPath is stored separately from link, and the two strings are not tied together here.
     */
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
}
