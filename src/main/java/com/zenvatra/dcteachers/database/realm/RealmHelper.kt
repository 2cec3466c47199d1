package com.zenvatra.dcteachers.database.realm

import android.content.Context
import android.os.Looper
import com.zenvatra.dcteachers.database.base.LocalEntity
import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.service.model.SyncBody
import com.zenvatra.dcteachers.utils.fastLog
import io.realm.Case
import io.realm.Realm
import io.realm.RealmAsyncTask
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import java.io.File

/**
 * Every method works on the calling thread's Realm from getRealm. Write methods join an open
 * transaction or open their own.
 */
object RealmHelper {

    //region Realm instance
    /**
     * Returns the Realm instance.
     *
     * getRealm returns one Realm instance for each thread,
     * kept by RealmManager under the thread ID
     *
     * @return realm instance
     */
    @get:JvmName("realm") val realm: Realm get() = getRealm()
    fun getRealm(): Realm {
        // Realm instances are confined to the thread that opened them, so one instance is kept per
        // thread id. Managed objects obtained here must not be used on another thread.
        val threadId = Thread.currentThread().id
        val realmInstance = RealmManager.getHelperInstance(threadId) // Try to get existing instance
        if (realmInstance == null) { // Existing instance is null -> means new thread was created
            return RealmManager.addInstance(threadId) // Create new Realm instance with current Thread ID
        } else {
            // A closed instance cannot be queried, so it is replaced with a new one for this
            // thread.
            if (realmInstance.isClosed) { // Instance already exists, check if it's closed
                RealmManager.removeInstance(threadId) // Remove closed Realm instance
                return RealmManager.addInstance(threadId) // Create new Realm instance
            } else {
                return realmInstance // RealmManager returns existing Realm instance with current thread id
            }
        }
    }
    //endregion

    //region Realm methods
    /**
     * A Realm transaction in blocking mode.
     *
     * @param onTransaction block to run inside the transaction
     */
    fun update(onTransaction: () -> Unit) {
        // If a transaction is already open, the block runs inline. Realm does not allow a nested
        // beginTransaction, so this lets these helpers be called from inside another transaction.
        // executeTransaction commits, or cancels if the block throws.
        getRealm().let { realmInstance ->
            if (realmInstance.isInTransaction) {
                onTransaction()
            } else {
                realmInstance.executeTransaction {
                    onTransaction()
                }
            }
        }
    }

    //region Realm insert and createOrUpdate methods
    /**
     * Inserts a RealmModel object to Realm synchronously.
     *
     * @param <T> an RealmObject
     * @param obj an RealmModel object to insert
     */
    fun <T : RealmObject>insert(obj: T) {
        getRealm().let { realmInstance ->
            if (realmInstance.isInTransaction) {
                // insert does not return a managed object. It throws if an object with the same
                // primary key already exists; use insertOrUpdate to overwrite.
                realmInstance.insert(obj)
            } else {
                realmInstance.executeTransaction { realm ->
                    realm.insert(obj)
                }
            }
        }
    }

    /**
     * Inserts a collection of Realm objects synchronously.
     *
     * @param <T> an RealmModel object
     * @param list A collection of RealmModel object
     */
    fun <T : RealmObject>insert(list: Collection<T>) {
        // An empty list returns before a Realm or transaction is touched.
        if (list.isEmpty()) {
            return
        }
        getRealm().let { realm ->
            if (realm.isInTransaction) {
                realm.insert(list)
            } else {
                realm.executeTransaction {
                    it.insert(list)
                }
            }
        }
    }

    /**
     * Requires a class with a primary key. An existing row with that key is overwritten.
     */
    fun <T : RealmObject>insertOrUpdate(obj: T) {
        getRealm().let { realmInstance ->
            if (realmInstance.isInTransaction) {
                realmInstance.insertOrUpdate(obj)
            } else {
                realmInstance.executeTransaction {
                    it.insertOrUpdate(obj)
                }
            }
        }
    }

    fun <T : RealmObject>insertOrUpdate(list: Collection<T>) {
        if (list.isEmpty()) {
            return
        }
        getRealm().let { realm ->
            if (realm.isInTransaction) {
                realm.insertOrUpdate(list)
            } else {
                realm.executeTransaction {
                    it.insertOrUpdate(list)
                }
            }
        }
    }

