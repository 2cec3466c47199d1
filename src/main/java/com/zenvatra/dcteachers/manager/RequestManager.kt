/*
 * Keeps request records in the local Realm store and marks which ones the sync step must send.
 * Every edit here sets isSynced to false. The getters that take a Realm then split the unsynced
 * rows into groups: new rows with requestId 0, completed and reminder rows that already have a
 * server id, and deleted rows. Deleting a row without a server id removes it at once. A row with a
 * server id is only flagged deleted, which places it in getDeletedRequests.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.RequestEntity
import com.zenvatra.dcteachers.database.model.RequestItemEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.util.Date

import timber.log.Timber

/**
 * Request manager
 */

object RequestManager {

    /**
     * Returns false without writing when the item disallows multiples and the child already has an
     * open, not deleted request for it. When allowMultiple is true the lookup is skipped and a new
     * row is always saved.
     */
    fun addRequest(childId: Int, requestItemEntity: RequestItemEntity, dueDate: Date, comments: String?): Boolean {
        Timber.i("addRequest requestItemEntity= ${requestItemEntity.requestItem} childId= $childId dueDate= $dueDate comments= $comments")
        var requestEntity: RequestEntity? = null
        if (!requestItemEntity.allowMultiple) {
            requestEntity = RealmHelper.getRealm()
                    .where(RequestEntity::class.java)
                    .equalTo("childEntity.id", childId)
                    .and()
                    .equalTo("isCompleted", false)
                    .and()
                    .equalTo("requestItemEntity.id", requestItemEntity.id)
                    .and()
                    .equalTo("deleted", false)
                    .findFirst()
        }
        if (requestEntity != null) {
            Timber.i("existing request found, id= ${requestEntity.id}")
            return false
        } else {
            requestEntity = RequestEntity()
            requestEntity.dueDate = dueDate
            requestEntity.requestItemEntity = requestItemEntity
            requestEntity.childEntity =
                com.zenvatra.dcteachers.database.realm.RealmHelper.findById(ChildEntity::class.java, childId)
            // Null or empty comments are not written, so the field keeps whatever a new
            // RequestEntity holds by default.
            if (!comments.isNullOrEmpty())
                requestEntity.comments = comments
            requestEntity.isSynced = false
            // lastReminder starts at the creation time; sendRequestReminder later moves it
            // forward.
            requestEntity.lastReminder = Date()
            // The item's requestItem text is copied onto the request as well as linked through
            // requestItemEntity.
            requestEntity.requestItem = requestItemEntity.requestItem
            com.zenvatra.dcteachers.database.realm.RealmHelper.createOrUpdateLocalEntity(requestEntity)
            Timber.i("new request created, id= ${requestEntity.id}")
            return true
        }
    }

    fun completeRequest(request: RequestEntity) {
        // Clearing isSynced puts a request that has a server id into getCompletedRequests.
        RealmHelper.update {
            request.isCompleted = true
            request.completionDate = Date()
            request.isSynced = false
        }
    }

    fun deleteRequest(request: RequestEntity) {
        // A requestId of 0 is the same test getAddedRequests uses for rows the server has not
        // seen, so such a row is removed outright. Any other row is flagged deleted and unsynced
        // instead.
        if (request.requestId == 0) {
            RealmHelper.delete(request)
        } else {
            RealmHelper.update {
                request.deleted = true
                request.isSynced = false
            }
        }
    }

    /**
     * New requests: requestId 0, unsynced, and linked to an item that has a requestItem. One
     * completed or reminded before its first sync is sent with its state.
     */
    fun getAddedRequests(realm: Realm): RealmResults<RequestEntity> {
        return realm
                .where(RequestEntity::class.java)
                .equalTo("requestId", 0)
                .equalTo("isSynced", false)
                .equalTo("deleted", false)
                .isNotNull("requestItemEntity.requestItem")
                .findAll()
    }

    /**
     * Open requests come soonest due first and completed ones latest due first. For example, due
     * dates 3, 1, 2 are listed as 1, 2, 3 when open and as 3, 2, 1 when completed.
     */
    fun getAllRequestsForChildren(childIds: Array<Int>, isCompleted: Boolean): RealmResults<RequestEntity> {
        return RealmHelper.getRealm()
                .where(RequestEntity::class.java)
                .equalTo("deleted", false)
                .`in`("childEntity.id", childIds)
                .equalTo("isCompleted", isCompleted)
                .sort("dueDate", if (!isCompleted) Sort.ASCENDING else Sort.DESCENDING)
                .findAll()
    }

    /**
     * Only rows with a server id are returned; a row completed before its first sync goes out
     * through getAddedRequests instead.
     */
    fun getCompletedRequests(realm: Realm): RealmResults<RequestEntity> {
        return realm
                .where(RequestEntity::class.java)
                .notEqualTo("requestId", 0)
                .equalTo("isSynced", false)
                .equalTo("deleted", false)
                .equalTo("isCompleted", true)
                .findAll()
    }

    /**
     * No requestId filter is needed here, because deleteRequest flags only rows whose requestId is
     * not 0.
     */
    fun getDeletedRequests(realm: Realm): RealmResults<RequestEntity> {
        return realm
                .where(RequestEntity::class.java)
                .equalTo("isSynced", false)
                .equalTo("deleted", true)
                .findAll()
    }

    /**
     * The early return skips the query when the given classes yield no child ids.
     */
    fun getOpenRequestsCount(classIds: Array<Int>): Long {
        val childIds = ChildManager.getChildIds(classIds)
        if (childIds.isEmpty()) {
            return 0
        }
        return RealmHelper.getRealm()
                .where(RequestEntity::class.java)
                .equalTo("deleted", false)
                .equalTo("isCompleted", false)
                .`in`("childEntity.id", childIds)
                .count()
    }

    /**
     * Item choices in ascending orderBy order, with soft-deleted items left out.
     */
    fun getRequestItems(): RealmResults<RequestItemEntity> {
        return RealmHelper.findAllNotDeleted(RequestItemEntity::class.java)
                .sort("orderBy")
    }

    fun getRequestReminders(realm: Realm): RealmResults<RequestEntity> {
        return realm.where(RequestEntity::class.java)
                .notEqualTo("requestId", 0)
                .equalTo("isSynced", false)
                .equalTo("isCompleted", false)
                .equalTo("needsToRemind", true)
                .findAll()
    }

    /**
     * Setting needsToRemind puts a request that has a server id into getRequestReminders.
     */
    fun sendRequestReminder(request: RequestEntity) {
        // The reminder time and the flag are set in the same update block.
        RealmHelper.update {
            request.lastReminder = Date()
            request.isSynced = false
            request.needsToRemind = true
        }
    }
}
