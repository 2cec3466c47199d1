/*
 * Applies one server sync response to the local Realm store and then records sync settings in
 * shared preferences. Inside the block passed to RealmHelper.update, every entity list in the
 * response is upserted group by group in the fixed order written, and the time each group takes is
 * logged through TimberUtils.sync. After that block returns, the video flag, the allowed file
 * extensions, the server timestamp and the local completion time in seconds are saved. A closing
 * log reports the total time of the whole call.
 */
package com.zenvatra.dcteachers.manager

import android.content.Context
import com.zenvatra.dcteachers.database.model.VideoExtension
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.service.model.SyncGetResponseBody
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.TimberUtils
import java.util.concurrent.TimeUnit

/**
 * A stateless singleton: every timer and value lives in locals of syncData, so separate calls
 * share nothing through this object.
 */
object SyncManager {

    /**
     * The context is used only to reach the default preferences; the response body supplies both
     * the entity lists and the settings values.
     */
    fun syncData(responseBody: SyncGetResponseBody, context: Context) {
        // Captured once and never reset, so the final log covers the Realm work and the preference
        // writes together.
        val millis = System.currentTimeMillis()
        // A var rather than a val because the lambda below reassigns it after each group, so each
        // group's log measures only that group; for example, a start of 1000 and an end of 1250
        // logs 250 ms.
        var millisCrUp: Long = System.currentTimeMillis()
        RealmHelper.update {
            // Classes related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.contacts)
            RealmHelper.createOrUpdateServerEntities(responseBody.classes)
            RealmHelper.createOrUpdateServerEntities(responseBody.children)
            RealmHelper.createOrUpdateServerEntities(responseBody.childrenClasses)
            RealmHelper.createOrUpdateServerEntities(responseBody.employees)
            RealmHelper.createOrUpdateServerEntities(responseBody.classesEmployees)
            RealmHelper.createOrUpdateServerEntities(responseBody.childrenContacts)
            RealmHelper.createOrUpdateServerEntities(responseBody.ageGroups)

            // Declared here and then reused as the end mark for every later group within the same
            // lambda.
            var millisCrUpTmp: Long = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for classes tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            // The reset comes after the log call, so the next group's measurement does not include
            // the time spent logging.
            millisCrUp = System.currentTimeMillis()

            // Meals related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.meals)
            // The meals group starts timing from the reset above; the same pattern of upsert, read
            // the clock, log and reset repeats for each group down to child trackings.
            RealmHelper.createOrUpdateServerEntities(responseBody.dailyMeals)
            RealmHelper.createOrUpdateServerEntities(responseBody.childDailyMeals)
            RealmHelper.createOrUpdateServerEntities(responseBody.childDailyCustomMeals)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for meals tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Requests related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.requestItems)
            RealmHelper.createOrUpdateServerEntities(responseBody.requests)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for requests tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Activities related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.activities)
            RealmHelper.createOrUpdateServerEntities(responseBody.activityTypes)
            RealmHelper.createOrUpdateServerEntities(responseBody.childActivities)
            RealmHelper.createOrUpdateServerEntities(responseBody.activityClasses)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for activities tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Sicknesses related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.sicknesses)
            RealmHelper.createOrUpdateServerEntities(responseBody.childSicknesses)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for sicknesses tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Albums related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.albums)
            RealmHelper.createOrUpdateServerEntities(responseBody.albumsClasses)
            RealmHelper.createOrUpdateServerEntities(responseBody.media)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for albums tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Tags related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.taggedChildren)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for tags tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Daily Forms related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.dailyForms)
            RealmHelper.createOrUpdateServerEntities(responseBody.attributes)
            RealmHelper.createOrUpdateServerEntities(responseBody.childAttributes)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for daily forms tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Child absences related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.childAbsences)
            RealmHelper.createOrUpdateServerEntities(responseBody.childSubscriptions)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for absences tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Class Schedules related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.scheduleActivities)
            RealmHelper.createOrUpdateServerEntities(responseBody.schedules)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for class schedules tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Evaluation related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluations)
            // This is the only upsert that passes true as a second argument; every other list uses
            // the one-argument form, so any behaviour tied to that flag applies to evaluation
            // categories alone.
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationCategories, true)
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationCriteriaOptionsLists)
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationCriteriaOptions)
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationCriterias)
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationCriteriaAgeGroups)
            RealmHelper.createOrUpdateServerEntities(responseBody.childEvaluationCriterias)
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationAgeGroups)
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationCriteriaEvaluationAgeGroups)
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationPeriods)
            RealmHelper.createOrUpdateServerEntities(responseBody.evaluationComments)
            RealmHelper.createOrUpdateServerEntities(responseBody.childEvaluationComments)
            RealmHelper.createOrUpdateServerEntities(responseBody.absenceReasons)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for evaluations tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Messages related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.parentMessages)
            RealmHelper.createOrUpdateServerEntities(responseBody.deviceMessages)
            RealmHelper.createOrUpdateServerEntities(responseBody.repliedMessages)
            millisCrUpTmp = System.currentTimeMillis()
            TimberUtils.sync("Sync Done for Messages tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
            millisCrUp = System.currentTimeMillis()

            // Child trackings related tables
            RealmHelper.createOrUpdateServerEntities(responseBody.childTrackingActions)
            RealmHelper.createOrUpdateServerEntities(responseBody.childTrackings)
            millisCrUpTmp = System.currentTimeMillis()
            // This is the last group, so millisCrUp is not reset after this log; no later
            // measurement reads it.
            TimberUtils.sync("Sync Done for child trackings tables, Sync time: " + (millisCrUpTmp - millisCrUp).toString() + " ms")
        }

        // These lines run only after RealmHelper.update returns, so if that call throws, no
        // preference is changed and the last sync values stay as they were.
        val videoEnabled: Boolean = responseBody.videoEnabled
        val fileExtensions: VideoExtension? = responseBody.filesExtensions
        // A null filesExtensions becomes an empty list. An empty set is then stored, which
        // overwrites any earlier extension set instead of leaving it in place.
        val extensions: List<String> = fileExtensions?.extensions ?: emptyList<String>()

        // Readers of this flag must use this exact key string as spelled. Each line opens its own
        // editor, and apply() writes in the background, so the two values are committed
        // separately.
        PreferenceHelper.defaultPrefs(context).edit().putBoolean("com.zenvatra.dcteachers.vidoe_enabled", videoEnabled).apply()
        // toSet() drops duplicates, so a list such as mp4, mov, mp4 is stored as a set of two
        // entries.
        PreferenceHelper.defaultPrefs(context).edit().putStringSet("com.zenvatra.dcteachers.files_extensions", extensions.toSet()).apply()

        // The server's own timestamp from the response is stored as received, separate from the
        // local clock value saved next.
        PreferenceHelper.set(
            PreferenceHelper.defaultPrefs(context),
            "com.zenvatra.dcteachers.lastsync.syncdate",
            responseBody.timestamp
        )
        // The local time in milliseconds is converted to whole seconds, and TimeUnit truncates;
        // for example, 12999 ms is stored as 12.
        PreferenceHelper.set(
            PreferenceHelper.defaultPrefs(context),
            "com.zenvatra.dcteachers.lastsync.synctimestamp",
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )

        // The total runs from the first clock read to here. Because apply() returns before its
        // disk write finishes, that write time is not counted.
        TimberUtils.sync("Sync Done, Total time: " + (System.currentTimeMillis() - millis).toString() + " ms")
    }
}
