/*
 * Keeps each child's daily agenda in the local Realm store: per-day form answers, moods for daily
 * meals and moods for custom meals. The add methods look for an existing record for the child and
 * key. They change it in place when the answer differs, or create a new one, and each add or
 * update sets isSynced to false so the record reaches the sync getters. The getters return live
 * RealmResults filtered by isSynced, deleted or a zero server id. deleteUnSyncedAgendaEntries
 * throws away all pending local changes. Most methods read through RealmHelper.realm, while a few
 * take a Realm from the caller.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity
import com.zenvatra.dcteachers.database.model.ChildDailyMealEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity
import com.zenvatra.dcteachers.database.model.DailyFormEntity
import com.zenvatra.dcteachers.database.model.DailyMealEntity
import com.zenvatra.dcteachers.database.model.MealEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.debug

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort

import java.util.Date

import timber.log.Timber

/**
 * Holds no state of its own; every value read or written lives in Realm.
 */
object DailyFormManager {

    /**
     * Returns true only when a new record is created. Updating an existing record returns false,
     * and a null formDate returns false without writing anything.
     */
    fun addChildDailyAttributeForm(dailyFormEntity: DailyFormEntity?, dailyFormId: Int,
                                   childEntity: ChildEntity?, childId: Int,
                                   formDate: Date?,
                                   value: String?): Boolean {
        var added = false

        if (formDate == null) {
            return false
        }

        // The window runs from formDate to formDate plus one day, so a formDate of 10:00 matches
        // 10:00 up to 10:00 the next day. Sorting deleted ascending puts live records first, then
        // the newest modifyDate, so findFirst falls back to a deleted record only when no live one
        // exists.
        var savedDailyForm = RealmHelper.realm
                .where(DailyFormAttributeChildEntity::class.java)
                .equalTo("childEntity.id", childId)
                .and()
                .equalTo("dailyFormId", dailyFormId)
                .and()
                .greaterThanOrEqualTo("date", formDate)
                .and()
                .lessThan("date", DateUtilities.dateByAddingDays(1, formDate))
                .sort("deleted", Sort.ASCENDING, "modifyDate", Sort.DESCENDING)
                .findFirst()



        if (savedDailyForm != null) {

            // A null or empty value never clears an existing answer. Setting deleted to false
            // revives a record that deleteChildDailyAttributeForm only flagged.
            if (!value.isNullOrEmpty() && value != savedDailyForm.value) {
                // savedDailyForm is a captured var, so Kotlin cannot smart-cast it inside the
                // lambda; hence the safe calls.
                RealmHelper.update {
                    savedDailyForm?.value = value
                    savedDailyForm?.deleted = false
                    savedDailyForm?.isSynced = false
                }
                debug(DailyFormManager, "AGENDA existing daily form found will update value, id= "+ savedDailyForm.id)
                Timber.wtf("existing daily form found will update value, id= ${savedDailyForm.id}")

            }
        } else {

            // Unlike the update path, a new record is written even when value is null or empty.
            savedDailyForm = DailyFormAttributeChildEntity()
            savedDailyForm.isSynced = false
            savedDailyForm.dailyFormId = dailyFormId
            savedDailyForm.dailyFormEntity = dailyFormEntity
            savedDailyForm.childEntity = childEntity
            savedDailyForm.childId = childId
            savedDailyForm.date = formDate
            savedDailyForm.value = value

            RealmHelper.createOrUpdateLocalEntity(savedDailyForm)

            Timber.i("new child daily attibute created, id= ${savedDailyForm.id}")
            debug(DailyFormManager, "AGENDA new child daily attibute created, id= "+ savedDailyForm.id)

            added = true

        }

        return added
    }

