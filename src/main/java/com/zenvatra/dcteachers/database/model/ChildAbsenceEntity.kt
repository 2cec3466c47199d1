/*
 * Holds one child's attendance record for a date as a Realm object that implements ServerEntity. A
 * new instance gets a localKey from CryptoUtils.createId and starts synced. setServerId stores the
 * server id in childAbsenceId and marks the record synced. childId stays a plain number until
 * assignForeignEntities resolves it into childEntity, and attendanceStatus is raw text that
 * getAbsenceStatus and isHere interpret.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.Constants.ChildAbsenceStatus
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm needs model classes to be open. id is the local primary key, kept apart from the server id
 * held in childAbsenceId.
 */
open class ChildAbsenceEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    @JvmField var id = 0
    private var isSynced = false
    @JvmField var localKey: String? = null
    private var childId = 0
    @JvmField var childAbsenceDate : Date = Date()
    @JvmField var reasonId = 0
    /**
     * These are declared lateinit but assigned in init, so reading reason or updatedBy never
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var reason : String
    private lateinit var updatedBy : String

    @JvmField var deleted = false

    @JvmField var attendanceStatus: String? = null
    @JvmField var childAbsenceId = 0

    @JvmField var childEntity: ChildEntity? = null

    init {
        localKey = CryptoUtils.createId()
        childAbsenceDate = Date()
        reason = " "
        updatedBy = ""
        // Every new instance starts as synced, and in this class only setSynced(false) clears the
        // flag.
        isSynced = true
    }


    override fun getPrimaryKey() = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun setServerId(serverId: Int) {
        this.childAbsenceId = serverId
        this.isSynced = true
    }

    override fun getServerId() = childAbsenceId

    fun getLocalKey() = localKey

    override fun getServerIdName(): String = "childAbsenceId"

    override fun refreshLocalKey() {localKey = CryptoUtils.createId()}

    override fun isSafeToRemove(): Boolean = deleted

    override fun entitySynced() = isSynced

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
    }

    // ---------- Getter and Setter ---------- //
    fun getId() = id

    fun setId(id: Int) {
        this.id = id
    }

    fun isSynced() = isSynced

    fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    fun setLocalKey(localKey: String?) {
        this.localKey = localKey
    }

    fun getChildId() = childId

    fun setChildId(childId: Int) {
        this.childId = childId
    }

    fun getChildAbsenceDate() = childAbsenceDate

    fun setChildAbsenceDate(childAbsenceDate: Date) {
        this.childAbsenceDate = childAbsenceDate
    }

    fun getReasonId() = reasonId

    fun setReasonId(reasonId: Int) {
        this.reasonId = reasonId
    }

    fun getReason() = reason

    fun setReason(reason: String) {
        this.reason = reason
    }

    fun getUpdatedBy() = updatedBy

    fun setUpdatedBy(updatedBy: String) {
        this.updatedBy = updatedBy
    }

    fun getDeleted() = deleted

    fun setDeleted(deleted: Boolean) {
        this.deleted = deleted
    }

    /**
     * A deleted record reports UNKNOWN whatever its attendanceStatus. Otherwise the text is
     * compared with each status value, and null or unmatched text also gives UNKNOWN; for example,
     * text equal to ABSENT.value gives ABSENT.
     */
    fun getAbsenceStatus() : ChildAbsenceStatus {
        if (deleted)
            return ChildAbsenceStatus.UNKNOWN

        return when(attendanceStatus) {
            ChildAbsenceStatus.PRESENT.value -> ChildAbsenceStatus.PRESENT
            ChildAbsenceStatus.ABSENT.value -> ChildAbsenceStatus.ABSENT
            ChildAbsenceStatus.OFF_SCHEDULE.value -> ChildAbsenceStatus.OFF_SCHEDULE
            ChildAbsenceStatus.NOT_COMING.value -> ChildAbsenceStatus.NOT_COMING
            else -> ChildAbsenceStatus.UNKNOWN
        }
    }

    /**
     * Returns true only for PRESENT or OFF_SCHEDULE on a non-deleted record. ABSENT, NOT_COMING,
     * null or unmatched text all give false.
     */
    fun isHere(): Boolean {
        if (deleted) return false

        return when(attendanceStatus) {
            ChildAbsenceStatus.PRESENT.value -> true
            ChildAbsenceStatus.OFF_SCHEDULE.value -> true
            else -> false
        }
    }

    fun getAttendanceStatus() = attendanceStatus

    fun setAttendanceStatus(attendanceStatus: String?) {
        this.attendanceStatus = attendanceStatus
    }

    fun getChildAbsenceId() = childAbsenceId

    fun setChildAbsenceId(childAbsenceId: Int) {
        this.childAbsenceId = childAbsenceId
    }

    fun getChildEntity() = childEntity

    fun setChildEntity(childEntity: ChildEntity?) {
        this.childEntity = childEntity
    }
}
