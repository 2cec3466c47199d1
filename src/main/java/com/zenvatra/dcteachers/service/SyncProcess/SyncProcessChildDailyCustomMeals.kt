/*
 * Sends locally added child daily custom meal rows to the server in one batched POST, then deletes
 * rows marked as deleted with one DELETE request each. run does the add pass before the delete
 * pass. Each pass fetches its rows from DailyFormManager and passes them to beforeSync first.
 * Server replies flow back through runAfterSync for adds and through
 * RealmManager.performOperationOnRealmArray with RealmHelper.delete for deletes.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.DailyFormManager
import com.zenvatra.dcteachers.utils.TimberUtils as Timber
import com.zenvatra.dcteachers.utils.fastLog

class SyncProcessChildDailyCustomMeals : SyncProcessBase() {

    private fun syncAddedChildDailyCustomMeals() {
        Timber.sync("syncAddedChildDailyCustomMeals()")

        val addedChildDailyMeals = DailyFormManager.getAddedChildDailyCustomMeals()
        Timber.sync("Count ${addedChildDailyMeals.size}")

        // Each row gets its own key: the rows of several children share the custom meal's key.
        beforeSync(addedChildDailyMeals)

        // beforeSync runs even on an empty list, but then no request is made; with three pending
        // rows, a single POST carries all three.
        if (addedChildDailyMeals.size > 0) {

            val elementCopy = embedRequestInKey(encodeData(addedChildDailyMeals), "childDailyCustomMeals")
            fastLog(this,elementCopy.toString())

            Timber.sync("Prepared $elementCopy")

            val body = saveSync(tenant::POSTAddedChildDailyCustomMeal, elementCopy)
            // A null result from saveSync skips runAfterSync entirely.
            if (body != null) {
                Timber.sync("Ok got ${body.body()?.array}")
                runAfterSync(ChildDailyCustomMealEntity::class.java, body.body()?.array)
            }
        }
    }

    private fun syncDelete() {
        Timber.sync("syncDelete()")

        val deletedChildDailyMeals = DailyFormManager.getDeletedChildDailyCustomMeals()

        Timber.sync("Count ${deletedChildDailyMeals.size}")

        beforeSync(deletedChildDailyMeals)

        RealmManager.performOperationOnRealmArray(deletedChildDailyMeals, { op: ChildDailyCustomMealEntity, elementCopy: ChildDailyCustomMealEntity? ->

            Timber.sync("Deleting ${op.childDailyCustomMealId}")

            val body = saveSync(tenant.DELETEChildDailyCustomMeals(op.childDailyCustomMealId.toString()))
            // Only a 200 reply hands back this row's copy; any other code or a null result yields
            // null. The second callback passes elementsToBeDeleted to RealmHelper.delete.
            if (body != null && body.code() == 200) {
                Timber.sync("Ok got ${body.body()?.array}")
                return@performOperationOnRealmArray elementCopy
            }

            return@performOperationOnRealmArray null
        }, { _, elementsToBeDeleted -> RealmHelper.delete(elementsToBeDeleted) })
    }

    override fun run() {
        Timber.sync("SyncProcessChildDailyMeals() START")

        syncAddedChildDailyCustomMeals()
        syncDelete()

        Timber.sync("SyncProcessChildDailyMeals() END")
    }
}
