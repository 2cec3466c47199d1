/*
 * Keeps an activity as a Realm row and implements ServerEntity so the sync layer can pair the
 * local primary key id with the server's activityId. A new instance gets a fresh localKey and
 * starts out marked synced. setServerId stores the server id, marks the row synced and clears
 * localKey. isStillActive combines the cancel flag with a registration deadline checked against
 * DateUtilities' current time. The classes property runs a separate Realm query on every read, and
 * a row counts as safe to remove once its deleted flag is set.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.DateUtilities

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

import java.util.Date

open class ActivityEntity : RealmObject(), ServerEntity {
    /**
     * Local primary key, separate from the server id in activityId; getId/setId and
     * getPrimaryKey/setPrimaryKey all read and write this same field.
     */
    @PrimaryKey
    private var id: Int = 0 //LocalId
    /**
     * Server-side id; stays 0 until setServerId or setActivityId writes it, and it is the value
     * the classes query matches on.
     */
    @JvmField var activityId: Int = 0
    @JvmField var name: String = ""
    @JvmField var startDate: Date? = null
    @JvmField var endDate: Date? = null
    @JvmField var activityDate: Date = Date()
    @JvmField var registrationDate: Date = Date()
    private var arrivalDate: Date = Date()
    private var departureDate: Date = Date()
    private var childrenAttending: Int = 0
    @JvmField var childrenNeeded: Int = 0
    @JvmField var isCanceled: Boolean = false
    @JvmField var description: String = ""
    @JvmField var activityType: String = ""
    private var fee: Double = 0.00
    @JvmField var equipment: String? = null
    @JvmField var inviteKids: Boolean = false
    private var cancelationText: String? = null
    @JvmField var nurseryClosed: Boolean = false
    private var rating: Float = 0f
    private var deleted: Boolean = false
    private var localKey: String? = null
    private var isSynced: Boolean = true
    @JvmField var link: String? = ""

    /**
     * Runs for each new instance, giving it a new CryptoUtils id as localKey and resetting text
     * and date fields to empty strings and the current time.
     */
    init {
        localKey = CryptoUtils.createId()
        name = ""
        activityDate = Date()
        registrationDate = Date()
        description = ""
        departureDate = Date()
        arrivalDate = Date()
        activityType = ""
        link = ""
        // inviteKids starts true here even though the field default is false, so a fresh activity
        // invites kids unless a setter changes it.
        inviteKids = true
        // New objects count as synced until setSynced(false) is called.
        isSynced = true
    }

    /**
     * Inactive if canceled, or if the registration date has passed; for example, a canceled
     * activity with next week's registrationDate still returns false.
     */
    fun isStillActive(): Boolean {
        return when {
            this.isCanceled -> false
            !isRegistrationOpen() -> false
            else -> true
        }
    }

    /**
     * Rebuilt from Realm on each access, not stored. It takes the ActivityClassesEntity rows whose
     * activityId equals this activity's server id and whose deleted flag is false, and maps them
     * to their classId values. It returns an empty list when nothing matches.
     */
    val classes: List<Int> get() {
        val classes: RealmResults<ActivityClassesEntity> = RealmHelper.getRealm().where(ActivityClassesEntity::class.java)
            .equalTo("activityId", activityId)
            .equalTo("deleted", false)
            .findAll()
        return classes.map { it.classId }
    }

    /**
     * Open while registrationDate is not earlier than now, so a deadline equal to the current
     * instant still counts as open. With registrationDate set to yesterday, before(now) is true
     * and this returns false.
     */
    fun isRegistrationOpen(): Boolean = !registrationDate.before(DateUtilities.getCalendar().time)

    fun isCanceled(): Boolean {
        return isCanceled
    }

    fun setCanceled(canceled: Boolean) {
        isCanceled = canceled
    }

    fun getFee(): Double {
        return fee
    }

    fun setFee(fee: Double) {
        this.fee = fee
    }

    fun getStartDate(): Date? {
        return startDate
    }

    fun setStartDate(date: Date?) {
        startDate = date
    }

    fun getEndDate(): Date? {
        return endDate
    }

    fun setEndDate(date: Date?) {
        endDate = date
    }

    fun getActivityDate(): Date {
        return activityDate
    }

    fun setActivityDate(date: Date) {
        activityDate = date
    }

    fun getEquipment(): String? {
        return equipment
    }

    fun setEquipment(equipment: String?) {
        this.equipment = equipment
    }

    fun getInviteKids(): Boolean {
        return inviteKids
    }

    fun setInviteKids(inviteKids: Boolean) {
        this.inviteKids = inviteKids
    }

    fun getCancelationText(): String? {
        return cancelationText
    }

    fun setCancelationText(cancelationText: String?) {
        this.cancelationText = cancelationText
    }

    fun getNurseryClosed(): Boolean {
        return nurseryClosed
    }

    fun setNurseryClosed(nurseryClosed: Boolean) {
        this.nurseryClosed = nurseryClosed
    }

    fun getRating(): Float {
        return rating
    }

    fun setRating(rating: Float) {
        this.rating = rating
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

    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setRegistrationDate(date: Date) {
        registrationDate = date
    }

    fun getLink(): String? {
        return link
    }

    fun setLink(link: String?) {
        this.link = link
    }

    fun getDescription(): String {
        return description
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun getActivityType(): String {
        return activityType
    }

    fun setActivityType(type: String) {
        this.activityType = type
    }

    fun getChildrenAttending(): Int {
        return childrenAttending
    }

    fun setChildrenAttending(childrenAttending: Int) {
        this.childrenAttending = childrenAttending
    }

    fun getChildrenNeeded(): Int {
        return childrenNeeded
    }

    fun setChildrenNeeded(childrenNeeded: Int) {
        this.childrenNeeded = childrenNeeded
    }

    fun getRegistrationDate(): Date {
        return registrationDate
    }

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getActivityId(): Int {
        return activityId
    }

    fun setActivityId(activityId: Int) {
        this.activityId = activityId
    }

    fun getArrivalDate(): Date {
        return arrivalDate
    }

    fun setArrivalDate(date: Date) {
        this.arrivalDate = date
    }

    fun getDepartureDate(): Date {
        return departureDate
    }

    fun setDepartureDate(date: Date) {
        this.departureDate = date
    }

    /**
     * Reports the isSynced flag that init and setServerId set to true.
     */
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
     * Returns the literal field name that holds the server id, so it must be changed together with
     * activityId if that field is renamed.
     */
    override fun getServerIdName(): String {
        return "activityId"
    }

    /**
     * Links the row to its server record: it stores the id, marks the row synced and replaces
     * localKey with an empty string. The other entities here keep their localKey in this step.
     */
    override fun setServerId(serverId: Int) {
        this.activityId = serverId
        this.isSynced = true
        this.localKey = ""
    }

    override fun getServerId(): Int {
        return activityId
    }

    /**
     * Gives the row a new CryptoUtils id as localKey, replacing any earlier or cleared key.
     */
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
     * Depends only on the deleted flag; the sync state is not checked.
     */
    override fun isSafeToRemove(): Boolean {
        return deleted
    }

}
