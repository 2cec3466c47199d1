/*
 * Defines the Realm accessor pairs for one child's value of a daily form attribute on a given
 * date. The record holds child and daily form links with their int ids.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.DailyFormEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$dailyFormAttributeChildId();
    public void realmSet$dailyFormAttributeChildId(int value);
    public int realmGet$dailyFormId();
    public void realmSet$dailyFormId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    /**
     * The ChildEntity link and childId are stored separately, and nothing here keeps them in sync.
     */
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public Date realmGet$modifyDate();
    public void realmSet$modifyDate(Date value);
    /**
     * value is a single String, so every attribute value is kept as text, whatever kind of
     * attribute it is.
     */
    public String realmGet$value();
    public void realmSet$value(String value);
    /**
     * The DailyFormEntity link is stored independently of the dailyFormId int.
     */
    public DailyFormEntity realmGet$dailyFormEntity();
    public void realmSet$dailyFormEntity(DailyFormEntity value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
