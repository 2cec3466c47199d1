/*
 * Wraps one child for a given date. The child's subscriptions and contact are loaded once at
 * construction, and the init block then derives the attendance status, birthday, class and
 * evaluation age group ids. Most other values are getters or functions that query the managers
 * again on every read, so they follow the current data and clock rather than construction time.
 * Subscription lookups need an unambiguous match: when two or more subscriptions qualify, the
 * today and current lookups give null. Calling isAvailableNow can rewrite attendanceStatus, so
 * later reads may differ from the value set in init.
 */
package com.zenvatra.dcteachers.dto

import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.database.model.ContactEntity
import com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.manager.ClassManager
import com.zenvatra.dcteachers.manager.ContactManager
import com.zenvatra.dcteachers.manager.PresenceManager
import com.zenvatra.dcteachers.manager.RequestManager
import com.zenvatra.dcteachers.manager.ScheduleManager
import com.zenvatra.dcteachers.manager.SicknessManager
import com.zenvatra.dcteachers.manager.SubscriptionManager
import com.zenvatra.dcteachers.manager.TrackingsManager
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities

import io.realm.RealmResults

import java.util.Calendar
import java.util.Date

class ChildDto (
        val childEntity: ChildEntity,
        val date: Date,
        val notComing: Boolean,
        childAbsence: ChildAbsenceEntity?,
        val hasAgendaFilled: Boolean,
        val isTagged: Boolean) {

    /**
     * Loaded once for the constructor date; every subscription lookup below filters this list
     * instead of querying again.
     */
    val subscriptions: RealmResults<ChildSubscriptionEntity> = SubscriptionManager.getActiveSubscriptions(date, childEntity.id)
    val contact: ContactEntity? = ContactManager.getContactForChild(childEntity.id)
    /**
     * Replaced in init, which always computes ids because the birthday there is never left null.
     */
    var ageGroupIds = emptyList<Int>()
    /**
     * Set in init; isAvailableNow may later turn PRESENT into OFF_SCHEDULE.
     */
    var attendanceStatus: Constants.ChildAbsenceStatus
    val birthday: Date?
    val classEntity: ClassEntity?

    // The single subscription active today; null when none or more than one is active
    private val todaySubscription: ChildSubscriptionEntity?
        get() {
            var subscription: ChildSubscriptionEntity? = null
            var result = false
            subscriptions.forEach {o ->
                val childSubscription = o as ChildSubscriptionEntity
                // Activity is checked against today, not the constructor date, so a DTO built for
                // another date still picks today's subscription here.
                if(SubscriptionManager.isChildSubscriptionActive(childSubscription, DateUtilities.today())) {
                    if(!result) {
                        result = true
                        subscription = childSubscription
                    } else {
                        // Returning from inside the forEach lambda leaves the whole getter, so the
                        // first match is dropped as soon as a second is found.
                        return null
                    }
                }
            }
            return if(result) subscription else null
        }

    /**
     * Falls back in three steps: the single subscription active today, then whatever
     * SubscriptionManager picks as closest active from yesterday's date, then the last loaded
     * subscription; null only if none are loaded.
     */
    val childSubscription: ChildSubscriptionEntity?
        get() {
            var subscription = todaySubscription
            if (subscription == null) {
                subscription = SubscriptionManager.getClosestActiveSubscription(subscriptions,
                        DateUtilities.dateByAddingDays(-1, DateUtilities.today()))
                if(subscription == null) {
                    subscription = if (!subscriptions.isEmpty()) subscriptions.last() as ChildSubscriptionEntity else null
                }
            }
            return subscription
        }

    /**
     * Looks up the reasonId of the child's absence reason for today and returns the matching
     * reason's description; empty when there is no such record, no reason matches, or the
     * description is null.
     */
    val absenceReason: String
        get() {
            val absenceReasons = PresenceManager.getAllReasons()
            var absenceId: Int?
            val presenceManager = PresenceManager
            val childAbsenceReason = presenceManager.getChildAbsenceReasonForToday(childEntity.id)
            if(childAbsenceReason != null) {
                for (absenceReasonEntity in absenceReasons) {
                    absenceId = PresenceManager.getChildAbsenceReasonForToday(childEntity.id)?.reasonId
                    if (absenceId != null && absenceReasonEntity.id == absenceId) {
                        return absenceReasonEntity.description ?: ""
                    }
                }
            }
            return ""
        }

    /**
     * Empty when the day has no check-in tracking or its date is null; return@let makes the lambda
     * itself yield the empty string. checkoutTime works the same way for check-outs.
     */
    val checkInTime: String
        get() = TrackingsManager.getChildTrackingCheckInByDay(childEntity.childId)
                ?.let { DateUtilities.getFormattedTime(it.checkInDate ?: return@let "") } ?: ""

    val checkoutTime: String
        get() = TrackingsManager.getChildTrackingCheckOutByDay(childEntity.childId)
                ?.let { DateUtilities.getFormattedTime(it.checkOutDate ?: return@let "") } ?: ""

    val name: String
        get() = contact?.fullName ?: ""

    /**
     * Only the first returned request is inspected: a negative dueDifferenceDays means due, and no
     * requests means false.
     */
    fun hasDueRequests(): Boolean =
            RequestManager.getAllRequestsForChildren(arrayOf(childEntity.id), false)
                    .firstOrNull()?.let { it.dueDifferenceDays < 0 } ?: false

    fun hasIllness(): Boolean =
            !SicknessManager.getChildSicknessesInClasses(DateUtilities.today(), childEntity.id).isEmpty()

    /**
     * Requires a real contact birth date as well, so the current-moment fallback birthday never
     * reports a birthday today.
     */
    fun hasBirthdayToday(): Boolean {
        return if(birthday == null || contact?.birthDate == null) false else DateUtilities
                .getBirthDayMonthsDifference(birthday, DateUtilities.today())
    }

    init {
        // A deleted absence is treated like no absence. In both branches a check-out tracking for
        // the day wins with CHECKED_OUT; otherwise the status comes from the absence, or is
        // UNKNOWN without one.
        if (childAbsence != null && !childAbsence.deleted) {
            attendanceStatus = if(TrackingsManager.getChildTrackingCheckOutByDay(childEntity.childId) != null) {
                Constants.ChildAbsenceStatus.CHECKED_OUT
            } else {
                childAbsence.getAbsenceStatus()
            }
        } else {
            attendanceStatus = if(TrackingsManager.getChildTrackingCheckOutByDay(childEntity.childId) != null) {
                Constants.ChildAbsenceStatus.CHECKED_OUT
            } else {
                Constants.ChildAbsenceStatus.UNKNOWN
            }
        }

        // Without a contact birth date, the birthday falls back to the current moment (for the age
        // groups only: such a child has no birthday to show).
        this.birthday = if(contact?.birthDate != null) {
            contact.birthDate
        } else {
            val dateAndTime = Calendar.getInstance()
            dateAndTime.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
            dateAndTime.time
        }

        this.classEntity = ClassManager.getClassForChild(childEntity.id)
        if(this.birthday != null) {
            val currentMonthsDifference =
                    DateUtilities.getCurrentMonthsDifference(this.birthday)
            val allEvaluationAgeGroups = AssessmentManager.getAllEvaluationAgeGroups()
            var result: List<EvaluationAgeGroupEntity> = allEvaluationAgeGroups.filter {
                // fromAge is exclusive and toAge inclusive: with groups 0–24 and 24–36, a child of
                // 24 months lands only in the first and one of 30 months only in the second.
                currentMonthsDifference > it.fromAge && currentMonthsDifference <= it.toAge
            }
            if(result.isEmpty()) {
                // With no range hit, a child of 50 months and groups ending at 24 and 36 gets both
                // outgrown groups; if none qualify, such as 0 months against a group starting at
                // 0, every group is used.
                result = allEvaluationAgeGroups.filter { it.toAge <= currentMonthsDifference }
                if(result.isEmpty()) result = allEvaluationAgeGroups.toList()
            }

            ageGroupIds = result.map {evaluationAgeGroupEntity -> evaluationAgeGroupEntity.id }
        }
    }

    /**
     * Uppercased first letters of first and last name; an empty name part adds nothing, and no
     * contact gives an empty alias.
     */
    val alias: String
        get() {
        val alias = contact?.let {
            it.firstName.take(1) + it.lastName.take(1)
        } ?: ""

        return alias.toUpperCase()
    }

    /**
     * Both OFF_SCHEDULE and PRESENT return true. A PRESENT child who has subscriptions but none
     * covering the current time is switched to OFF_SCHEDULE here as a side effect.
     */
    fun isAvailableNow() : Boolean {
        when(attendanceStatus) {
            Constants.ChildAbsenceStatus.OFF_SCHEDULE -> return true
            Constants.ChildAbsenceStatus.PRESENT -> {
                if(subscriptions.isEmpty()) {
                    return true
                } else if (!hasScheduleSubscriptionNow()) {
                    attendanceStatus = Constants.ChildAbsenceStatus.OFF_SCHEDULE
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    val isAvailableToday get() = attendanceStatus == Constants.ChildAbsenceStatus.PRESENT ||
            attendanceStatus == Constants.ChildAbsenceStatus.OFF_SCHEDULE

    // The single active subscription covering the given time; null when none or more than one matches
    fun getCurrentActiveSubscription(currentTime: Long): ChildSubscriptionEntity? {
        var result = false
        var subscription: ChildSubscriptionEntity? = null

        subscriptions.forEach { o ->
            val childSubscription = o as ChildSubscriptionEntity
            // Both bounds are strict, so a time equal to checkInTime or checkOutTime matches
            // nothing. Activity uses the constructor date here, unlike todaySubscription.
            if(childSubscription.checkInTime < currentTime &&
                    childSubscription.checkOutTime > currentTime &&
                    SubscriptionManager.isChildSubscriptionActive(childSubscription, date)) {
                if(!result) {
                    result = true
                    subscription = childSubscription
                } else {
                    return null
                }
            }
        }

        return if(result) subscription else null
    }

    /**
     * Earliest subscription starting strictly after the given time and active on the constructor
     * date; null when none qualifies.
     */
    fun getNextActiveSubscription(currentTime: Long): ChildSubscriptionEntity? {
        val result = subscriptions.filter {
            it.checkInTime > currentTime && SubscriptionManager.isChildSubscriptionActive(it, date)
        }.minByOrNull { o -> o.checkInTime }

        return if(result != null) result as ChildSubscriptionEntity else null
    }

    fun hasScheduleToday() = ScheduleManager.hasScheduleToday(childEntity.childId)

    fun hasScheduleNow() = ScheduleManager.hasScheduleNow(childEntity.childId)

    /**
     * Because two overlapping subscriptions make getCurrentActiveSubscription null, such an
     * overlap reads as no subscription now.
     */
    fun hasScheduleSubscriptionNow() =
            getCurrentActiveSubscription(DateUtilities.getTimeNowInMillis()) != null

    /**
     * A present but empty medical issues value counts as none.
     */
    fun hasMedicalIssues(): Boolean {
        val medicalIssues = childEntity.medicalIssues
        return (medicalIssues != null && medicalIssues.isNotEmpty())
    }
}
