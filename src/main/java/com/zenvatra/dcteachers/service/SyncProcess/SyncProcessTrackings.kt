/*
 * Pushes local child tracking records that are not yet synced to the server, one request per
 * record. The records are read through realm() via TrackingsManager and passed to beforeSync.
 * RealmManager.performOperationOnRealmArray then hands each record to the lambda along with a
 * writable copy. The lambda chooses create or update from serverId and marks the writable copy as
 * synced only when the server answers 200. It returns that copy, or null when no 200 answer came.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.ChildTrackingEntity
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.TrackingsManager
import com.zenvatra.dcteachers.utils.TimberUtils
import com.zenvatra.dcteachers.utils.fastLog
import com.google.gson.Gson

class SyncProcessTrackings : SyncProcessBase() {

    override fun run() {
        TimberUtils.sync("SyncProcessTrackings() START")
        var realm = realm()
        // The same list is passed to beforeSync, counted in the logs and then walked, so
        // beforeSync sees every record before any request is sent.
        var trackings = TrackingsManager.getUnSyncedTrackings(realm)
        this.beforeSync(trackings)
        TimberUtils.sync("Count ${trackings.size}")
        fastLog(
            this, "SyncProcessTrackings " +
                    "Count ${trackings.size}"
        )
        RealmManager.performOperationOnRealmArray(trackings) { object1, objectToWrite ->
            var trackingEntity: ChildTrackingEntity? = null
            when {
                // A serverId of 0 means the server has never stored this record, so it is created
                // with POST; any other value is taken as the server id to update.
                object1.serverId == 0 -> {
                    // saveSync can yield null, in which case the let block is skipped and
                    // trackingEntity stays null.
                    saveSync(tenant.postChildTracking(object1.requestBody))?.let { response ->
                        TimberUtils.sync("Got Body ${Gson().toJson(response.body())}")
                        fastLog(this, "RESPONSE OF TRACKING IS ==> ${response.body()}")
                        if (response.code() == 200) {
                            trackingEntity = objectToWrite

                            trackingEntity?.isSynced = true
                            // The new server id comes from the first item of the response array,
                            // and 0 is stored when the body or array is null; for example, a body
                            // whose array holds [{id: 57}] stores 57.
                            trackingEntity?.childTrackingId =
                                response.body()?.array?.get(0)?.id
                                    ?: 0
                        }
                    }
                }
                else -> {

                    saveSync(
                        tenant.updateChildTracking(
                            object1.serverId,
                            object1.requestBody
                        )
                    )?.let { response ->
                        TimberUtils.sync("Got Body ${Gson().toJson(response.body())}")
                        fastLog(this, "RESPONSE OF TRACKING IS ==> ${response.body()}")
                        // Only the code 200 counts, so any other code leaves isSynced unchanged on
                        // the stored record.
                        if (response.code() == 200) {
                            trackingEntity = objectToWrite
                            trackingEntity?.isSynced = true
                        }
                    }
                }
            }
            // The lambda's result is the updated writable entity, or null for every record that
            // did not get a 200.
            trackingEntity
        }
        TimberUtils.sync("SyncProcessTrackings() END")
    }
}
