/*
 * Uploads local request changes in four passes, which run() calls in this order: added, deleted,
 * reminded, completed. Added requests go as one batch POST with the list under the "requests" key,
 * and the server's array is handed to runAfterSync. The other three passes send one call per
 * request, addressed by requestId, through RealmManager.performOperationOnRealmArray. In each of
 * them an item counts only when its call returns 200; otherwise the lambda returns null.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.RequestEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.RequestManager
import com.zenvatra.dcteachers.utils.TimberUtils

internal class SyncProcessRequests : SyncProcessBase() {

    private fun syncAddedRequests() {
        TimberUtils.sync("syncAddedRequests()")
        val addedRequests = RequestManager.getAddedRequests(realm())
        TimberUtils.sync("Count ${addedRequests.size})")
        beforeSync(addedRequests)
        // Nothing is posted when there are no added requests.
        if (addedRequests.size > 0) {
            val data = embedRequestInKey(encodeData(addedRequests), "requests")
            TimberUtils.sync("Prepared $data")
            val response = saveSync(tenant::POSTAddedRequests, data)
            if (response != null) {
                TimberUtils.sync("Ok got ${response.code()}")
                runAfterSync(RequestEntity::class.java, response.body()?.array)
            }
        }
    }

    private fun syncCompletedRequests() {
        TimberUtils.sync("syncCompletedRequests()")
        val requests = RequestManager.getCompletedRequests(realm())
        TimberUtils.sync("Count ${requests.size}")
        beforeSync(requests)
        // A completed request is recorded as sent by setting isSynced on the copy and returning
        // it. A missing response or a non-200 code returns null, and this lambda leaves the row
        // unchanged.
        RealmManager.performOperationOnRealmArray(requests) { elementOriginal, elementCopy ->
            val id = elementOriginal.requestId.toString()
            var result: RequestEntity? = null
            val response = saveSync(tenant.POSTCompletedRequests(id))
            if (response != null) {
                if (response.code() == 200) {
                    elementCopy.isSynced = true
                    result = elementCopy
                }
            }
            return@performOperationOnRealmArray result
        }
    }

    private fun syncDeletedRequests() {
        TimberUtils.sync("syncDeletedRequests()")
        val requests = RequestManager.getDeletedRequests(realm())
        TimberUtils.sync("Count ${requests.size}")
        beforeSync(requests)
        // Unlike the other per-item passes, the copy is not modified here. The second lambda
        // receives the originals whose DELETE returned 200 and deletes them from Realm, so
        // requests whose call failed stay stored.
        RealmManager.performOperationOnRealmArray(requests, { elementOriginal, elementCopy ->
            val id = elementOriginal.requestId.toString()
            TimberUtils.sync("Deleting $id")
            val response = saveSync(tenant.DELETERequest(id))
            if (response != null) {
                if (response.code() == 200) {
                    return@performOperationOnRealmArray elementCopy
                }
            }
            return@performOperationOnRealmArray null
        }, {
            _, succeededItemsOriginal ->
            RealmHelper.delete(succeededItemsOriginal)
        })
    }

    private fun syncReminderRequests() {
        TimberUtils.sync("syncReminderRequests()")
        val requests = RequestManager.getRequestReminders(realm())
        TimberUtils.sync("Count ${requests.size}")
        beforeSync(requests)
        RealmManager.performOperationOnRealmArray(requests) {
            elementOriginal, elementCopy ->
            val id = elementOriginal.requestId.toString()
            var result: RequestEntity? = null
            // The body's array is only logged; whether the reminder succeeded is decided by the
            // 200 code alone.
            val resp = saveSync(tenant.POSTRemindedRequests(id))
            if (resp != null) {
                if (resp.code() == 200) {
                    TimberUtils.sync("Ok got ${resp.body()?.array}")
                    elementCopy.isSynced = true
                    result = elementCopy
                }
            }
            return@performOperationOnRealmArray result
        }
    }

    override fun run() {
        TimberUtils.sync("SyncProcessRequests() START")
        syncAddedRequests()
        syncDeletedRequests()
        syncReminderRequests()
        syncCompletedRequests()
        TimberUtils.sync("SyncProcessRequests() END")
    }

}
