/*
 * Holds one Gson instance, built once, that turns Realm model objects into JSON text for the sync
 * uploads. Objects read from Realm are generated proxy subclasses, so each custom serializer is
 * registered against a proxy class rather than the model class behind it. Gson picks a registered
 * serializer by the exact runtime class. An unmanaged instance of a model class therefore matches
 * none of these registrations and is written field by field by reflection. Fields declared on
 * RealmObject itself are left out of that reflective output, and encode is the only entry point.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.serializers.AlbumClassSerializer
import com.zenvatra.dcteachers.database.serializers.AlbumMediaSerializer
import com.zenvatra.dcteachers.database.serializers.AlbumMediaTagSerializer
import com.zenvatra.dcteachers.database.serializers.AlbumsSerializer
import com.zenvatra.dcteachers.database.serializers.AssessmentSerializer
import com.zenvatra.dcteachers.database.serializers.ChildActivityEntitySerialize
import com.zenvatra.dcteachers.database.serializers.ChildDailyCustomMealSerializer
import com.zenvatra.dcteachers.database.serializers.ChildDailyMealSerializer
import com.zenvatra.dcteachers.database.serializers.DailyFormAttributeChildSerializer
import com.zenvatra.dcteachers.database.serializers.DailyFormSerializer
import com.zenvatra.dcteachers.database.serializers.DailyMealSerializer
import com.zenvatra.dcteachers.database.serializers.MessagesSerializer
import com.zenvatra.dcteachers.database.serializers.NotesSerializer
import com.zenvatra.dcteachers.database.serializers.PresenceSerializer
import com.zenvatra.dcteachers.database.serializers.RequestSerializer
import com.zenvatra.dcteachers.database.serializers.SicknessSerializer
import com.zenvatra.dcteachers.database.serializers.TeacherMessageSerializer
import com.zenvatra.dcteachers.database.serializers.TrackingSerializer
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.realm.RealmObject
import io.realm.com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy
import io.realm.com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy

/**
 * As a Kotlin object it is initialized on first access and shared by every caller in the process.
 */
object SyncProcessEncoder {

    /**
     * Assigned in init and never replaced. A Gson instance keeps no per-call state, so several
     * sync processes can call encode on it at the same time.
     */
    private val jsonBuilder: Gson

    init {
        // Each of the eighteen adapters is tied to a distinct exact class, so the order of
        // registration does not change which serializer a proxy gets.
        jsonBuilder = GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                // Returning false keeps every class, so filtering happens only per field in
                // shouldSkipField.
                override fun shouldSkipClass(aClass: Class<*>): Boolean {
                    return false
                }

                // This check shapes reflective serialization only. For a proxy with a registered
                // serializer, the output is whatever that serializer builds, and the strategy
                // reaches only the values it hands back to Gson.
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    // superClass of generated proxy object is the RealmObject class,
                    // so upon Gson serialising/deserialising it wouldn't pick the fields declared in original object
                    // so we need to skip only fields that are declared in realm class
                    return f.declaringClass == RealmObject::class.java
                }
            })
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy::class.java, ChildActivityEntitySerialize())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy::class.java, DailyFormAttributeChildSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy::class.java, ChildDailyCustomMealSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy::class.java, ChildDailyMealSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy::class.java, DailyMealSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy::class.java, DailyFormSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy::class.java, RequestSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy::class.java, SicknessSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy::class.java, PresenceSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy::class.java, TrackingSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy::class.java, AlbumClassSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy::class.java, AlbumsSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy::class.java, AlbumMediaSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy::class.java, AlbumMediaTagSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy::class.java,AssessmentSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy::class.java,NotesSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy::class.java,MessagesSerializer())
            .registerTypeAdapter(com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy::class.java,TeacherMessageSerializer())
            .create()
    }

    /**
     * Returns the JSON text for data, chosen by its runtime class. A DailyFormAttributeChildEntity
     * loaded from Realm arrives as its proxy and is written by DailyFormAttributeChildSerializer.
     * A class with no registration is reflected field by field, minus the fields RealmObject
     * declares.
     */
    fun encode(data: Any): String {
        val encoded = jsonBuilder.toJson(data)
        return encoded
    }

}
