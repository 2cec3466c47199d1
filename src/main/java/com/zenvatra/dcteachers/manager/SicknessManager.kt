/*
 * Keeps children's sickness records in the local Realm store and tracks which records still have
 * to be sent to the server. Adds, edits and deletes change rows locally and set isSynced to false.
 * The three query methods that take a Realm then split those unsynced rows into added, edited and
 * deleted sets, using childSicknessId 0 to mark rows the server has never seen. The other queries
 * list sicknesses by child or by day, and they skip rows whose sickness type is flagged deleted.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.ChildSicknessEntity
import com.zenvatra.dcteachers.database.model.SicknessEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import timber.log.Timber
import java.util.Calendar
import java.util.Date

object SicknessManager {

    /**
     * Copies every field onto the given entity and looks up the child by id, but stores nothing
     * itself. addSickness passes a new entity and saves it afterwards, while editSickness calls
     * this inside RealmHelper.update on an entity that is already stored. Setting isSynced to
     * false on each call is what puts the row back into the pending add or edit queries.
     */
    internal fun updateChildSickness(
        childSicknessEntity: ChildSicknessEntity,
        childId: Int,
        sicknessEntity: SicknessEntity?,
        sicknessDate: Date,
        temperature: Double,
        medicament: String?,
        observations: String?,
        checkupDate: Date?
    ) {
        childSicknessEntity.sicknessDate = sicknessDate
        childSicknessEntity.checkupDate = checkupDate
        childSicknessEntity.temperature = temperature
        childSicknessEntity.sicknessEntity = sicknessEntity
        childSicknessEntity.childEntity = RealmHelper.findById(ChildEntity::class.java, childId)
        childSicknessEntity.observations = observations
        childSicknessEntity.medicament = medicament
        childSicknessEntity.isSynced = false
    }

    fun addSickness(
        childId: Int,
        sicknessEntity: SicknessEntity,
        sicknessDate: Date,
        temperature: Double,
        medicament: String?,
        observations: String?,
        checkupDate: Date?
    ) {
        Timber.i(
            "addSickness: sicknessEntity= ${sicknessEntity.sicknessName}, childId= $childId, " +
                "sicknessDate= $sicknessDate, temperature= $temperature, medicament= $medicament, " +
                "observations= $observations, checkupDate= $checkupDate"
        )

        // create a new sickness of the child
        val newChildSicknessEntity = ChildSicknessEntity()

        updateChildSickness(
            newChildSicknessEntity,
            childId,
            sicknessEntity,
            sicknessDate,
            temperature,
            medicament,
            observations,
            checkupDate
        )

        // The entity is saved only after all fields are set, so it is stored already marked
        // unsynced; the added query finds it only if its childSicknessId is 0.
        RealmHelper.createOrUpdateLocalEntity(newChildSicknessEntity)
        Timber.i("new child sickness created, id= ${newChildSicknessEntity.id}")
    }

    fun deleteSickness(childSickness: ChildSicknessEntity) {
        // A childSicknessId of 0 means the server never saw the row, so removing it locally is
        // enough. Any other row is kept with deleted set and isSynced cleared, so
        // getDeletedSicknesses can pick it up for the next sync.
        if (childSickness.childSicknessId == 0) { // sickness added offline, we can delete it from realm
            RealmHelper.update {
                childSickness.deleteFromRealm()
            }
        } else { // sickness edited offline or fetched from server
            RealmHelper.update {
                childSickness.deleted = true
                childSickness.isSynced = false
            }
        }
    }

    fun editSickness(
        childSickness: ChildSicknessEntity,
        childId: Int,
        sicknessEntity: SicknessEntity,
        sicknessDate: Date,
        temperature: Double,
        medicament: String?,
        observations: String?,
        checkupDate: Date?
    ) {
        Timber.i(
            "editSickness: childSicknessId= ${childSickness.id}, sicknessEntity= ${sicknessEntity.sicknessName}, " +
                "childId= $childId, sicknessDate= $sicknessDate, temperature= $temperature, " +
                "medicament= $medicament, observations= $observations, checkupDate= $checkupDate"
        )

        // A row with childSicknessId 0 stays in the added query after an edit, and any other row
        // moves into the edited query.
        RealmHelper.update {
            updateChildSickness(
                childSickness,
                childId,
                sicknessEntity,
                sicknessDate,
                temperature,
                medicament,
                observations,
                checkupDate
            )
        }

        Timber.i("child sickness updated, id= ${childSickness.id}")
    }

    /**
     * Together with getEditedSicknesses, this splits unsynced, non-deleted rows by
     * childSicknessId, so each such row falls into exactly one of the two. The results belong to
     * the Realm the caller passes in.
     */
    fun getAddedSicknesses(realm: Realm): RealmResults<ChildSicknessEntity> {
        return realm.where(ChildSicknessEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("childSicknessId", 0)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getChildSickness(id: Int): ChildSicknessEntity? {
        return RealmHelper.findById(ChildSicknessEntity::class.java, id)
    }

    /**
     * Newest first. A row is dropped when either the record itself or its sickness type is flagged
     * deleted.
     */
    fun getChildSicknesses(childIds: Array<Int>): List<ChildSicknessEntity> {
        return RealmHelper.getRealm().where(ChildSicknessEntity::class.java)
            .equalTo("deleted", false)
            .equalTo("sicknessEntity.deleted", false)
            .`in`("childEntity.id", childIds)
            .sort("sicknessDate", Sort.DESCENDING)
            .findAll()
    }

    /**
     * The window is one calendar day from the given instant, with the start included and the end
     * excluded. For a date at midnight, rows from that midnight up to, but not including, the next
     * midnight match; a date at noon would cover noon to noon.
     */
    fun getChildSicknessesByDay(date: Date, classIds: Array<Int>): List<ChildSicknessEntity> {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        dateCalendar.add(Calendar.DATE, 1)
        val nextDate = dateCalendar.time

        val childIds = ChildManager.getChildIds(classIds)

        // With no children in the given classes, nothing can match, so the query is skipped.
        if (childIds.isEmpty()) {
            return emptyList()
        }

        return RealmHelper.getRealm().where(ChildSicknessEntity::class.java)
            .equalTo("deleted", false)
            .equalTo("sicknessEntity.deleted", false)
            .lessThan("sicknessDate", nextDate)
            .greaterThanOrEqualTo("sicknessDate", date)
            .`in`("childEntity.id", childIds)
            .findAll()
    }

    /**
     * Uses the same one-day window as getChildSicknessesByDay, but filters on the single childId
     * instead of the children of several classes.
     */
    fun getChildSicknessesInClasses(date: Date, childId: Int): List<ChildSicknessEntity> {
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        dateCalendar.add(Calendar.DATE, 1)
        val nextDate = dateCalendar.time

        return RealmHelper.getRealm().where(ChildSicknessEntity::class.java)
            .equalTo("deleted", false)
            .equalTo("sicknessEntity.deleted", false)
            .lessThan("sicknessDate", nextDate)
            .greaterThanOrEqualTo("sicknessDate", date)
            .equalTo("childEntity.id", childId)
            .findAll()
    }

    /**
     * Rows removed outright by deleteSickness never reach this query, so only rows kept with the
     * deleted flag show up here.
     */
    fun getDeletedSicknesses(realm: Realm): RealmResults<ChildSicknessEntity> {
        return realm.where(ChildSicknessEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("deleted", true)
            .findAll()
    }

    fun getEditedSicknesses(realm: Realm): RealmResults<ChildSicknessEntity> {
        return realm.where(ChildSicknessEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("deleted", false)
            .notEqualTo("childSicknessId", 0)
            .findAll()
    }

    fun getSicknesses(): List<SicknessEntity> {
        return RealmHelper.getRealm().where(SicknessEntity::class.java)
            .equalTo("deleted", false)
            .sort("sicknessName")
            .findAll()
    }
}