    /**
     * Returns true only when a new record is created; an existing match returns false whether or
     * not its mood changed. The mood is parsed from answer.
     */
    fun addChildDailyCustomMeal(meal: MealEntity?,
                                mealId: Int,
                                child: ChildEntity?,
                                childId: Int,
                                answer: String?, localKey: String, date: Date = DateUtilities.today()): Boolean {
        var added = false

        // A custom meal is unique per child, mealId and day (and localKey for a meal not yet on
        // the server) among non-deleted records. A match takes a changed mood.
        var savedDailyCustomMeal = RealmHelper.realm
                .where(ChildDailyCustomMealEntity::class.java)
                .equalTo("childEntity.id", childId)
                .and()
                .equalTo("mealId", mealId)
                .and()
                .greaterThanOrEqualTo("date", date)
                .lessThan("date", DateUtilities.dateByAddingDays(1, date))
                .apply { if (mealId <= 0) equalTo("localKey", localKey) }
                .and()
                .equalTo("deleted", false)
                .findFirst()


        if (savedDailyCustomMeal != null) {
            Timber.wtf("existing custom meal found, id= ${savedDailyCustomMeal.id}")
            // An answer of "3" gives 3 and a null answer gives 0. A non-numeric answer makes toInt
            // throw NumberFormatException.
            val moodId = answer?.toInt() ?: 0
            // The write and the isSynced reset happen only when the mood actually differs, so an
            // unchanged answer leaves the record synced.
            if (savedDailyCustomMeal.moodId != moodId) RealmHelper.update { savedDailyCustomMeal?.moodId = moodId; savedDailyCustomMeal?.isSynced = false }
        } else {

            savedDailyCustomMeal = ChildDailyCustomMealEntity()
            savedDailyCustomMeal.childEntity = child
            savedDailyCustomMeal.childId = childId
            savedDailyCustomMeal.isSynced = false
            savedDailyCustomMeal.moodId = answer?.toInt() ?: 0
            savedDailyCustomMeal.mealId = mealId
            savedDailyCustomMeal.localKey = localKey
            savedDailyCustomMeal.date = date
            savedDailyCustomMeal.mealEntity = meal
            RealmHelper.createOrUpdateLocalEntity(savedDailyCustomMeal)

            Timber.i("new child daily custom meal created, id= ${savedDailyCustomMeal.id}")

            added = true

        }

        return added
    }

    /**
     * Unlike the other add methods, the lookup has no date window. It matches any non-deleted
     * record for this child and dailyMealId. Returns true only on creation.
     */
    fun addChildDailyMeal(dailyMealEntity: DailyMealEntity?, dailyMealId: Int,
                          childEntity: ChildEntity?, childId: Int,
                          mood: String?): Boolean {
        var added = false

        var savedDailyMeal = RealmHelper.realm
                .where(ChildDailyMealEntity::class.java)
                .equalTo("childEntity.id", childId)
                .and()
                .equalTo("dailyMealId", dailyMealId)
                .and()
                .equalTo("deleted", false)
                .findFirst()


        if (savedDailyMeal != null) {
            Timber.wtf("existing meal found, id= ${savedDailyMeal.id}")
            // Same parsing as the custom meal path: null gives 0, non-numeric text throws.
            val moodId = mood?.toInt() ?: 0
            if (savedDailyMeal.moodId != moodId) RealmHelper.update { savedDailyMeal?.moodId = moodId; savedDailyMeal?.isSynced = false }
        } else {

            savedDailyMeal = ChildDailyMealEntity()
            savedDailyMeal.isSynced = false
            savedDailyMeal.dailyMealEntity = dailyMealEntity

            // The stored id comes from dailyMealEntity rather than the dailyMealId parameter, and
            // a null entity stores 0.
            savedDailyMeal.dailyMealId = dailyMealEntity?.dailyMealId ?: 0
            savedDailyMeal.childEntity =  childEntity
            savedDailyMeal.childId = childId
            savedDailyMeal.moodId = mood?.toInt() ?: 0
            RealmHelper.createOrUpdateLocalEntity(savedDailyMeal)

            Timber.i("new child daily meal created, id= ${savedDailyMeal.id}")

            added = true

        }

        return added
    }

    /**
     * Has no dailyFormId filter, so it acts on every attribute record of the child on that day. A
     * null formDate does nothing.
     */
    fun deleteChildDailyAttributeForm(childId: Int, formDate: Date?, value: String) {

        if (formDate != null) {
            val dailyFormAttributes = RealmHelper.realm
                    .where(DailyFormAttributeChildEntity::class.java)
                    .equalTo("childEntity.id", childId)
                    .and()
                    .greaterThanOrEqualTo("date", formDate)
                    .and()
                    .lessThan("date", DateUtilities.dateByAddingDays(1, formDate))
                    .findAll()
            // An earlier iteration's transaction can delete records still held by this result.
            // Those become invalid objects, and this check skips them.
            dailyFormAttributes.forEach { dailyFormAttribute ->
                if (!RealmObject.isValid(dailyFormAttribute)) return@forEach

                // Synced entries are only flagged as deleted so the deletion can be synced later
                if (dailyFormAttribute.isSynced) {
                    // The record stays in Realm with deleted true and isSynced false, which is the
                    // set getDeletedDailyFormAttributeChild returns. The value passed in
                    // overwrites the stored one.
                    RealmHelper.update {
                        dailyFormAttribute.value = value
                        dailyFormAttribute.deleted = true
                        dailyFormAttribute.isSynced = false
                    }

                    debug(DailyFormManager, "AGENDA of id ${dailyFormAttribute.dailyFormAttributeChildId} UPDATED AND SET AS DELETED")
                } else {
                    // This removes every unsynced record of this child and day that is not flagged
                    // as deleted, not only the current one and not only one form. Later iterations
                    // that reach here delete nothing more.
                    RealmHelper.realm.executeTransaction {
                        it
                                .where(DailyFormAttributeChildEntity::class.java)
                                .equalTo("childEntity.id", childId)
                                .and()
                                .greaterThanOrEqualTo("date", formDate)
                                .and()
                                .lessThan("date", DateUtilities.dateByAddingDays(1, formDate))
                                .equalTo("isSynced", false)
                                .equalTo("deleted", false)
                                .findAll().deleteAllFromRealm()
                    }
                    debug(DailyFormManager, "AGENDA Deleted since it wasnt synced in the first place")
                }
            }
        }

    }