    /**
     * Replaces corresponding object with new RealmModel and preserves PK
     *
     * @param existingObject to be replaced
     * @param newObject to be replacing
     */
    private fun <T>replaceRealmObject(existingObject: T, newObject: T) where T : RealmObject, T : LocalEntity {
        // When the incoming object reports it is safe to remove, the stored row is deleted and the
        // new object is never stored.
        if (newObject.isSafeToRemove()) {
            existingObject.deleteFromRealm() // Remove line we don't need to show
        } else {
            // Copying the existing PK makes insertOrUpdate overwrite the stored row instead of
            // adding a second row with the same serverId.
            newObject.primaryKey = existingObject.primaryKey // Replace line and preserve PK
            insertOrUpdate(listOf(newObject))
        }
    }

    /**
     * Insert new [LocalEntity] in local database if it is new, or update
     * if the the same object (with the same PK) is already there
     *
     * @param <T> an RealmModel object
     * @param entity an entity to save in local database
     */
    fun <T>createOrUpdateLocalEntity(entity: T) where T : RealmObject, T : LocalEntity {
        // Check, if PK was assigned, or it value remains default -> that means, which object is new
        if (entity.primaryKey == 0) {
            // A PK of 0 marks an object that is not yet stored. The new key is the max of the "id"
            // field plus one, so a max of 41 gives 42.
            entity.primaryKey = getNextKey(entity::class.java)
        }
        insertOrUpdate(entity)
    }

    /**
     * Insert new [ServerEntity] in local database if it is new, or update
     * if the the same object (with the same serverID) is already there.
     * Please make sure that entity never has PK = 0 Otherwise inconsistency may occur.
     *
     * If you're inserting new recursive relation tree branch that consists of more than 1
     * RealmModel and if there are possible cyclic dependencies -> you MUST BE doing 2 steps in
     * this method by setting hasRecursiveRelation = true
     *
     * You can insert cyclic dependencies RealmModel without any additional actions, but cannot
     * search in them:
     *
     * 1st call: insert entities WITHOUT explicitly set foreign entities.
     * 2nd call: reassign possible cyclic relations. Only when this properties are set we can
     * start searching by it
     *
     * @param entities entities to save in local database
     * @param hasRecursiveRelation indicates whether insert parent or child of relation
     */
    fun <T>createOrUpdateServerEntities(entities: List<T>?, hasRecursiveRelation: Boolean = false)
            where T : RealmObject, T : ServerEntity {
        if (entities.isNullOrEmpty()) {
           return
        }
        val clazz = entities[0]::class.java
        // Held as RealmResults, not a RealmQuery, so that each lookup below starts from a clean
        // query over this class.
        val realmQuery = findAll(clazz)
        // The next key is read once and then counted up locally, so a batch needs only one max()
        // query. For example, with a max id of 10 and three new entities, they get 11, 12 and 13.
        // Replaced rows use no key. A key is still used up if the insert after it throws.
        var key = getNextKey(clazz)
        entities.forEachIndexed { index, entity ->
            try {
                // Each entity has its own try block, so one failure is logged and the loop goes
                // on. Earlier entities stay saved because each insert commits its own transaction,
                // unless the caller already holds one.
                val existingEntity = findByServerId(entity, realmQuery)
                if (existingEntity != null) {
                    replaceRealmObject(existingEntity, entity)
                } else {
                    entity.primaryKey = key++
                    insert(entity)
                }
                // The stored row is looked up again, and relations are assigned on that managed
                // object rather than on the passed-in instance. If the row was removed through
                // isSafeToRemove, nothing is found and this step is skipped.
                findByServerId(entity, realmQuery)?.assignForeignEntities()
            } catch (ex: Exception) {
                fastLog("Exception entity type:$clazz on index $index, message = ${ex.message}")
            }
        }
        // The second pass runs with the default false, so recursion stops after one repeat. By
        // then every entity exists, so each is replaced under its existing PK, and relations can
        // resolve to rows inserted in the first pass.
        if (hasRecursiveRelation) { // Reassign foreign entities to themselves and fill cyclic relations
            createOrUpdateServerEntities(entities)
        }
    }

