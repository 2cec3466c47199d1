/*
 * Works out which children are expected on a given day from their weekly subscriptions.
 * getActiveSubscriptions loads non-deleted subscriptions whose period covers the day after the
 * given date. The coming and not-coming lists group those subscriptions by child, and
 * isChildSubscriptionActive decides each one by its weekday flag for the date.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.DateUtilities
import io.realm.RealmResults
import java.util.Calendar
import java.util.Date

object SubscriptionManager {

    private fun checkIfChildIsComing(childSubscriptions: List<ChildSubscriptionEntity>, date: Date): Boolean {
        return childSubscriptions.any { isChildSubscriptionActive(it, date) }
    }

    /**
     * Both bounds are compared against the date plus one day: startDate must be at or before it,
     * and endDate must be after it or missing. A childId of 0 or less turns the child filter off.
     */
    fun getActiveSubscriptions(date: Date, childId: Int = 0): RealmResults<ChildSubscriptionEntity> {
        return RealmHelper.getRealm().where(ChildSubscriptionEntity::class.java)
            .equalTo("deleted", false)
            .lessThanOrEqualTo("startDate", DateUtilities.dateByAddingDays(1, date))
            .beginGroup()
            .greaterThan("endDate", DateUtilities.dateByAddingDays(1, date))
            .or()
            .isNull("endDate")
            .endGroup()
            .run {
                if (childId > 0) {
                    this.equalTo("childEntity.id", childId)
                } else this
            }
            .findAll()
    }

    /**
     * Walks the list in order and keeps the last subscription that is active on currentDate; each
     * miss moves currentDate back one day. For [A, B] on a Wednesday, if A lacks the Wednesday
     * flag the check moves to Tuesday, and if B has Tuesday set, B is returned. Returns null if
     * nothing matches.
     */
    fun getClosestActiveSubscription(
        subscriptions: List<ChildSubscriptionEntity>,
        date: Date
    ): ChildSubscriptionEntity? {
        var closestSubscription: ChildSubscriptionEntity? = null
        var currentDate = date
        subscriptions.forEach {
            if (isChildSubscriptionActive(it, currentDate)) {
                closestSubscription = it
            } else {
                currentDate = DateUtilities.dateByAddingDays(-1, currentDate)
            }
        }
        return closestSubscription
    }

    fun getComingChildren(date: Date): List<Int> {
        val activeChildrenSubscriptions = getActiveSubscriptions(date)
        val subscriptionsByChild = mutableMapOf<Int?, MutableList<ChildSubscriptionEntity>>()
        activeChildrenSubscriptions.forEach {
            val subscriptionsByThisChild = subscriptionsByChild[it.childEntity?.id] ?: mutableListOf()
            subscriptionsByThisChild.add(it)

            subscriptionsByChild[it.childEntity?.id] = subscriptionsByThisChild
        }

        // A child counts as coming if any of its active subscriptions covers the weekday. The null
        // key, from subscriptions with no child, is dropped.
        val comingChildren = subscriptionsByChild.filterValues { checkIfChildIsComing(it, date) }.keys
        return comingChildren.mapNotNull { it }
    }

    fun getNotComingChildren(date: Date): List<Int> {
        val activeChildrenSubscriptions = getActiveSubscriptions(date)
        val subscriptionsByChild = mutableMapOf<Int?, MutableList<ChildSubscriptionEntity>>()
        activeChildrenSubscriptions.forEach {
            val subscriptionsByThisChild = subscriptionsByChild[it.childEntity?.id] ?: mutableListOf()
            subscriptionsByThisChild.add(it)

            subscriptionsByChild[it.childEntity?.id] = subscriptionsByThisChild
        }

        // Covers only children that have an active subscription; a child with none appears in
        // neither list.
        val notComingChildren = subscriptionsByChild.filterValues { !checkIfChildIsComing(it, date) }.keys
        return notComingChildren.mapNotNull { it }
    }

    /**
     * Checks only the weekday flags, reading the date in the default time zone. Start and end
     * dates are not checked here.
     */
    fun isChildSubscriptionActive(childSubscriptionEntity: ChildSubscriptionEntity, date: Date): Boolean {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date

        return when (dateCalendar[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> childSubscriptionEntity.monday
            Calendar.TUESDAY -> childSubscriptionEntity.tuesday
            Calendar.WEDNESDAY -> childSubscriptionEntity.wednesday
            Calendar.THURSDAY -> childSubscriptionEntity.thursday
            Calendar.FRIDAY -> childSubscriptionEntity.friday
            Calendar.SATURDAY -> childSubscriptionEntity.saturday
            Calendar.SUNDAY -> childSubscriptionEntity.sunday
            else -> true
        }
    }
}