    /**
     * Every pending change is removed, including new records, changed moods and records flagged
     * deleted but not yet synced, so those deletions are dropped locally rather than sent. Each
     * entity type is cleared in its own transaction; if a later one fails, the earlier deletions
     * stay committed.
     */
    fun deleteUnSyncedAgendaEntries() {
        RealmHelper.realm.executeTransaction {
            it
                    .where(ChildDailyMealEntity::class.java)
                    .equalTo("isSynced", false)
                    .findAll().deleteAllFromRealm()
        }
        RealmHelper.realm.executeTransaction {
            it
                    .where(ChildDailyCustomMealEntity::class.java)
                    .equalTo("isSynced", false)
                    .findAll().deleteAllFromRealm()
        }
        RealmHelper.realm.executeTransaction {
            it
                    .where(DailyFormAttributeChildEntity::class.java)
                    .equalTo("isSynced", false)
                    .findAll().deleteAllFromRealm()
        }
    }

    /**
     * "Added" means unsynced: new, or with a changed mood. The result is a
     * live RealmResults, so it changes as records sync and must stay on the realm's thread.
     */
    fun getAddedChildDailyCustomMeals(): MutableList<ChildDailyCustomMealEntity> {
        // Includes records flagged deleted as well, since only isSynced is filtered.
        val addedChildDailyCustomMeals = RealmHelper.realm
                .where(ChildDailyCustomMealEntity::class.java)
                .equalTo("isSynced", false)
                .findAll()

        return addedChildDailyCustomMeals
    }

    /**
     * Returns every unsynced daily meal: new, mood-changed and flagged deleted alike.
     */
    fun getAddedChildDailyMeals(): MutableList<ChildDailyMealEntity> {
        val addedChildDailyMeals = RealmHelper.realm
                .where(ChildDailyMealEntity::class.java)
                .equalTo("isSynced", false)
                .findAll()

        return addedChildDailyMeals
    }

    /**
     * Only unsynced records whose dailyFormAttributeChildId is still 0.
     * getUpdatedDailyFormAttributeChildren also returns these, since it has no id filter.
     */
    fun getAddedDailyFormAttributeChild(): MutableList<DailyFormAttributeChildEntity> {
        val addedDailyFormAttributeChildren = RealmHelper.realm
                .where(DailyFormAttributeChildEntity::class.java)
                .equalTo("isSynced", false)
                .equalTo("dailyFormAttributeChildId", 0)
                .findAll()

        return addedDailyFormAttributeChildren
    }

    /**
     * Only unsynced meals whose mealId is still 0.
     */
    fun getAddedMeals(): MutableList<MealEntity> {
        val addedMeals = RealmHelper.realm
                .where(MealEntity::class.java)
                .equalTo("isSynced", false)
                .equalTo("mealId", 0)
                .findAll()

        return addedMeals
    }

    /**
     * No filter at all, so synced and deleted records are included.
     */
    fun getAllChildDailyMeals(): MutableList<ChildDailyMealEntity> {
        val allChildDailyMeals = RealmHelper.realm
                .where(ChildDailyMealEntity::class.java)
                .findAll()

        return allChildDailyMeals
    }

    /**
     * Several live records can match one child, form and day. Without a sort, findFirst has no
     * defined order here, unlike the sorted lookup in addChildDailyAttributeForm.
     */
    fun getChildDailyFormAttribute(childId: Int, date: Date, formId: Int): DailyFormAttributeChildEntity? {
        val formAttribute = RealmHelper.realm
                .where(DailyFormAttributeChildEntity::class.java)
                .greaterThanOrEqualTo("date", date)
                .lessThan("date", DateUtilities.dateByAddingDays(1, date))
                .equalTo("dailyFormId", formId)
                .equalTo("childEntity.id", childId)
                .equalTo("deleted", false)
                .findFirst()
        return formAttribute
    }

