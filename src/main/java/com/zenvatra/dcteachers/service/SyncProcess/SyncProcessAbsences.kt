/*
 * Pushes locally added child absences to the server in one request, then updates the local records
 * from the server's reply. beforeSync runs on the list first, even when it is empty. The POST and
 * the reply handling only happen when there is at least one absence.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity
import com.zenvatra.dcteachers.manager.PresenceManager
import com.zenvatra.dcteachers.utils.TimberUtils

class SyncProcessAbsences: SyncProcessBase() {
    override fun run() {
        TimberUtils.sync("SyncProcessAbsences() START")

        val absences = PresenceManager.getAddedAbsences(realm())
        beforeSync(absences)

        TimberUtils.sync("Count ${absences.size}")
        if (absences.size > 0) {
            val data = this.encodeData(absences)
            val request = embedRequestInKey(data, "absences")

            TimberUtils.sync("Prepared $request")
            saveSync(tenant::POSTUpdatedAbsences, request)?.let {
                TimberUtils.sync("Ok got ${it.body()?.array}")
                runAfterSync(ChildAbsenceEntity::class.java, it.body()?.array)
            }
        }

        TimberUtils.sync("SyncProcessAbsences() END")
    }
}
