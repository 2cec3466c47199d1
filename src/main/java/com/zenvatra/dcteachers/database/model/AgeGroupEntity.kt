/*
 * Keeps an age group, a named range from fromAge to toAge, as a Realm row and implements
 * ServerEntity to pair the local primary key id with the server's ageGroupId. A new instance gets
 * a CryptoUtils localKey and starts marked synced. setServerId stores the server id and marks the
 * row synced while keeping localKey. Rows with the deleted flag set are reported as safe to
 * remove.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AgeGroupEntity : RealmObject(), ServerEntity {
    /**
     * Local primary key, separate from ageGroupId; both getId and getPrimaryKey return it.
     */
    @PrimaryKey
    private var id: Int = 0 // LocalId
    private var name: String = ""
    private var description: String = ""
    /**
     * Lower and upper ages of the group, both 0 by default and stored exactly as the setters
     * receive them.
     */
    private var fromAge: Int = 0
    private var toAge: Int = 0
    private var deleted: Boolean = false
    private var localKey: String? = null
    /**
     * Server-side id, 0 until setServerId or setAgeGroupId writes it.
     */
    private var ageGroupId: Int = 0
    private var isSynced: Boolean = true

    /**
     * Each new instance gets its own localKey from CryptoUtils and empty name and description.
     */
    init {
        localKey = CryptoUtils.createId()
        name = ""
        description = ""
        isSynced = true
    }

    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    fun getDescription(): String {
        return description
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun getFromAge(): Int {
        return fromAge
    }

    fun setFromAge(fromAge: Int) {
        this.fromAge = fromAge
    }

    fun getToAge(): Int {
        return toAge
    }

    fun setToAge(toAge: Int) {
        this.toAge = toAge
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

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getAgeGroupId(): Int {
        return ageGroupId
    }

    fun setAgeGroupId(ageGroupId: Int) {
        this.ageGroupId = ageGroupId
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
     * Returns the literal name of the server-id field, so it must stay in step with the ageGroupId
     * field.
     */
    override fun getServerIdName(): String {
        return "ageGroupId"
    }

    /**
     * Marks the row synced while keeping its current localKey.
     */
    override fun setServerId(serverId: Int) {
        this.ageGroupId = serverId
        this.isSynced = true
    }

    override fun getServerId(): Int {
        return ageGroupId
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
     * Depends only on the deleted flag; isSynced plays no part.
     */
    override fun isSafeToRemove(): Boolean {
        return deleted
    }
}
