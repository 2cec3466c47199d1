/*
 * Realm-stored subscription of a child, with a start and optional end date, check-in and check-out
 * times, a flag per weekday and a day count. It meets the ServerEntity contract by keeping a local
 * primary key apart from the server-assigned childSubscriptionId, tracking synced and deleted
 * flags, and resolving its child link from childId. The constructor fills localKey, sets startDate
 * to the current moment and marks the record synced, overriding the false default.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class ChildSubscriptionEntity: RealmObject(),
                                    ServerEntity {
    @PrimaryKey var id: Int = 0
    var childId: Int = 0
    /**
     * Declared lateinit, but init always assigns it, so reading it on a fresh instance does not
     * throw.
     */
    lateinit var startDate:Date
    var endDate: Date? = null
    var childSubscriptionId: Int = 0
    var deleted: Boolean = false
    var isSynced: Boolean = false
    var localKey: String? = null
    var childEntity: ChildEntity? = null
    var checkInTime: Long = 0
    var checkOutTime: Long = 0
    /**
     * The explicit Gson names keep these JSON keys fixed even if a different field naming policy
     * is configured.
     */
    @SerializedName("monday") var monday: Boolean = false
    @SerializedName("tuesday") var tuesday: Boolean = false
    @SerializedName("wednesday") var wednesday: Boolean = false
    @SerializedName("thursday") var thursday: Boolean = false
    @SerializedName("friday") var friday: Boolean = false
    @SerializedName("saturday") var saturday: Boolean = false
    @SerializedName("sunday") var sunday: Boolean = false
    var numberOfDays: Int = 0

    init {
        localKey = CryptoUtils.createId()
        startDate = Date()
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // childId is looked up as a server id, so it must be set before this call for the link to
        // resolve.
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getServerIdName(): String {
        return "childSubscriptionId"
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun getServerId(): Int {
        return childSubscriptionId
    }

    override fun setServerId(serverId: Int) {
        this.childSubscriptionId = serverId
        // Storing the server id also marks the record synced.
        isSynced = true
    }

    override fun isSafeToRemove(): Boolean {
        // Only the deleted flag decides removability; isSynced is not consulted.
        return deleted
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun setPrimaryKey(primaryKey: Int) {
        this.id = primaryKey
    }
}
