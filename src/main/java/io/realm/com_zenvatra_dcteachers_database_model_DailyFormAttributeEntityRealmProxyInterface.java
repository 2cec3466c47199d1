/*
 * Defines the Realm accessor pairs for an attribute of a daily form: its ids, a daily form link,
 * and name, display name and type strings.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.DailyFormEntity;

public interface com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$dailyFormAttributeId();
    public void realmSet$dailyFormAttributeId(int value);
    public int realmGet$dailyFormId();
    public void realmSet$dailyFormId(int value);
    public DailyFormEntity realmGet$dailyFormEntity();
    public void realmSet$dailyFormEntity(DailyFormEntity value);
    /**
     * attributeId is a String, unlike the int ids on this record.
     */
    public String realmGet$attributeId();
    public void realmSet$attributeId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    /**
     * type is free text, so this interface does not limit which kinds of attribute can be stored.
     */
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
