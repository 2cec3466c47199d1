/*
 * Realm model for a child's profile, medical notes and dates, keyed locally by id and on the
 * server by childId through the ServerEntity methods. Class and contact rows are not stored here.
 * Realm finds them in reverse through @LinkingObjects on their childEntity field, and the getters
 * below filter those contacts by relationship label.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

open class ChildEntity : RealmObject(), ServerEntity {

    var medicine: String? = null
    var allergies: String? = null
    var fearsPhobias: String? = null
    var medicalIssues: String? = null
    var primaryLanguageAtHome: String? = null
    var preferredHospital: String? = null
    var specificRemarks: String? = null
    var otherHabits: String? = null
    var firstDay: Date? = null
    var subscriptionStartDate: Date? = null
    var childId: Int = 0
    @PrimaryKey
    var id: Int = 0
    var localKey: String? = null
    var isSynced: Boolean = false
    var deleted: Boolean = false
    var allowSharingMedia: Boolean = false

    @LinkingObjects("childEntity")
    @JvmField val childClasses: RealmResults<ChildClassEntity>? = null

    fun getChildClasses() = childClasses

    @LinkingObjects("childEntity")
    private val childContacts: RealmResults<ChildContactEntity>? = null

    fun getChildContacts() = childContacts

    /**
     * Keeps contacts whose relationship exactly matches one of five case-sensitive labels, so any
     * other label or a null relationship is dropped. Returns an empty list when childContacts is
     * null.
     */
    fun getAllAuthorizedContacts(): List<ChildContactEntity> {
        return childContacts?.filter {
            it.relationship == "Father" ||
                    it.relationship == "Mother" ||
                    it.relationship == "Pediatric" ||
                    it.relationship == "Authorized" ||
                    it.relationship == "Urgency"
        } ?: listOf()
    }

    /**
     * Keeps only the Father and Mother labels. Together with getOtherContacts it splits
     * getAllAuthorizedContacts into two disjoint lists.
     */
    fun getGuardianContacts(): List<ChildContactEntity> {
        return childContacts?.filter {
            it.relationship == "Father" ||
                    it.relationship == "Mother"
        } ?: listOf()
    }

    /**
     * Keeps the three non-parent labels. A contact labelled Father appears in
     * getAllAuthorizedContacts and getGuardianContacts but never here.
     */
    fun getOtherContacts(): List<ChildContactEntity> {
        return childContacts?.filter {
            it.relationship == "Pediatric" ||
                    it.relationship == "Authorized" ||
                    it.relationship == "Urgency"
        } ?: listOf()
    }

    override fun getServerIdName(): String = "childId"
    override fun getPrimaryKey(): Int = id
    override fun setPrimaryKey(value: Int) {
        id = value
    }
    override fun isSafeToRemove(): Boolean = deleted

    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    // Receiving a server id marks the entity as synced
    override fun getServerId(): Int = childId
    override fun setServerId(serverId: Int) {
        childId = serverId
        isSynced = true
    }

    override fun entitySynced() = isSynced

    /**
     * Left empty because this entity holds no foreign id fields that need turning into links.
     */
    override fun assignForeignEntities() {
    }

    /**
     * Replaces the localKey that init created with a newly generated one.
     */
    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    /**
     * Prints only some of the fields. childClasses and childContacts are printed through their own
     * toString, so the backlink results are read when this runs.
     */
    override fun toString(): String {
        return "ChildEntity(id=$id, localKey=$localKey, childId=$childId, medicine=$medicine, medicalIssues=$medicalIssues, childClasses=$childClasses, childContacts=$childContacts, isSynced=$isSynced, deleted=$deleted)"
    }


}
