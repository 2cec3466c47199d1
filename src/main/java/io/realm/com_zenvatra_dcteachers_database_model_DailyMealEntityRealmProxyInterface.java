/*
 * Defines the Realm accessor pairs for a daily meal entry, which links a MealEntity alongside its
 * mealId and holds dates, an appearance order and status fields.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.MealEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$dailyMealId();
    public void realmSet$dailyMealId(int value);
    /**
     * The MealEntity link and the mealId int are stored separately.
     */
    public MealEntity realmGet$mealEntity();
    public void realmSet$mealEntity(MealEntity value);
    public int realmGet$mealId();
    public void realmSet$mealId(int value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public Date realmGet$modifyDate();
    public void realmSet$modifyDate(Date value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    /**
     * orderOfAppearance is a plain int, and this interface enforces neither uniqueness nor range.
     */
    public int realmGet$orderOfAppearance();
    public void realmSet$orderOfAppearance(int value);
}
