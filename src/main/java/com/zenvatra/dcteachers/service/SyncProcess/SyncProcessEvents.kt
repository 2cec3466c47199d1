/*
 * For each activity found for the calendar date, posts that activity's edited, unsynced child
 * statuses in one request, and on status 200 marks them synced.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.ActivityManager
import com.zenvatra.dcteachers.utils.TimberUtils

class SyncProcessEvents : SyncProcessBase() {

    private fun syncModifiedChildrenStatusss() {
        val events = ActivityManager.findActivitiesForCalendarDate()
        var copy = RealmHelper.copy(events)
        copy.forEach { event ->
            val children = ActivityManager.getEditedUnsyncedChildrenStatuses(realm(), event.activityId)
            // Activities with no pending statuses are skipped, so no request is sent for them.
            if (children.size > 0) {
                beforeSync(children)
                // The encoded status list is nested under the key childActivityStatuses before
                // posting.
                val payload = embedRequestInKey(encodeData(children), "childActivityStatuses")
                TimberUtils.sync("Prepared $payload")
                val response = saveSync(tenant
                    .POSTJoinActivity(
                        event.activityId.toString(),
                        payload
                    ))
                response?.also {
                    TimberUtils.sync("Response $it ${it.body()}")
                    // Only a 200 marks the statuses synced. Any other code, or no response at all,
                    // leaves them unsynced.
                    if (it.code() == 200) {
                        // In this callback, copy is each status's modified copy, which shadows the
                        // outer event list. It is flagged synced and returned so the change is
                        // kept.
                        RealmManager.performOperationOnRealmArray(children, {
                            _, copy ->
                            copy.setSynced(true)
                            copy
                        })
                    }
                }
            }
        }
    }

    override fun run() {
        TimberUtils.sync("SynProcessEvents() START")
        this.syncModifiedChildrenStatusss()
        TimberUtils.sync("SynProcessEvents() END")
    }
}
