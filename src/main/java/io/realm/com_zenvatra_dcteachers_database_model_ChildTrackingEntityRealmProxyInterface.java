/*
 * Defines the Realm accessor pairs for a child tracking record. The record holds a child link,
 * contact and relationship ids, check-in and check-out dates, creation and modification dates, two
 * image link strings and an action type id. Each field has a matching realmGet$ and realmSet$
 * method.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$childTrackingId();
    public void realmSet$childTrackingId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    /**
     * The ChildEntity link and the childId int are stored as separate fields.
     */
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
    /**
     * contactId and relationshipId are bare ints with no linked object here, so any lookup of the
     * related rows happens elsewhere.
     */
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
    public int realmGet$relationshipId();
    public void realmSet$relationshipId(int value);
    /**
     * relationShip is a String stored beside the numeric relationshipId, and nothing in this
     * interface ties the two together.
     */
    public String realmGet$relationShip();
    public void realmSet$relationShip(String value);
    /**
     * All six Date fields on this record are references and may be null.
     */
    public Date realmGet$checkInDate();
    public void realmSet$checkInDate(Date value);
    public Date realmGet$checkOutDate();
    public void realmSet$checkOutDate(Date value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    public Date realmGet$modifyDate();
    public void realmSet$modifyDate(Date value);
    /**
     * imageLinkIn and imageLinkOut are plain strings, one for the check-in side and one for the
     * check-out side.
     */
    public String realmGet$imageLinkIn();
    public void realmSet$imageLinkIn(String value);
    public String realmGet$imageLinkOut();
    public void realmSet$imageLinkOut(String value);
    public int realmGet$actionTypeId();
    public void realmSet$actionTypeId(int value);
}
