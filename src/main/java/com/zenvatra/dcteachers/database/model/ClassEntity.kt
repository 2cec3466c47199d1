/*
 * Holds one class as a Realm ServerEntity that the server identifies by classId, and builds a
 * short display alias from the class name. New instances get a fresh localKey, an empty name and
 * the synced flag set.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class ClassEntity() : RealmObject(), ServerEntity {

    var ageGroupId: Int = 0

    /**
     * Read-only backlink that Realm fills with every ChildClassEntity whose classEntity field
     * points at this class.
     */
    @LinkingObjects("classEntity")
    val childClasses: RealmResults<ChildClassEntity>? = null

    var classId: Int = 0

    var className: String

    var deleted = false

    @PrimaryKey
    var id: Int = 0

    var isSynced = false

    var link: String? = null

    var localKey: String? = null

    /**
     * Return an alias made of the first letters of the first one or two words of the class name.
     * Always in upper case
     */
    val alias
        get() = className.split(" ").let { list ->
            (if (list.size == 1) {
                // Example: "Little Stars" gives "LS" and "Toddlers" gives "T". The empty default
                // name gives an empty alias. A double space makes the second word empty, so "A  B"
                // gives "A".
                list.first().take(1)
            } else {
                list.first().take(1) + list[1].take(1)
            }).toUpperCase()
        }

    override fun assignForeignEntities() {

    }

    init {
        localKey = CryptoUtils.createId()
        className = ""
        isSynced = true
    }

    override fun getPrimaryKey() = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getServerId() = classId

    override fun setServerId(serverId: Int) {
        classId = serverId
        isSynced = true
    }

    override fun getServerIdName() = "classId"

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun entitySynced() = isSynced

    override fun isSafeToRemove() = deleted
}
