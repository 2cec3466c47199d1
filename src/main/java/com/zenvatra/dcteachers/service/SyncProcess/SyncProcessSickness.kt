/*
 * Sends sickness records to the server. Added and edited rows are encoded, parsed into one JSON
 * element and posted together, and the returned array is passed to runAfterSync for
 * ChildSicknessEntity. Deleted rows are then removed on the server with one DELETE per
 * childSicknessId. Only the rows answered with 200 are deleted locally, in the second callback of
 * performOperationOnRealmArray.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.ChildSicknessEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.SicknessManager
import com.zenvatra.dcteachers.utils.TimberUtils
import com.google.gson.JsonParser

/**
 * Pushes new and edited sicknesses in one batch, then deletes removed ones on the server one call
 * at a time.
 */
internal class SyncProcessSickness : SyncProcessBase() {

    private fun syncAddedSicknesses() {
        TimberUtils.sync("syncAddedSicknesses()")
        // Edited rows go in the same batch; their childSicknessId tells the server which row to update.
        val addedSicknesses = SicknessManager.getAddedSicknesses(realm()) + SicknessManager.getEditedSicknesses(realm())
        TimberUtils.sync("Count ${addedSicknesses.size}")
        beforeSync(addedSicknesses)
        // With two added and one edited sickness, the list holds three rows and a single POST is
        // made. An empty list posts nothing.
        if (addedSicknesses.size > 0) {
            val data = encodeData(addedSicknesses)
            // Unlike the notes and requests batches, the encoded list is not wrapped under a key;
            // the parsed JSON element itself is sent.
            val prepared = JsonParser().parse(data)
            TimberUtils.sync("Prepared $data")
            val response = saveSync(tenant::POSTAddedSickeness, prepared)
            if (response != null) {
                TimberUtils.sync("Ok got ${response.body()?.array}")
                runAfterSync(ChildSicknessEntity::class.java, response.body()?.array)
            }
        }
    }

    private fun syncDelete() {
        TimberUtils.sync("syncDelete()")
        val deletedSicknesses = SicknessManager.getDeletedSicknesses(realm())
        TimberUtils.sync("Count ${deletedSicknesses.size}")
        beforeSync(deletedSicknesses)
        RealmManager.performOperationOnRealmArray(deletedSicknesses, { elementOriginal, elementCopy ->
            val id = elementOriginal.childSicknessId.toString()
            TimberUtils.sync("Deleting $id")
            val response = saveSync(tenant.DELETESickness(id))
            if (response != null) {
                if (response.code() == 200) {
                    TimberUtils.sync("Ok got ${response.body()?.array}")
                    return@performOperationOnRealmArray elementCopy
                }
            }
            // A missing response or any code other than 200 returns null, so that sickness is not
            // passed to the delete callback and stays stored locally.
            return@performOperationOnRealmArray null

        }, { _, succeededItemsOriginal ->
            RealmHelper.delete(succeededItemsOriginal)
        })
    }


    override fun run() {
        TimberUtils.sync("SyncProcessSickness() START")
        syncAddedSicknesses()
        syncDelete()
        TimberUtils.sync("SyncProcessSickness() END")
    }

}
