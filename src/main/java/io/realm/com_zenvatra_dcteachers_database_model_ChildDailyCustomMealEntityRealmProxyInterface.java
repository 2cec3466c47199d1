/*
 * Declares accessors for a Realm model that records a child's custom meal on a date: ids for the
 * record, the child, the mood and the meal, the date, MealEntity and ChildEntity links, and the
 * deleted and isSynced flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.MealEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$childDailyCustomMealId();
    public void realmSet$childDailyCustomMealId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    /**
     * date is a nullable Date, while moodId and mealId are primitive ints and so can never read as
     * null.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public int realmGet$moodId();
    public void realmSet$moodId(int value);
    public int realmGet$mealId();
    public void realmSet$mealId(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public MealEntity realmGet$mealEntity();
    public void realmSet$mealEntity(MealEntity value);
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
}
