/*
 * Declares accessors for a Realm model that links a child to a daily meal: ids for the record, the
 * child, the daily meal and the mood, DailyMealEntity and ChildEntity links, and the deleted and
 * isSynced flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.DailyMealEntity;

public interface com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$childDailyMealId();
    public void realmSet$childDailyMealId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public int realmGet$dailyMealId();
    public void realmSet$dailyMealId(int value);
    public int realmGet$moodId();
    public void realmSet$moodId(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * dailyMealEntity and dailyMealId are set through separate methods, so changing the meal means
     * setting both.
     */
    public DailyMealEntity realmGet$dailyMealEntity();
    public void realmSet$dailyMealEntity(DailyMealEntity value);
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
}
