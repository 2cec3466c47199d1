/*
 * Models the response of a sync read as one flat object holding a timestamp string, a currency
 * string, two settings and one nullable list per record type. Each list's elements are classes
 * from the database model package. Gson fills the properties by reflection from JSON keys matching
 * the property names, or the @SerializedName value where one is given. A key missing from the
 * payload leaves that property at its initializer. Nothing here validates the lists or links them
 * to one another; that is left to whatever code reads this object.
 */
package com.zenvatra.dcteachers.service.model

import androidx.annotation.Keep
import com.zenvatra.dcteachers.database.model.AbsenceReasonEntity
import com.zenvatra.dcteachers.database.model.ActionTypeEntity
import com.zenvatra.dcteachers.database.model.ActivityClassesEntity
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.database.model.ActivityTypeEntity
import com.zenvatra.dcteachers.database.model.AgeGroupEntity
import com.zenvatra.dcteachers.database.model.AlbumClassEntity
import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity
import com.zenvatra.dcteachers.database.model.ChildActivityEntity
import com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity
import com.zenvatra.dcteachers.database.model.ChildClassEntity
import com.zenvatra.dcteachers.database.model.ChildContactEntity
import com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity
import com.zenvatra.dcteachers.database.model.ChildDailyMealEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity
import com.zenvatra.dcteachers.database.model.ChildSicknessEntity
import com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity
import com.zenvatra.dcteachers.database.model.ChildTrackingEntity
import com.zenvatra.dcteachers.database.model.ClassEmployeeEntity
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity
import com.zenvatra.dcteachers.database.model.ClassScheduleEntity
import com.zenvatra.dcteachers.database.model.ContactEntity
import com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity
import com.zenvatra.dcteachers.database.model.DailyFormAttributeEntity
import com.zenvatra.dcteachers.database.model.DailyFormEntity
import com.zenvatra.dcteachers.database.model.DailyMealEntity
import com.zenvatra.dcteachers.database.model.EmployeeEntity
import com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity
import com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity
import com.zenvatra.dcteachers.database.model.EvaluationCommentEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaAgeGroupEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity
import com.zenvatra.dcteachers.database.model.EvaluationEntity
import com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity
import com.zenvatra.dcteachers.database.model.MealEntity
import com.zenvatra.dcteachers.database.model.ParentMessageEntity
import com.zenvatra.dcteachers.database.model.ReplyMessageEntity
import com.zenvatra.dcteachers.database.model.RequestEntity
import com.zenvatra.dcteachers.database.model.RequestItemEntity
import com.zenvatra.dcteachers.database.model.SicknessEntity
import com.zenvatra.dcteachers.database.model.TeacherMessageEntity
import com.zenvatra.dcteachers.database.model.VideoExtension
import com.google.gson.annotations.SerializedName

@Keep
class SyncGetResponseBody {
    /**
     * Held as raw text; nothing here parses or checks its format, and it stays null when the key
     * is absent.
     */
    val timestamp: String? = null