    /**
     * Inserts or updates a RealmModel object and returns an unmanaged copy of the stored object.
     */
    fun <T : RealmObject>createOrUpdate(obj: T): T? {
        getRealm().let { realm -> // Trying to insert object
        return if (realm.isInTransaction) { // Insert object into already active transaction
                // copyFromRealm returns an unmanaged copy that stays usable after this Realm
                // closes and on other threads.
                realm.copyFromRealm(realm.copyToRealmOrUpdate(obj))
            } else { // Create new transaction to insert object
                // Begin and commit are done by hand so the copied object can be returned from the
                // transaction.
                realm.beginTransaction()
                val returnedObject = realm.copyFromRealm(realm.copyToRealmOrUpdate(obj))
                realm.commitTransaction()
                returnedObject
            }
        }
    }

    /**
     * Inserts or updates a RealmModel object. This method still follow the other copy/copyOrUpdate
     * setting and just copy the RealmModel if we know that the RealmModel is not a queried one(from the
     * Realm file)
     *
     * @param <T> an RealmModel object
     * @param obj an RealmModel object to insert
     */
    fun <T : RealmObject>createOrUpdateNoCopy(obj: T) {
        // The managed object returned by copyToRealmOrUpdate is discarded, so no unmanaged copy is
        // made.
        getRealm().let { realmInstance -> // Trying to insert object
            if (realmInstance.isInTransaction) { // Insert object into already active transaction
                realmInstance.copyToRealmOrUpdate(obj)
            } else { // Create new transaction to insert object
                realmInstance.executeTransaction {
                    it.copyToRealmOrUpdate(obj)
                }
            }
        }
    }

    fun <T : RealmObject>createOrUpdate(list: Collection<T>) {
        getRealm().let {
            if (list.isEmpty()) {
                return
            }
            if (it.isInTransaction) {
                it.copyToRealmOrUpdate(list)
            } else {
                it.executeTransaction { realm ->
                    realm.copyToRealmOrUpdate(list)
                }
            }
        }
    }
    //endregion

