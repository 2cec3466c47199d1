/*
 * Declares the get/set pair for every stored field of an activity Realm model: identity fields,
 * descriptive text, six Date fields, a fee and a rating, attendance counts, and the deleted,
 * isSynced and cancelation flags. Each realmGet$/realmSet$ name follows a model field name, so
 * renaming a field renames its pair here. The interface fixes only the types; it imposes no order
 * of calls and no link between fields.
 */
package io.realm;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$activityId();
    public void realmSet$activityId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * rating is a float, so it holds only about seven significant digits; fee below is a double.
     */
    public float realmGet$rating();
    public void realmSet$rating(float value);
    public String realmGet$activityType();
    public void realmSet$activityType(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * The Date accessors use a reference type, so each of the six can carry null, unlike the int,
     * boolean, float and double fields.
     */
    public Date realmGet$activityDate();
    public void realmSet$activityDate(Date value);
    public Date realmGet$registrationDate();
    public void realmSet$registrationDate(Date value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public Date realmGet$arrivalDate();
    public void realmSet$arrivalDate(Date value);
    public Date realmGet$departureDate();
    public void realmSet$departureDate(Date value);
    public String realmGet$equipment();
    public void realmSet$equipment(String value);
    public double realmGet$fee();
    public void realmSet$fee(double value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public boolean realmGet$inviteKids();
    public void realmSet$inviteKids(boolean value);
    public int realmGet$childrenAttending();
    public void realmSet$childrenAttending(int value);
    public boolean realmGet$nurseryClosed();
    public void realmSet$nurseryClosed(boolean value);
    /**
     * isCanceled and cancelationText are separate accessors; nothing in this contract clears the
     * text when the flag goes back to false.
     */
    public boolean realmGet$isCanceled();
    public void realmSet$isCanceled(boolean value);
    public String realmGet$cancelationText();
    public void realmSet$cancelationText(String value);
    public int realmGet$childrenNeeded();
    public void realmSet$childrenNeeded(int value);
    public String realmGet$link();
    public void realmSet$link(String value);
}
