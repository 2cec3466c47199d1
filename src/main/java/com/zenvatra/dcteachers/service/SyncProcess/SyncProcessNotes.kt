/*
 * Uploads locally changed evaluation comments in two passes. The first sends the added ones as one
 * batch POST, with the list under the "childEvaluationComments" key, and hands the server's array
 * to runAfterSync. The second sends one POST per edited comment, keyed by its
 * childEvaluationCommentId, and sets isSynced on copies through
 * RealmManager.performOperationOnRealmArray. run() always does the added pass before the edited
 * one.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.EvaluationManager
import com.zenvatra.dcteachers.utils.TimberUtils
import com.google.gson.Gson
import com.google.gson.JsonParser

internal class SyncProcessNotes : SyncProcessBase() {


    private fun syncAddedNotes() {
        TimberUtils.sync("syncAddedNotes()")
        val addedNotes = EvaluationManager.getAddedNotes(realm())
        TimberUtils.sync("Count ${addedNotes.size})")
        beforeSync(addedNotes)
        // When there are no added notes, nothing is sent and runAfterSync is not called.
        if (addedNotes.size > 0) {
            val data = embedRequestInKey(encodeData(addedNotes), "childEvaluationComments")
            TimberUtils.sync("Prepared $data")
            val response = saveSync(tenant::POSTAddedNotes, data)
            // A null response from saveSync skips runAfterSync. A response whose body is null
            // passes null as the array.
            if (response != null) {
                TimberUtils.sync("Ok got ${response.code()}")
                runAfterSync(ChildEvaluationCommentEntity::class.java, response.body()?.array)
            }
        }
    }

    private fun syncEditedNotes() {
        TimberUtils.sync("syncEditedNotes()")
        val editedNotes = EvaluationManager.getEditedNotes(realm())
        TimberUtils.sync("Count ${editedNotes.size}")
        beforeSync(editedNotes)
        RealmManager.performOperationOnRealmArray(editedNotes) { elementOriginal, elementCopy ->
            val jsonElement = JsonParser().parse(encodeData(elementOriginal))
            val id = elementOriginal.childEvaluationCommentId.toString()
            val response = saveSync(tenant.POSTEditedNote(id, jsonElement))
            if (response != null) {
                TimberUtils.sync("Got Body ${Gson().toJson(response.body())}")
                // Only 200 counts as success. With three edited notes where the second gets 500,
                // only the first and third copies are flagged and returned.
                if (response.code() == 200) {
                    elementCopy.isSynced = true
                } else {
                    return@performOperationOnRealmArray null
                }
                return@performOperationOnRealmArray elementCopy
            }
            return@performOperationOnRealmArray null
        }
    }

    override fun run() {
        TimberUtils.sync("SyncProcessNotes() START")
        syncAddedNotes()
        syncEditedNotes()
        TimberUtils.sync("SyncProcessNotes() END")
    }

}
