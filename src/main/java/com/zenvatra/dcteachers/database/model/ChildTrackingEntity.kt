/*
 * Stores one check-in/check-out record for a child as a Realm object that the sync layer handles
 * as a ServerEntity, keeping the local primary key id apart from the server's childTrackingId.
 * Construction stamps a fresh localKey and the current date and marks the row synced, and
 * setServerId stores the server's id and marks it synced again. After loading,
 * assignForeignEntities resolves the child link from childId, and requestBody turns the tracked
 * ids, dates and localKey into the JSON upload body.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.formatToRawDateTime

open class ChildTrackingEntity() : RealmObject(), ServerEntity {

    @SerializedName("checkIn")
    var checkInDate: Date? = null

    @SerializedName("checkOut")
    var checkOutDate: Date? = null

    var actionTypeId = 0

    var childEntity: ChildEntity? = null

    var date: Date

    var deleted = false

    @PrimaryKey
    var id: Int = 0

    var creationDate: Date? = null

    var modifyDate: Date? = null

    var localKey: String? = null

    var isSynced = false

    var imageLinkIn: String? = null

    var imageLinkOut: String? = null

    var childTrackingId = 0

    var childId: Int = 0

    var contactId: Int = 0

    var relationshipId: Int = 0

    var relationShip: String? = null

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // The child is looked up by its server id, not its local primary key, so childId must hold
        // the server's value.
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
    }

    init {
        localKey = CryptoUtils.createId()
        date = Date()
        isSynced = true
    }

    override fun getPrimaryKey() = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getServerId() = childTrackingId

    override fun setServerId(serverId: Int) {
        childTrackingId = serverId
        isSynced = true
    }

    override fun getServerIdName() = "childTrackingId"

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun entitySynced() = isSynced

    override fun isSafeToRemove() = deleted

    val requestBody: RequestBody get() {

        val jsonObject = JsonObject().apply {
            addProperty("childId", childId)
            addProperty("contactId", contactId)
            addProperty("date", date.formatToRawDateTime())
            addProperty("actionTypeId", actionTypeId)
            // A missing check-in or check-out time is added as a JSON null rather than left out.
            addProperty("checkIN", checkInDate?.formatToRawDateTime())
            addProperty("checkOut", checkOutDate?.formatToRawDateTime())
            addProperty("localKey", localKey)
        }
        return RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString())
    }
}
