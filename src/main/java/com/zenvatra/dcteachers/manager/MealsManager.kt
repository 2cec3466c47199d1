/*
 * Realm lookups for meal definitions, the meals scheduled on a day, per-child meal records and
 * daily-form attributes. Day-scoped queries use the half-open window [date, date + 1 day) built
 * with DateUtilities.dateByAddingDays, so a date at midnight covers exactly one calendar day. A
 * date at 14:00 instead covers 14:00 until 14:00 the next day. The date property supplies local
 * midnight for today as a default. Methods that take child ids return emptyList before querying
 * when the list is empty. Some methods copy their results with toList, while others return live
 * RealmResults typed as List.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity
import com.zenvatra.dcteachers.database.model.ChildDailyMealEntity
import com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity
import com.zenvatra.dcteachers.database.model.DailyMealEntity
import com.zenvatra.dcteachers.database.model.MealEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.DateUtilities
import java.util.Calendar
import java.util.Date

object MealsManager {

    fun getMealWithId(id: Int): MealEntity? {
        return RealmHelper.getRealm().where(MealEntity::class.java)
                .equalTo("mealId", id)
                .findFirst()
    }

    fun getMeals(): List<MealEntity> {
        return RealmHelper.getRealm().where(MealEntity::class.java)
                .equalTo("deleted", false)
                .findAll()
    }

    /**
     * Only non-deleted attributes are returned, and the result is copied into a plain list.
     */
    fun getChildDailyFormAttributes(childrenIds: List<Int>, date: Date): List<DailyFormAttributeChildEntity> {
        if (childrenIds.isEmpty()) {
            return emptyList()
        }
        return RealmHelper.getRealm().where(DailyFormAttributeChildEntity::class.java)
                .greaterThanOrEqualTo("date", date)
                .lessThan("date", DateUtilities.dateByAddingDays(1, date))
                .equalTo("deleted", false)
                .`in`("childId", childrenIds.toTypedArray())
                .findAll()
                .toList()
    }

    /**
     * Only non-deleted meals are returned, ordered by orderOfAppearance, as live results.
     */
    fun getDailyMealsByDate(date: Date): List<DailyMealEntity> {
        return RealmHelper.getRealm().where(DailyMealEntity::class.java)
                .greaterThanOrEqualTo("date", date)
                .lessThan("date", DateUtilities.dateByAddingDays(1, date))
                .sort("orderOfAppearance")
                .equalTo("deleted", false)
                .findAll()
    }

    /**
     * The window and the ordering use the linked DailyMealEntity's date and orderOfAppearance, not
     * fields on the child record.
     */
    fun getChildrenDailyMealsByDate(childrenIds: List<Int>, date: Date): List<ChildDailyMealEntity> {
        if (childrenIds.isEmpty()) {
            return emptyList()
        }
        return RealmHelper.getRealm().where(ChildDailyMealEntity::class.java)
                .greaterThanOrEqualTo("dailyMealEntity.date", date)
                .lessThan("dailyMealEntity.date", DateUtilities.dateByAddingDays(1, date))
                .sort("dailyMealEntity.orderOfAppearance")
                .`in`("childId", childrenIds.toTypedArray())
                .findAll()
                .toList()
    }

    /**
     * Despite the name, the window starts at the given date rather than the current time.
     */
    fun getChildrenDailyCustomMealsNow(childrenIds: List<Int>, date: Date): List<ChildDailyCustomMealEntity> {
        if (childrenIds.isEmpty()) {
            return emptyList()
        }
        return RealmHelper.getRealm().where(ChildDailyCustomMealEntity::class.java)
                .greaterThanOrEqualTo("date", date)
                .lessThan("date", DateUtilities.dateByAddingDays(1, date))
                .`in`("childId", childrenIds.toTypedArray())
                .findAll()
                .toList()
    }

    /**
     * No date bound applies, so custom meals from every day are returned.
     */
    fun getCustomMeals(childId: Int): List<ChildDailyCustomMealEntity> {
        return RealmHelper.getRealm().where(ChildDailyCustomMealEntity::class.java)
                .equalTo("childEntity.id", childId)
                .findAll()
    }


    /**
     * Recomputed on every read. The hour, minute, second and millisecond are zeroed in the default
     * time zone, which gives today's local midnight.
     */
    val date: Date
        get() {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH]
            cal[Calendar.YEAR] = cal[Calendar.YEAR]
            cal[Calendar.MONTH] = cal[Calendar.MONTH]
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            return cal.time
        }

    /**
     * Looks for the meal scheduled on [day] (today unless given) in the window [midnight, next
     * midnight).
     */
    fun getDailyMealWithMealIdNow(id: Int, day: Date = date): DailyMealEntity? {
        // Returns only the first matching meal if several share the id on that day.
        return RealmHelper.getRealm().where(DailyMealEntity::class.java)
                .greaterThanOrEqualTo("date", day)
                .lessThan("date", DateUtilities.dateByAddingDays(1, day))
                .equalTo("mealId", id)
                .findFirst()
    }

    /**
     * The localKey match is scoped to the child, and the first hit is returned.
     */
    fun getCustomMealWithLocalKey(childId: Int, localKey: String): ChildDailyCustomMealEntity? {
        return RealmHelper.getRealm().where(ChildDailyCustomMealEntity::class.java)
                .equalTo("childEntity.id", childId)
                .equalTo("localKey", localKey)
                .findFirst()
    }
}
