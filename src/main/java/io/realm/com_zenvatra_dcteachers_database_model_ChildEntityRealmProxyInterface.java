/*
 * Declares accessors for a child Realm model: ids, free-text health and habit fields, firstDay and
 * subscriptionStartDate, allowSharingMedia, and the deleted and isSynced flags. It also declares
 * read-only collections of the child's contact records and class records. Every String and Date
 * accessor can carry null, while the int and boolean ones always hold a value.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildClassEntity;
import com.zenvatra.dcteachers.database.model.ChildContactEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public String realmGet$allergies();
    public void realmSet$allergies(String value);
    public String realmGet$otherHabits();
    public void realmSet$otherHabits(String value);
    public String realmGet$primaryLanguageAtHome();
    public void realmSet$primaryLanguageAtHome(String value);
    public String realmGet$fearsPhobias();
    public void realmSet$fearsPhobias(String value);
    public String realmGet$preferredHospital();
    public void realmSet$preferredHospital(String value);
    public String realmGet$medicalIssues();
    public void realmSet$medicalIssues(String value);
    public String realmGet$specificRemarks();
    public void realmSet$specificRemarks(String value);
    public String realmGet$medicine();
    public void realmSet$medicine(String value);
    public Date realmGet$firstDay();
    public void realmSet$firstDay(Date value);
    public Date realmGet$subscriptionStartDate();
    public void realmSet$subscriptionStartDate(Date value);
    /**
     * allowSharingMedia is a primitive boolean, so it can't be null.
     */
    public boolean realmGet$allowSharingMedia();
    public void realmSet$allowSharingMedia(boolean value);
    /**
     * Getter only: Realm fills these RealmResults from the ChildContactEntity and ChildClassEntity
     * objects that link to this child.
     */
    public RealmResults<ChildContactEntity> realmGet$childContacts();
    public RealmResults<ChildClassEntity> realmGet$childClasses();
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
