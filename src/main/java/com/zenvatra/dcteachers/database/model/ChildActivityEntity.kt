/*
 * Links a child to an activity as a Realm object that implements ServerEntity, holding an
 * attendance status text, a paid flag and a payment date. A new instance gets a localKey from
 * CryptoUtils.createId and starts synced. setServerId stores the server id in childActivityId and
 * marks the record synced. assignForeignEntities turns activityId and childId into activityEntity
 * and childEntity. The Flag setters change a value and clear isSynced, while the plain setters
 * change only the value.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.Constants.ChildEventAttendanceStatus
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.DateUtilities
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class ChildActivityEntity : RealmObject(), ServerEntity {
	@PrimaryKey
	private var id = 0

	private var activityId = 0
	@JvmField var childId = 0
	private var activityEntity : ActivityEntity? = null
	private var childEntity : ChildEntity? = null
	@JvmField var status : String = ""
	private var isSynced = false
	private var localKey: String? = null
	private var deleted = false
	@JvmField var hasPaid = false
	private var paymentDate: Date? = null

	private var childActivityId = 0

	init {
		localKey = CryptoUtils.createId()
		status = ""
		isSynced = true
	}

	override fun getPrimaryKey() = id

	override fun setPrimaryKey(id: Int) {
		this.id = id
	}

	override fun setServerId(serverId: Int) {
		this.childActivityId = serverId
		this.isSynced = true
	}

	override fun getServerId() = childActivityId

	fun getLocalKey() = localKey

	override fun getServerIdName(): String = "childActivityId"

	override fun refreshLocalKey() {localKey = CryptoUtils.createId()}

	override fun isSafeToRemove(): Boolean = deleted

	override fun entitySynced() = isSynced

	@Throws(IllegalAccessException::class, InstantiationException::class)
	override fun assignForeignEntities() {
		// Overwrites both references with lookups by activityId and childId, so both ids must be
		// set before calling.
		activityEntity = RealmHelper.findByServerId(ActivityEntity::class.java, activityId)
		childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
	}

	// ---------- Getter and Setter ---------- //

	fun getChildDto(): ChildDto {
		// Passes id 0 when childEntity is null, for example before assignForeignEntities has run,
		// and always asks ChildManager for today's date.
		return ChildManager.getChild(DateUtilities.today(), childEntity?.id ?: 0)
	}

	fun getId() = id

	fun setId(id: Int) {
		this.id = id
	}

	fun getActivityId() = activityId

	fun setActivityId(activityId: Int) {
		this.activityId = activityId
	}

	fun getChildId() = childId

	fun setChildId(childId: Int) {
		this.childId = childId
	}

	fun getActivityEntity() = activityEntity

	fun setActivityEntity(activityEntity: ActivityEntity?) {
		this.activityEntity = activityEntity
	}

	fun getChildEntity() = childEntity

	fun setChildEntity(childEntity: ChildEntity?) {
		this.childEntity = childEntity
	}

	fun getStatus() = status

	fun setStatus(status: String) {
		this.status = status
	}

	/**
	 * Use this instead of setStatus when the change must also mark the record unsynced.
	 */
	fun setStatusFlag(status: String) {
		this.status = status
		this.isSynced = false
	}

	fun getHasPaid() = hasPaid

	fun setHasPaid(hasPaid: Boolean) {
		this.hasPaid = hasPaid
	}

	/**
	 * Paying forces status to ATTENDING, while unpaying leaves status unchanged; for example,
	 * setHasPaidFlag(false) on an ATTENDING record keeps ATTENDING. In both cases the record
	 * becomes unsynced.
	 */
	fun setHasPaidFlag(hasPaid: Boolean) {
		this.hasPaid = hasPaid

		if (hasPaid)
			status = ChildEventAttendanceStatus.ATTENDING.value

		this.isSynced = false
	}

	fun getPaymentDate() = paymentDate

	fun setPaymentDate(paymentDate: Date?) {
		this.paymentDate = paymentDate
	}

	fun isSynced() = isSynced

	fun setSynced(synced: Boolean) {
		isSynced = synced
	}

	fun setLocalKey(localKey: String?) {
		this.localKey = localKey
	}

	fun getDeleted() = deleted

	fun setDeleted(deleted: Boolean) {
		this.deleted = deleted
	}

	fun getChildActivityId() = childActivityId

	fun setChildActivityId(childActivityId: Int) {
		this.childActivityId = childActivityId
	}
}
