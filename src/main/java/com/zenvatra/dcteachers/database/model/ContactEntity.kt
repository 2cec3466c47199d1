/*
 * A Realm-stored contact record with name, phone, birth date and other profile fields,
 * implementing ServerEntity with a local id and the server id contactId. Child contacts are not
 * stored on this object. childContacts is a Realm backlink that collects every ChildContactEntity
 * whose contactEntity field points here. Age and full name are computed on demand from the stored
 * fields.
 */
package com.zenvatra.dcteachers.database.model

import android.content.Context
import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.DateUtilities
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date

open class ContactEntity() : RealmObject(), ServerEntity {
    @PrimaryKey
    var id: Int = 0
    var contactId: Int = 0
    var firstName: String = ""
    var lastName: String = ""
    var cellPhoneNumber: String? = ""
    var birthDate: Date? = null
    var gender: String? = null
    var bloodType: String? = null
    var link: String? = null
    var contactCode: String? = ""
    var preferredLanguage: String? = ""
    var localPath: String? = null
    var isSynced: Boolean = false
    var localKey: String? = null
    /**
     * Realm fills this read-only backlink itself, so it is declared val and never assigned in this
     * class.
     */
    @LinkingObjects("contactEntity")
    val childContacts: RealmResults<ChildContactEntity>? = null
    var deleted: Boolean = false

    /**
     * cellPhoneNumber, contactCode and preferredLanguage start as empty strings rather than null,
     * even though their types allow null.
     */
    init {
        localKey = CryptoUtils.createId()
        firstName = ""
        lastName = ""
        cellPhoneNumber = ""
        contactCode = ""
        preferredLanguage = ""
        isSynced = true
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun setPrimaryKey(primaryKey: Int) {
        id = primaryKey
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun assignForeignEntities() {

    }

    /**
     * The span runs from birthDate to today, and context is passed along to DateUtilities.
     */
    fun getAge(context: Context): String? {
        return DateUtilities.getTimeSpanYearsMonthsDays(context, birthDate, DateUtilities.today())
    }

    /**
     * The two names are joined with one space, so an empty lastName gives "Ana " and two empty
     * names give a single space.
     */
    val fullName : String? get() {
        return  "$firstName $lastName"
    }

    /**
     * Assigning the server id also sets isSynced to true.
     */
    override fun setServerId(id: Int) {
        contactId = id
        isSynced = true
    }

    override fun getServerId(): Int {
        return contactId
    }

    override fun getServerIdName(): String {
        return "contactId"
    }
}