    /**
     * A child counts as filled when any one of three sources has an answer for the day. The result
     * keeps first-seen order: form entries, then custom meals, then daily meals.
     */
    fun getChildIdsWithFilledAgendas(date: Date): List<Int> {
        val realm = RealmHelper.realm

        val entries = realm
                .where(DailyFormAttributeChildEntity::class.java)
                .greaterThanOrEqualTo("date", date)
                .lessThan("date", DateUtilities.dateByAddingDays(1, date))
                .equalTo("deleted", false)
                .findAll()

        // Daily meals are matched on the date and deleted flag of their dailyMealEntity, as well
        // as their own deleted flag, because the query never reads a date on the child record.
        val modifiedDailyMeals = realm
                .where(ChildDailyMealEntity::class.java)
                .equalTo("deleted", false)
                .greaterThanOrEqualTo("dailyMealEntity.date", date)
                .lessThan("dailyMealEntity.date", DateUtilities.dateByAddingDays(1, date))
                .equalTo("dailyMealEntity.deleted", false)
                .findAll()

        val customMeals = realm
                .where(ChildDailyCustomMealEntity::class.java)
                .greaterThanOrEqualTo("date", date)
                .lessThan("date", DateUtilities.dateByAddingDays(1, date))
                .equalTo("deleted", false)
                .findAll()

        val childIdsWithFilledAgendas = arrayListOf<Int>()

        childIdsWithFilledAgendas.addAll(entries
                .filter { !it.value.isNullOrEmpty() && it.value != "[]" }
                .mapNotNull { it.childEntity?.id })

        childIdsWithFilledAgendas.addAll(customMeals
                .filter { it.moodId != 0 }
                .mapNotNull { it.childEntity?.id })

        childIdsWithFilledAgendas.addAll(modifiedDailyMeals
                .filter { it.moodId != 0 }
                .mapNotNull { it.childEntity?.id })

        // distinct collapses a child found in more than one source into one entry, keeping its
        // first position.
        return childIdsWithFilledAgendas.distinct()
    }

    /**
     * Runs on the Realm passed in instead of RealmHelper.realm, so the results belong to the
     * caller's instance and thread.
     */
    fun getDailyCustomMeals(realm: Realm): MutableList<ChildDailyCustomMealEntity> {
        val childDailyCustomMeals = realm.where(ChildDailyCustomMealEntity::class.java)
                .equalTo("isSynced", false)
                .isNotNull("mood")
                .findAll()

        return childDailyCustomMeals
    }

    /**
     * When more than one form is public, findFirst applies no sort, so which one is returned is
     * not defined here.
     */
    fun getDailyForm(): DailyFormEntity? {
        val dailyForm = RealmHelper
                .realm
                .where(DailyFormEntity::class.java)
                .equalTo("isPublic", true)
                .findFirst()
        return dailyForm
    }

    /**
     * Pending deletions: flagged deleted locally but not yet synced.
     */
    fun getDeletedChildDailyCustomMeals(): RealmResults<ChildDailyCustomMealEntity> {

        val deletedDailyCustomMeals = RealmHelper.realm.where(ChildDailyCustomMealEntity::class.java)
                .equalTo("isSynced", false)
                .equalTo("deleted", true)
                .findAll()

        return deletedDailyCustomMeals
    }

    /**
     * Same pending-deletion filter as getDeletedChildDailyCustomMeals, for daily meals.
     */
    fun getDeletedChildDailyMeals(): RealmResults<ChildDailyMealEntity> {

        val deletedChildDailyMeals = RealmHelper.realm.where(ChildDailyMealEntity::class.java)
                .equalTo("isSynced", false)
                .equalTo("deleted", true)
                .findAll()

        return deletedChildDailyMeals
    }

    /**
     * Same pending-deletion filter, run on the Realm passed in.
     */
    fun getDeletedDailyFormAttributeChild(realm: Realm): RealmResults<DailyFormAttributeChildEntity> {

        val deletedDailyFormAttributeChildren = realm.where(DailyFormAttributeChildEntity::class.java)
                .equalTo("isSynced", false)
                .equalTo("deleted", true)
                .findAll()

        return deletedDailyFormAttributeChildren
    }

    /**
     * Same filter as getAddedChildDailyMeals, run on the Realm passed in.
     */
    fun getModifiedDailyMeals(realm: Realm): MutableList<ChildDailyMealEntity> {
        val modifiedDailyMeals = realm.where(ChildDailyMealEntity::class.java)
                .equalTo("isSynced", false)
                .findAll()

        return modifiedDailyMeals
    }

    /**
     * Every unsynced attribute record: new ones, changed values and records flagged deleted.
     */
    fun getUpdatedDailyFormAttributeChildren(): RealmResults<DailyFormAttributeChildEntity> {

        val updatedDailyFormAttributeChildren = RealmHelper.realm.where(DailyFormAttributeChildEntity::class.java)
                .equalTo("isSynced", false)
                .findAll()

        return updatedDailyFormAttributeChildren
    }


}
