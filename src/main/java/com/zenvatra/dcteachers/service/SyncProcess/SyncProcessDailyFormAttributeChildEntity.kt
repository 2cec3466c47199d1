/*
 * Uploads daily-form attribute records for children to the server in two passes: new records, then
 * edited ones. Each pass takes its pending records from DailyFormManager and hands the list to
 * beforeSync. It turns every record into a Gson tree through encodeData and JsonParser, then posts
 * it through tenant with the child id and a second id. The response body array for new records
 * goes to runAfterSync. Edits go through RealmManager.performOperationOnRealmArray, whose first
 * callback returns a modified copy or null for each item.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.DailyFormManager
import com.zenvatra.dcteachers.utils.TimberUtils
import com.zenvatra.dcteachers.utils.fastLog
import com.google.gson.JsonParser

class SyncProcessDailyFormAttributeChildEntity : SyncProcessBase() {

    private fun syncAddedDailyFormAttributeChild() {
        TimberUtils.sync("syncAddedDailyFormAttributeChild()")
        val dailyFormAttributeChildrens = DailyFormManager.getAddedDailyFormAttributeChild()
        TimberUtils.sync("Count ${dailyFormAttributeChildrens.size}")

        beforeSync(dailyFormAttributeChildrens)
        if (dailyFormAttributeChildrens.size > 0) {
            dailyFormAttributeChildrens.forEach {
                val json = encodeData(it)
                val prepared = JsonParser().parse(json)
                fastLog(this, prepared.toString())
                TimberUtils.sync("Prepared $prepared")

                // A record with no linked child entity is posted with child id 0.
                val response = saveSync(tenant.POSTAddChildDailyAttributeForm(it.childEntity?.childId ?: 0, it.dailyFormId, prepared))
                // Inside also, it is the response, not the record. The block runs only when
                // saveSync returned non-null, and the array passed on is null when the body is.
                response?.also {
                    TimberUtils.sync("Ok got ${it.body()?.array}")
                    runAfterSync(DailyFormAttributeChildEntity::class.java, it.body()?.array)
                }
            }
        }
    }

    private fun syncUpdate() {
        TimberUtils.sync("syncUpdate()")
        val updatedDailyFormAttributeChildren = DailyFormManager.getUpdatedDailyFormAttributeChildren()
        TimberUtils.sync("Count ${updatedDailyFormAttributeChildren.size}")

        beforeSync(updatedDailyFormAttributeChildren)
        RealmManager.performOperationOnRealmArray(updatedDailyFormAttributeChildren,
            { item, modificationCopy ->
                val itemId = item.dailyFormAttributeChildId
                val kidId = item.childEntity?.childId ?: 0

                val json = encodeData(item)
                val prepared = JsonParser().parse(json)
                fastLog(this, prepared.toString())
                TimberUtils.sync("updating $itemId")
                val response = saveSync(tenant.POSTUpdateChildDailyAttributeForm(kidId, itemId, prepared))
                // Only a successful update keeps the modified copy
                var result: DailyFormAttributeChildEntity? = null
                response?.also {
                    // Only status 200 counts, so a 201 or 204 leaves result null, just as a failed
                    // call does.
                    if (it.code() == 200) {
                        TimberUtils.sync("Ok got ${it.body()?.array}")
                        result = modificationCopy
                    }
                }

                // The callback's last expression is its result, so it returns null when there was
                // no response or any code other than 200.
                result
            },
            { _, succesfullItemsOriginal ->
                succesfullItemsOriginal.forEach { it ->
                    if (it.deleted) {
                        // In the second callback, items whose deleted flag is set are removed from
                        // Realm.
                        RealmHelper.delete(it)
                    }
                }
            })
    }

    override fun run() {
        TimberUtils.sync("SyncProcessDailyFormAttributeChildEntity() START")
        // Added records are sent before edits.
        syncAddedDailyFormAttributeChild()
        syncUpdate()
        TimberUtils.sync("SyncProcessDailyFormAttributeChildEntity() END")
    }
}
