/*
 * Stores a request in Realm that ties a child to a request item, synced through ServerEntity with
 * a local id and the server key requestId. The record keeps the server ids childId and
 * requestItemId. Only assignForeignEntities turns those ids into ChildEntity and RequestItemEntity
 * links, so the links are unset until it is called. canRemind and dueDifferenceDays both work
 * against the current clock.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.DateUtilities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class RequestEntity : RealmObject(), ServerEntity {

    var childId: Int = 0
    var comments: String? = null
    var completionDate: Date? = null
    var deleted: Boolean = false
    var dueDate: Date = Date()
    @PrimaryKey
    var id: Int = 0
    var isCompleted: Boolean = false
    var isSynced: Boolean = false
    var lastReminder: Date? = null
    var localKey: String? = null
    var needsToRemind: Boolean = false
    // This is how the server refers to id
    var requestId: Int = 0
    var requestItem: String? = null
    var requestItemId: Int = 0

    var requestItemEntity: RequestItemEntity? = null
    var childEntity: ChildEntity? = null

    /**
     * Overrides the isSynced default of false, so a new request counts as synced. dueDate starts
     * at the moment of creation.
     */
    init {
        localKey = CryptoUtils.createId()
        dueDate = Date()
        isSynced = true
    }

    /**
     * Both lookups key on the stored server ids, so childId and requestItemId must be set before
     * this call.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        this.childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
        this.requestItemEntity = RealmHelper.findByServerId(RequestItemEntity::class.java, requestItemId)
    }

    /**
     * A request with no lastReminder can be reminded at once. Otherwise at least 12 hours must
     * separate lastReminder from now: a reminder 11 hours ago blocks, and one 12 hours ago allows.
     */
    fun canRemind(): Boolean {
        if (this.lastReminder == null) {
            return true
        }
        val lastReminder = this.lastReminder!!
        return DateUtilities.getTimeSpanHours(lastReminder, Date()) >= 12
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    /**
     * Has no backing field, so it is recomputed from now to dueDate on every read.
     */
    val dueDifferenceDays: Int get() {
        return DateUtilities.getTimeSpanDays(Date(), this.dueDate)
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun getServerId(): Int {
        return requestId
    }

    override fun getServerIdName(): String {
        return "requestId"
    }

    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun refreshLocalKey() {
        this.localKey = CryptoUtils.createId()
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    /**
     * Assigning the server id also marks the request as synced.
     */
    override fun setServerId(serverId: Int) {
        this.requestId = serverId
        this.isSynced = true
    }
}