    //region Realm delete methods
    /**
     * Deletes a RealmObject from Realm.
     *
     * @param <T> an RealmModel
     * @param obj an RealmModel object to delete
     *
     */
    fun <T : RealmObject> delete(obj: T) {
        getRealm().let {
            if (it.isInTransaction) {
                // The object must be managed. It is removed from the Realm it belongs to.
                obj.deleteFromRealm()
            } else {
                it.executeTransaction {
                    obj.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Deletes list of RealmObjects from Realm
     *
     * @param list - list of RealmModels
     */
    fun <T : RealmObject> delete(list: Collection<T>) {
        if (list.isEmpty()) {
            return
        }
        getRealm().let {
            if (it.isInTransaction) {
                // A RealmList is deleted in bulk. Other collections are deleted one by one, and
                // each inner delete sees the open transaction and runs inline.
                if (list is RealmList) {
                    list.deleteAllFromRealm()
                } else {
                    list.asSequence().forEach { obj ->
                        delete(obj)
                    }
                }
            } else {
                it.executeTransaction {
                    if (list is RealmList) {
                        list.deleteAllFromRealm()
                    } else {
                        list.asSequence().forEach { obj ->
                            delete(obj)
                        }
                    }
                }
            }
        }
    }

    /**
     * Delete RealmModels with corresponding ID from Realm
     *
     * @param predicate - ID key
     * @param predicateValue - ID value
     * @param clazz - RealmModel class that wanted to delete
     */
    fun <T : RealmObject> delete(predicate: String, predicateValue: String, clazz: Class<T>) {
        // find returns only the first match, so at most one row is deleted. The deleteAll
        // overloads remove every match.
        find(predicate, predicateValue, clazz)?.let { delete(it) }
    }

    /**
     * Delete RealmModels with corresponding ID from Realm
     *
     * @param predicate - ID key
     * @param predicateValue - ID value
     * @param clazz - RealmModel class that wanted to delete
     */
    fun <T : RealmObject> delete(predicate: String, predicateValue: Int, clazz: Class<T>) {
        find(predicate, predicateValue, clazz)?.let { delete(it) }
    }

    /**
     * Delete all RealmModels from Realm.
     *
     */
    fun deleteAll() {
        // This clears every class in this Realm, not just one.
        getRealm().let {
            if (it.isInTransaction) {
                it.deleteAll()
            } else {
                it.executeTransaction { realm ->
                    realm.deleteAll()
                }
            }
        }
    }

    /**
     * Deletes all the RealmModels including in the query.
     *
     * @param <T> an RealmModel object
     * @param predicate - ID key
     * @param predicateValue - ID value
     * @param clazz - RealmModel class that wanted to delete
     *
     */
    fun <T : RealmObject> deleteAll(predicate: String, predicateValue: String, clazz: Class<T>) {
        // No transaction is opened here, so this must be called inside one. Realm rejects writes
        // made outside a transaction.
        findAll(predicate, predicateValue, clazz).deleteAllFromRealm()
    }

    /**
     * Deletes all the RealmModels including in the query.
     *
     * @param <T> an RealmModel object
     * @param predicate - ID key
     * @param predicateValue - ID value
     * @param clazz - RealmModel class that wanted to delete
     *
     */
    fun <T : RealmObject> deleteAll(predicate: String, predicateValue: Int, clazz: Class<T>) {
        findAll(predicate, predicateValue, clazz).deleteAllFromRealm()
    }

    /**
     * Delete all RealmObjects
     *
     * @param clazz - RealmModel class whose objects are wanted to delete
     */
    fun <T : RealmObject> deleteAll(clazz: Class<T>) {
        // As above, this runs inside the caller's transaction.
        findAll(clazz).deleteAllFromRealm()
    }
    //endregion

    //region Realm find methods
    /**
     * Finds all the RealmModels whose given field is null.
     *
     * @param predicate a field name
     * @param <T> an RealmModel object
     * @return the RealmModel results
     */
    private fun <T : RealmObject> find(predicate: String, clazz: Class<T>): RealmResults<T> {
        // Returns every row whose given field is null.
        return getRealm().where(clazz).isNull(predicate).findAll()
    }

    /**
     * Finds a RealmModel from Realm by the ID.
     *
     * @param predicate an ID key
     * @param predicateValue an ID value
     * @param <T> an RealmModel object
     * @return an RealmModel object if it is found otherwise returns null
     */
    fun <T : RealmObject> find(predicate: String, predicateValue: String, clazz: Class<T>): T? {
        return getRealm().where(clazz).equalTo(predicate, predicateValue).findFirst()
    }

    /**
     * Finds a RealmModel from Realm by the ID.
     *
     * @param predicate an ID key
     * @param predicateValue an ID value
     * @param <T> an RealmModel object
     * @return an RealmModel object if it is found otherwise returns null
     */
    fun <T : RealmObject> find(predicate: String, predicateValue: Int, clazz: Class<T>): T? {
        return getRealm().where(clazz).equalTo(predicate, predicateValue).findFirst()
    }

    /**
     * Finds a RealmModel from Realm matching all the given field values.
     *
     * @param bundle field names and their String or Int values
     * @param <T> an RealmModel object
     * @return an RealmModel object if it is found otherwise returns null
     */
    fun <T : RealmObject> find(bundle: HashMap<String, Any>, clazz: Class<T>): T? {
        // Conditions are ANDed. Values that are neither String nor Int are ignored, and an empty
        // bundle returns the first row of the class.
        val query = getRealm().where(clazz)
        bundle.forEach {
            val element = it.value
            if (element is String) {
                query.equalTo(it.key, element)
            } else if (element is Int) {
                query.equalTo(it.key, element)
            }
        }
        return query.findFirst()
    }

    /**
     * Finds a RealmModel in the given Realm instance by the ID.
     *
     * @param realm a Realm instance to search in
     * @param <T> an RealmObject
     * @return an RealmModel object if it is found otherwise returns null
     */
    fun <T : RealmObject>find(realm: Realm, predicate: String, predicateValue: String, clazz: Class<T>): T? {
        return realm.where(clazz).equalTo(predicate, predicateValue).findFirst()
    }

    /**
     * Finds a RealmModel in the given Realm instance by the ID.
     *
     * @param realm a Realm instance to search in
     * @param <T> an RealmObject
     * @return an RealmModel object if it is found otherwise returns null
     */
    fun <T : RealmObject>find(realm: Realm, predicate: String, predicateValue: Int, clazz: Class<T>): T? {
        return realm.where(clazz).equalTo(predicate, predicateValue).findFirst()
    }

    /**
     * Finds the first element in a RealmList
     *
     * @param list a RealmList instance to find
     * @param predicate an ID key
     * @param predicateValue a ID value
     * @param <T> an RealmObject
     * @return
     */
    fun <T : RealmObject>search(list: RealmList<T>, predicate: String, predicateValue: String?): T? {
        // An empty list returns null without building a query.
        return if (list.size == 0) null else list.where().equalTo(predicate, predicateValue).findFirst()
    }

    /**
     * Finds the first element in a RealmList
     *
     * @param list a RealmList instance to find
     * @param predicate an ID key
     * @param predicateValue a ID value
     * @param <T> an RealmObject
     * @return
     */
    fun <T : RealmObject>search(list: RealmList<T>, predicate: String, predicateValue: String, isCaseSensitive: Boolean): T? {
        // isCaseSensitive picks Case.SENSITIVE or Case.INSENSITIVE for the string match.
        return if (list.size == 0) null else list.where().equalTo(predicate, predicateValue, if (isCaseSensitive) Case.SENSITIVE else Case.INSENSITIVE).findFirst()
    }

    fun <T : RealmObject>search(list: RealmResults<T>, predicate: String, predicateValue: Int): T? {
        return if (list.size == 0) null else list.where().equalTo(predicate, predicateValue).findFirst()
    }

    /**
     * Finds a RealmModel from Realm by entity-ID.
     *
     * @param clazz an RealmModel class
     * @param id unique entity PK
     * @param <T> an RealmModel object
     * @return an RealmModel object if it is found otherwise returns null
     */
    fun <T>findById(clazz: Class<T>, id: Int): T? where T : RealmObject, T : LocalEntity {
        // Queries the "id" field, which is the field getNextKey also counts from.
        return getRealm().where(clazz).equalTo("id", id).findFirst()
    }

    /**
     * Finds a RealmModel from Realm by entity-ID.
     *
     * @param clazz an RealmModel class
     * @param serverId unique entity server-ID
     * @param <T> an RealmModel object
     * @return an RealmModel object if it is found otherwise returns null
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T>findByServerId(clazz: Class<T>, serverId: Int): T? where T : RealmObject, T : ServerEntity {
        // A throwaway instance is built only to read the serverId field name. This needs an
        // accessible no-argument constructor and throws the declared exceptions otherwise.
        return getRealm().where(clazz).equalTo((clazz.newInstance() as ServerEntity).getServerIdName(), serverId).findFirst()
    }

    /**
     * Finds all the RealmModels including in the query.
     *
     * @param predicate an ID key
     * @param predicateValue an ID value
     * @param <T> an RealmModel results
     * @return an RealmModel results, empty if nothing is found
     */
    fun <T : RealmObject> findAll(predicate: String, predicateValue: String, clazz: Class<T>): RealmResults<T> {
        return getRealm().where(clazz).equalTo(predicate, predicateValue).findAll()
    }

    /**
     * Finds all the RealmModels including in the query.
     *
     * @param predicate an ID key
     * @param predicateValue an ID value
     * @param <T> an RealmModel results
     * @return an RealmModel results, empty if nothing is found
     */
    fun <T : RealmObject> findAll(predicate: String, predicateValue: Int, clazz: Class<T>): RealmResults<T> {
        return getRealm().where(clazz).equalTo(predicate, predicateValue).findAll()
    }

    /**
     * Finds all the RealmModels from RealmClass.
     *
     * @param clazz an RealmModel class
     * @param <T> an RealmModel results
     * @return an RealmModel results, empty if nothing is found
     */
    fun <T : RealmObject> findAll(clazz: Class<T>): RealmResults<T> {
        return getRealm().where(clazz).findAll()
    }

    /**
     * Finds all the RealmModels that are not marked as deleted.
     *
     * @param <T> an RealmModel realm objects
     * @return an RealmModel results, empty if nothing is found
     */
    fun <T : RealmObject> findAllNotDeleted(clazz: Class<T>): RealmResults<T> {
        return getRealm().let {
            // The class must have a boolean "deleted" field, or Realm throws.
            it.where(clazz).equalTo("deleted", false).findAll()
        }
    }

    /**
     * Returns all the RealmModels found in the query as RealmList.
     *
     * @param predicate an ID key
     * @param predicateValue an ID value
     * @param <T> an RealmModel results
     * @return an RealmList, empty if no RealmModels are found
     */
    fun <T : RealmObject> findAllAndConvert(predicate: String, predicateValue: Int, clazz: Class<T>): RealmList<T> {
        return getRealm().let { realmInstance ->
            val realmResults = realmInstance.where(clazz).equalTo(predicate, predicateValue).findAll()
            // The standalone RealmList holds the managed rows found now. It is not live, so later
            // changes to the table do not appear in it.
            val realmList = RealmList<T>()
            if (realmResults == null) {
                realmList
            } else {
                realmList.addAll(realmResults)
                realmList
            }
        }
    }

    /**
     * Returns all the RealmModels as RealmList from the query.
     *
     * @param <T> an RealmModel results
     * @return an RealmList, empty if no RealmModels are found
     */
    fun <T : RealmObject> findAllAndConvert(clazz: Class<T>): RealmList<T> {
        return getRealm().let { realm ->
            val realmResults = realm.where(clazz).findAll()
            val realmList = RealmList<T>()
            if (realmResults == null) {
                realmList
            } else {
                realmList.addAll(realmResults)
                realmList
            }
        }
    }
    //endregion

    //region Realm update methods
    /**
     * An asynchronous Realm transaction.
     * To stop the asynchronous operation, please call cancelAsyncTransaction(RealmAsyncTask)
     * using returned RealmAsyncTask.
     *
     * @param onTransactionBatch  [OnTransactionBatch]
     */
    fun updateAsync(onTransactionBatch: OnTransactionBatch): RealmAsyncTask {
        // The body runs on a background thread with its own Realm, so only the realm passed in may
        // be used there. The success and error callbacks come back on the calling thread.
        return getRealm().executeTransactionAsync({ realm ->
            onTransactionBatch.onTransactionBody(realm)
        }, {
            onTransactionBatch.onTransactionSuccess()
        }, {
            onTransactionBatch.onTransactionError(it)
        })
    }

    /**
     * An asynchronous Realm transaction.
     *
     * @param onTransaction  [OnTransaction]
     */
    fun updateAsync(onTransaction: OnTransaction) {
        getRealm().let {
            // There are no callbacks here, so the caller never learns whether the transaction
            // succeeded or failed.
            it.executeTransactionAsync { realm ->
                onTransaction.onTransactionBody(realm)
            }
        }
    }

    /** Tries to cancel an asynchronous transaction.
     * If the transaction has already completed cancel() will do nothing.
     * please call this method by using returned RealmAsyncTask.
     *
     * @param asyncTransaction RealmAsyncTask instance
     */
    fun cancelAsyncTransaction(asyncTransaction: RealmAsyncTask?) {
        asyncTransaction?.let {
            // Cancelling a task that is already cancelled is skipped. A null task does nothing.
            if (!it.isCancelled) {
                it.cancel()
            }
        }
    }
    //endregion

    /**
     * Copies the given RealmModel to create a new RealmObject that is not bound to Realm.
     *
     * @param <T> an RealmModel object
     * @param obj an RealmModel object that is bound to Realm to copy
     * @return a new RealmModel object that is not bound to Realm
     */
    fun <T : RealmObject>copy(obj: T): T {
        // Needs a managed, valid object. The copy is detached from the Realm.
        return getRealm().copyFromRealm(obj)
    }

    /**
     * Copies the given RealmModel results to list of RealmModel
     * that is not bound to Realm.
     *
     * @param <T> an RealmModel object
     * @param realmObjects RealmModel objects that are bound to Realm to copy
     * @return a list of RealmModel objects that are not bound to Realm
     */
    fun <T : RealmObject>copy(realmObjects: Iterable<T>): List<T> {
        return getRealm().copyFromRealm(realmObjects)
    }

    fun compactRealm() {
        // This runs only on the main thread. It drops the main thread's entry in RealmManager, and
        // compaction happens only when no instance of this configuration is open anywhere, as
        // Realm.compactRealm requires.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val realmConfiguration = getRealm().configuration
            RealmManager.removeInstance(Thread.currentThread().id)
            if (Realm.getGlobalInstanceCount(realmConfiguration) == 0) {
                Realm.compactRealm(realmConfiguration)
            }
        }
    }

    /**
     * Update server IDs of already synced (posted) entities
     *
     * @param entityClass class to construct entities
     * @param response structure for data mutation
     */
    fun <T>updatePostedSyncedEntities(entityClass: Class<out T>, response: List<SyncBody>) where T : RealmObject, T : ServerEntity {
        // All responses are applied in one transaction. Responses whose localKey has no matching
        // row are skipped.
        val realm = RealmHelper.getRealm()
        realm.beginTransaction()
        for (i in response.indices) {
            val key: String? = response[i].key
            val synced = response[i].id
            val status = response[i].code
            val posted = realm.where(entityClass).equalTo("localKey", key).findFirst() ?: continue
            // Codes other than 909, 200 and 202 leave the row unchanged.
            if (status == 909) {
                posted.deleteFromRealm() // Deleted on server side
            } else if (status == 200 || status == 202) {
                (posted as ServerEntity).setServerId(synced)
            }
        }
        realm.commitTransaction()
    }

    /**
     * Return existing entity by its' serverID
     *
     * @param entity updated entity
     *
     * @return existing entity or null
     */
    private fun <T>findByServerId(entity: T, query: RealmQuery<out T>): T? where T : RealmObject, T : ServerEntity {
        return query.equalTo(entity.getServerIdName(), entity.getServerId()).findFirst()
    }

    /**
     * Return existing entity by its' serverID
     *
     * @param entity updated entity
     *
     * @return existing entity or null
     */
    private fun <T>findByServerId(entity: T, entities: RealmResults<out T>): T? where T : RealmObject, T : ServerEntity {
        // Each call builds a fresh query from the results. equalTo adds a condition to the query
        // it is called on, so reusing one RealmQuery across entities would AND every earlier
        // serverId condition and soon match nothing.
        return findByServerId(entity, entities.where())
    }
    //endregion

    //region Private methods
    /**
     * Returns next primary key.
     */
    private fun <T : RealmObject>getNextKey(clazz: Class<T>): Int {
        val realm = getRealm()
        var key: Int
        try {
            // max() throws if the class has no numeric "id" field, and the catch then falls back
            // to 1. An empty table returns null, which also gives 1.
            val number = realm.where(clazz).max("id") // If there is no pk set, throw an exception - simulate failed pk
            key = if (number == null) {
                1
            } else {
                number.toInt() + 1
            }
        } catch (ex: Exception) {
            key = 1
        }
        return key
    }
    //endregion

    //region Realm export/import methods
    /**
     * Get an instance of the exported Realm
     *
     * @param context application context
     */
    fun exportRealmAndGetPath(context: Context): File? {
        val cacheDir = context.externalCacheDir
        // When no external cache directory is available, an empty path is passed on.
        return exportRealmToPath(cacheDir?.path ?: "")
    }

    /**
     * Get an instance of the exported Realm
     *
     * @param path directory to export the Realm file to
     */
    fun exportRealmToPath(path: String): File? {
        var exportRealmFile: File? = null
        // A separate default instance is opened and closed here, so the per-thread instance from
        // getRealm is left open.
        val realm = Realm.getDefaultInstance()
        try {
            // A timestamp in the name keeps each export distinct.
            exportRealmFile = File(path, "DB-${System.currentTimeMillis()}.realm") // Create a path to where exported DB should be (will be)
            exportRealmFile.delete() // If copy already exists - delete that one
            realm.writeCopyTo(exportRealmFile) // Export copy of realm to the file
        } catch (e: Exception) {
            if (!realm.isClosed) {
                realm.close()
            }
            e.printStackTrace()
        }
        realm.close()
        // The File is returned once its path was built, even if the copy then failed, so it may
        // not exist on disk.
        return exportRealmFile
    }
    //endregion

    //region OnTransaction to introduce into layers.
    interface OnTransaction {
        fun onTransactionBody(realm: Realm)
    }

    interface OnTransactionBatch {
        fun onTransactionBody(realm: Realm)
        fun onTransactionSuccess()
        fun onTransactionError(throwable: Throwable)
    }

    /**
     * Executes a set of Realm operations synchronously.
     *
     * An implementation of a Transaction Batch must be passed able to close interface of batches'
     *   status given by the callback listener
     *
     * @param onTransactionBatch [OnTransactionBatch]
     *
     * @see OnTransactionBatch
     */
    fun executeTransactionBatch(onTransactionBatch: OnTransactionBatch?) {
        // A null batch throws IllegalArgumentException before any Realm is opened.
        requireNotNull(onTransactionBatch) { "Transaction batch instance should not be null" }
        val realm = getRealm()
        try {
            // onTransactionSuccess runs inside the transaction, before the commit. If the body or
            // the success callback throws, Realm cancels the transaction and the exception reaches
            // onTransactionError.
            realm.executeTransaction { instance: Realm ->
                onTransactionBatch.onTransactionBody(instance)
                onTransactionBatch.onTransactionSuccess()
            }
        } catch (ex: Exception) {
            onTransactionBatch.onTransactionError(ex)
        }
    }
    //endregion
}