    /**
     * Every list is nullable and starts as null, so an absent key yields null rather than an empty
     * list, and readers have to treat null and empty alike. Though declared val, these fields are
     * written by Gson through reflection after the no-argument constructor runs.
     */
    val activityClasses: List<ActivityClassesEntity>? = null
    val classes: List<ClassEntity>? = null
    val contacts: List<ContactEntity>? = null
    val children: List<ChildEntity>? = null
    val absenceReasons: List<AbsenceReasonEntity>? = null
    val sicknesses: List<SicknessEntity>? = null
    val childrenClasses: List<ChildClassEntity>? = null
    val childrenContacts: List<ChildContactEntity>? = null
    val classesEmployees: List<ClassEmployeeEntity>? = null
    val childSubscriptions: List<ChildSubscriptionEntity>? = null
    val childActivities: List<ChildActivityEntity>? = null
    val childSicknesses: List<ChildSicknessEntity>? = null
    val childAbsences: List<ChildAbsenceEntity>? = null
    val employees: List<EmployeeEntity>? = null
    /**
     * A single string, not a list; like timestamp it defaults to null.
     */
    val currency: String? = null
    val meals: List<MealEntity>? = null
    val activityTypes: List<ActivityTypeEntity>? = null
    val activities: List<ActivityEntity>? = null
    /**
     * The JSON key taggedChildren, not the element type name, decides what lands here: the
     * elements are ChildAlbumMediaTagEntity records.
     */
    val taggedChildren: List<ChildAlbumMediaTagEntity>? = null
    val media: List<AlbumMediaEntity>? = null
    val albums: List<AlbumEntity>? = null
    val ageGroups: List<AgeGroupEntity>? = null
    val albumsClasses: List<AlbumClassEntity>? = null
    @SerializedName("parentMessages")
    val parentMessages: List<ParentMessageEntity>? = null
    @SerializedName("repliedMessages")
    val repliedMessages: List<ReplyMessageEntity>? = null
    val evaluationPeriods: List<EvaluationPeriodEntity>? = null
    val evaluationComments: List<EvaluationCommentEntity>? = null
    val evaluationCategories: List<EvaluationCategoryEntity>? = null
    val evaluationAgeGroups: List<EvaluationAgeGroupEntity>? = null
    val evaluationCriterias: List<EvaluationCriteriaEntity>? = null
    val evaluationCriteriaAgeGroups: List<EvaluationCriteriaAgeGroupEntity>? = null
    val evaluationCriteriaEvaluationAgeGroups: List<EvaluationCriteriaEvaluationAgeGroupEntity>? = null
    val evaluationCriteriaOptionsLists: List<EvaluationCriteriaOptionsListEntity>? = null
    val evaluationCriteriaOptions: List<EvaluationCriteriaOptionEntity>? = null
    val childEvaluationCriterias: List<ChildEvaluationCriteriaEntity>? = null
    val childEvaluationComments: List<ChildEvaluationCommentEntity>? = null
    val evaluations: List<EvaluationEntity>? = null
    val dailyMeals: List<DailyMealEntity>? = null
    val childDailyMeals: List<ChildDailyMealEntity>? = null
    val dailyForms: List<DailyFormEntity>? = null
    /**
     * Filled from the plain key attributes, with DailyFormAttributeEntity elements;
     * childAttributes below holds the DailyFormAttributeChildEntity records.
     */
    val attributes: List<DailyFormAttributeEntity>? = null
    val childAttributes: List<DailyFormAttributeChildEntity>? = null
    val childDailyCustomMeals: List<ChildDailyCustomMealEntity>? = null
    val schedules: List<ClassScheduleEntity>? = null
    val scheduleActivities: List<ClassScheduleActivityEntity>? = null
    val requests: List<RequestEntity>? = null
    val requestItems: List<RequestItemEntity>? = null
    /**
     * The key names child tracking actions while the element type is ActionTypeEntity; only the
     * key string drives the mapping.
     */
    @SerializedName("childTrackingActions")
    val childTrackingActions: List<ActionTypeEntity>? = null
    @SerializedName("childTrackings")
    val childTrackings: List<ChildTrackingEntity>? = null
    /**
     * Filled from the deviceMessages key with TeacherMessageEntity elements, separate from the
     * parentMessages and repliedMessages lists.
     */
    @SerializedName("deviceMessages")
    val deviceMessages: List<TeacherMessageEntity>? = null
    /**
     * Here the JSON key differs from the property name: the payload's
     * allowedExtensionsForUploadedFile lands in filesExtensions, typed as one VideoExtension
     * object rather than a list.
     */
    @SerializedName("allowedExtensionsForUploadedFile")
    val filesExtensions: VideoExtension? = null
    /**
     * Non-null Int whose missing key leaves 0, so a payload sending 0 cannot be told apart from
     * one that omits the key.
     */
    val startOfWeek: Int = 0
    /**
     * Defaults to false, so a payload without this key reads the same as one that disables it.
     */
    @SerializedName("videoEnabled")
    val videoEnabled: Boolean = false
}
