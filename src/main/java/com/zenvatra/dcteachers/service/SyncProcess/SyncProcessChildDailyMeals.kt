/*
 * Sends locally added child daily meal rows to the server as one batched POST, then sends one
 * DELETE request per row marked as deleted. run always does the add pass first. Both passes load
 * their rows from DailyFormManager and give them to beforeSync before any request. Added rows are
 * encoded and wrapped under the key childDailyMeals. The response array goes to runAfterSync.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.ChildDailyMealEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.DailyFormManager
import com.zenvatra.dcteachers.utils.TimberUtils as Timber

class SyncProcessChildDailyMeals : SyncProcessBase() {

    private fun syncAddedChildDailyMeals() {
        Timber.sync("syncAddedChildDailyMeals()")

        val addedChildDailyMeals = DailyFormManager.getAddedChildDailyMeals()
        Timber.sync("Count ${addedChildDailyMeals.size}")

        beforeSync(addedChildDailyMeals)

        // An empty list sends nothing, but beforeSync has still been called on it.
        if (addedChildDailyMeals.size > 0) {

            val elementCopy = embedRequestInKey(encodeData(addedChildDailyMeals), "childDailyMeals")

            Timber.sync("Prepared $elementCopy")

            val body = saveSync(tenant::POSTAddedChildDailyMeal, elementCopy)
            // When saveSync yields null, runAfterSync is not called.
            if (body != null) {
                Timber.sync("Ok got ${body.body()?.array}")
                runAfterSync(ChildDailyMealEntity::class.java, body.body()?.array)
            }
        }
    }

    private fun syncDelete() {
        Timber.sync("syncDelete()")

        val deletedChildDailyMeals = DailyFormManager.getDeletedChildDailyMeals()

        Timber.sync("Count ${deletedChildDailyMeals.size}")

        beforeSync(deletedChildDailyMeals)

        RealmManager.performOperationOnRealmArray(deletedChildDailyMeals, { op: ChildDailyMealEntity, elementCopy: ChildDailyMealEntity? ->

            Timber.sync("Deleting ${op.childDailyMealId}")

            val body = saveSync(tenant.DELETEChildDailyMeal(op.childDailyMealId.toString()))
            // A null result or any code other than 200 returns null for this row; on 200 the copy
            // is returned, and the second callback hands elementsToBeDeleted to
            // RealmHelper.delete.
            if (body != null && body.code() == 200) {
                Timber.sync("Ok got ${body.body()?.array}")
                return@performOperationOnRealmArray elementCopy
            }

            return@performOperationOnRealmArray null
        }, { _, elementsToBeDeleted -> RealmHelper.delete(elementsToBeDeleted) })
    }

    override fun run() {
        Timber.sync("SyncProcessChildDailyMeals() START")

        syncAddedChildDailyMeals()
        syncDelete()

        Timber.sync("SyncProcessChildDailyMeals() END")
    }
}
