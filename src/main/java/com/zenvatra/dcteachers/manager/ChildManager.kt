/*
 * Builds the daycare child lists for a given day from Realm. The entity-level getChildren query
 * selects children with an open, non-withdrawn enrolment in a non-deleted class. The DTO paths
 * then add that day's subscription, absence, agenda and media-tag status from other managers. A
 * stored preference decides whether getFilteredChildren drops children marked not coming.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildClassEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.TimberUtils
import java.util.Date

object ChildManager {

    /**
     * Builds DTOs for every active enrolment matching the filters. notComing comes from the day's
     * subscriptions, but no child is dropped.
     */
    private fun getAllChildren(date: Date, classIds: Array<Int>? = null, childIds: Array<Int>? = null): List<ChildDto> {
        val time = System.currentTimeMillis()
        // Each lookup runs once before the loop, so per-child checks are in-memory; contains and
        // find scan those collections for every child.
        val children = getChildren(classIds, childIds)
        val notComingChildren = SubscriptionManager.getNotComingChildren(date)
        val childAbsences = PresenceManager.getChildAbsencesByDay(date)
        val childAgendas = DailyFormManager.getChildIdsWithFilledAgendas(date)
        val taggedChildIds = MediaManager.getTaggedChildIds(date)

        val childDto = children.map { child ->
            val notComing = notComingChildren.contains(child.id)
            // Keeps only the first absence recorded for the child that day, or null if there is
            // none.
            val childAbsence = childAbsences.find { it.childEntity?.id == child.id }
            val hasAgenda = childAgendas.contains(child.id)
            val isTagged = taggedChildIds.contains(child.id)
            ChildDto(child, date, notComing, childAbsence, hasAgenda, isTagged)
        }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.contact?.fullName ?: "" })
        TimberUtils.info("getChildren Done, Total time: ${(System.currentTimeMillis() - time)} ms")
        return childDto
    }

    fun getChild(date: Date, childId: Int): ChildDto {
        // first() throws NoSuchElementException when the id has no open enrolment in a non-deleted
        // class.
        return getChildren(date, childIds = arrayOf(childId)).first()
    }

    /**
     * Returns the first non-deleted child that has a non-deleted contact link to the given contact
     * id, or null.
     */
    fun getChildForContact(contactId: Int): ChildEntity? {
        return RealmHelper.realm.where(ChildEntity::class.java).equalTo("deleted", false)
                .equalTo("childContacts.deleted", false)
                .equalTo("childContacts.contactEntity.id", contactId)
                .findFirst()
    }

    fun getChildIds(classIds: Array<Int>): Array<Int> {
        // Only the class filter applies, and an empty array means all classes, so every enrolled
        // child id is returned.
        return getChildren(classIds).map { it.id }.toTypedArray()
    }

    fun getChildren(date: Date, classIds: Array<Int>? = null, childIds: Array<Int>? = null): List<ChildDto> {
        // A null childIds means no child filter. An empty array returns nothing, because the
        // entity query would treat it as no filter and return every child.
        return if (childIds == null || childIds.isNotEmpty()) {
            getAllChildren(date, classIds, childIds)
        } else
            emptyList()
    }

    fun getChildrenByChildrenIds(classIds: Array<Int>? = null, childIds: Array<Int>? = null): List<ChildEntity> {
        var children = emptyList<ChildEntity>()
        // Unlike getChildren, a null or empty childIds array returns an empty list here, not all
        // children.
        if (childIds == null || childIds.isEmpty()) return children
        var query = RealmHelper.realm.where(ChildClassEntity::class.java)
                .equalTo("isWithdraw", false)
                .isNull("endDate")
                .equalTo("classEntity.deleted", false)
        if (classIds != null && classIds.isNotEmpty()) query = query.`in`("classEntity.id", classIds)
        // Matches on the child's childId field rather than its id.
        if (childIds != null && childIds.isNotEmpty()) query = query.`in`("childEntity.childId", childIds)
        children = query.distinct("childId").findAll().map { it.childEntity }.filterNotNull()
        return children
    }

    fun getFilteredChildren(date: Date, classIds: Array<Int>? = null, childIds: Array<Int>? = null): List<ChildDto> {
        // The preference defaults to true, so children marked not coming are filtered out unless
        // it is explicitly turned off.
        var filter = PreferenceHelper.defaultPrefs(DaycareApplication.context).getBoolean("com.zenvatra.dcteachers.filter_student", true)
        return if(childIds == null || childIds.isNotEmpty()) {
            if(filter) {
                val time = System.currentTimeMillis()
                val children = getChildren(classIds, childIds)
                val notComingChildren = SubscriptionManager.getNotComingChildren(date)
                val childAbsences = PresenceManager.getChildAbsencesByDay(date)
                val childAgendas = DailyFormManager.getChildIdsWithFilledAgendas(date)
                val taggedChildIds = MediaManager.getTaggedChildIds(date)

                val childDto = children.map { child ->
                    val notComing = notComingChildren.contains(child.id)
                    val childAbsence = childAbsences.find { it.childEntity?.id == child.id }
                    val hasAgenda = childAgendas.contains(child.id)
                    val isTagged = taggedChildIds.contains(child.id)
                    ChildDto(child, date, notComing, childAbsence, hasAgenda, isTagged)
                }
                        .filterNot { it.notComing }
                        .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.contact?.fullName ?: "" })
                TimberUtils.info("getChildren Done, Total time: ${(System.currentTimeMillis() - time)} ms")
                childDto
            }
            else {
                getAllChildren(date, classIds, childIds)
            }
        }
        else
            emptyList()
    }

    fun getSingleChild(childId: Int): ChildEntity? {
        return RealmHelper.realm.where(ChildEntity::class.java)
                .equalTo("id", childId)
                .findFirst()
    }

    fun getSingleChildById(childId: Int): ChildEntity? {
        return RealmHelper.realm.where(ChildEntity::class.java)
                .equalTo("childId", childId)
                .findFirst()
    }

    fun getChildren(classIds: Array<Int>? = null, childIds: Array<Int>? = null): List<ChildEntity> {
        var children = emptyList<ChildEntity>()
        var query = RealmHelper.realm.where(ChildClassEntity::class.java)
                .equalTo("isWithdraw", false)
                .isNull("endDate")
                .equalTo("classEntity.deleted", false)

        if (classIds != null && classIds.isNotEmpty()) query = query.`in`("classEntity.id", classIds)
        if (childIds != null && childIds.isNotEmpty()) query = query.`in`("childEntity.id", childIds)
        // distinct collapses several open enrolments of one child into one row, and links to
        // missing children are dropped.
        children = query.distinct("childId").findAll().map { it.childEntity }.filterNotNull()

        return children
    }
}
