/*
 * Keeps an activity type as a Realm row and implements ServerEntity so the local primary key id
 * can be paired with the server's activityTypeId. A new instance gets a CryptoUtils localKey and
 * starts marked synced. setServerId records the server id and marks the row synced but leaves
 * localKey untouched. The deleted flag alone decides isSafeToRemove.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActivityTypeEntity : RealmObject(), ServerEntity {
    /**
     * Local primary key, separate from activityTypeId; getId and getPrimaryKey return the same
     * value.
     */
    @PrimaryKey
    private var id: Int = 0  // LocalId
    private var activityTypeId: Int = 0
    private var activityType: String = ""
    private var isSynced: Boolean = true
    private var link: String? = null
    private var deleted: Boolean = false
    private var localKey: String? = null

    /**
     * link is not reset here, so it stays null until setLink is called.
     */
    init {
        localKey = CryptoUtils.createId()
        activityType = ""
        isSynced = true
    }

    fun getActivityType(): String {
        return activityType
    }

    fun setActivityType(activityType: String) {
        this.activityType = activityType
    }

    fun getLink(): String? {
        return link
    }

    fun setLink(link: String?) {
        this.link = link
    }

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getActivityTypeId(): Int {
        return activityTypeId
    }

    fun setActivityTypeId(activityTypeId: Int) {
        this.activityTypeId = activityTypeId
    }

    fun getDeleted(): Boolean {
        return deleted
    }

    fun setDeleted(deleted: Boolean) {
        this.deleted = deleted
    }

    fun getLocalKey(): String? {
        return localKey
    }

    fun setLocalKey(localKey: String?) {
        this.localKey = localKey
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    /**
     * Must match the name of the field holding the server id, activityTypeId.
     */
    override fun getServerIdName(): String {
        return "activityTypeId"
    }

    /**
     * Unlike ActivityEntity, localKey is kept after the server id is assigned.
     */
    override fun setServerId(serverId: Int) {
        this.activityTypeId = serverId
        this.isSynced = true
    }

    override fun getServerId(): Int {
        return activityTypeId
    }

    override fun refreshLocalKey() {
        this.localKey = CryptoUtils.createId()
    }

    fun isSynced(): Boolean {
        return isSynced
    }

    fun setSynced(synced: Boolean) {
        this.isSynced = synced
    }

    override fun assignForeignEntities() {
        // we don't have any foreign entities to assign in this class
    }

    /**
     * True only once the deleted flag is set, whatever the sync state.
     */
    override fun isSafeToRemove(): Boolean {
        return deleted
    }
}
