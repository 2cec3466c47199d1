package com.zenvatra.dcteachers.database.realm

import android.content.Context
import android.util.LongSparseArray
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject

/**
 * Realm Manager to manage database
 */
object RealmManager {

    /**
     * Realm runs DaycareRealmMigration when the file's stored version is below this value. Raise
     * it together with each new migration step.
     */
    private const val SCHEMA_VERSION = 12L
    private val FILE_NAME = "dayCareTeacherRealm.realm"

    private var realmCache = LongSparseArray<Realm>()

    /**
     * Create a new realm instance and keep it in the cache
     * @param key long. Cache key
     * @return The new Realm instance
     */
    fun addInstance(key: Long): Realm {
        // Each call opens another instance even when the key is already cached. Appending an
        // existing key replaces the entry without closing the earlier instance.
        val mRealm = Realm.getDefaultInstance()
        realmCache.append(key, mRealm)
        return mRealm
    }

    /**
     * Only the references are dropped; cached instances are not closed here.
     */
    fun clearAllInstances() { realmCache.clear() }

    fun countAllUnsyncedEntities() : Int {
            var result = 0L
            val realm = Realm.getDefaultInstance()
            realm.configuration.realmObjectClasses.iterator().forEach {
                // Every model class must have an isSynced field, or this query fails. The Long
                // total is truncated to Int on return.
                result += realm.where(it).equalTo("isSynced", false).count()
            }
            realm.close()
        return result.toInt()
    }

    /**
     * Get a cached Realm instance if it already exists
     * @param key long. Cache key
     * @return null if not exists
     */
    fun getHelperInstance(key: Long): Realm? { return realmCache.get(key, null) }

    /**
     * @param context context
     */
    fun initRealm (context: Context) {
        Realm.init(context)
        val config = RealmConfiguration.Builder()
            .name(FILE_NAME)
            .schemaVersion(SCHEMA_VERSION)
            .migration(DaycareRealmMigration())
            .build()
        // Every getDefaultInstance call in this object relies on this configuration, so initRealm
        // must run first.
        Realm.setDefaultConfiguration(config)
    }

    /**
     * Perform operation on each child of a realm Array
     * @param rawElements List<T>
     * @param worker (RealmObject, copy of the RealmObject) -> EntityClass
     * @param cleaner ((List<EntityClass>, List<RealmObject>) -> Unit)?    this function will be executed with the Entities operated successfully; when null they are inserted or updated
     * @param operationOnFailedElements ((List<EntityClass>, List<RealmObject>) -> Unit)?       this function will be executed with the Entities operated failed
     */
    fun <T: RealmObject> performOperationOnRealmArray(rawElements: List<T>, worker: (T, T) -> T?, cleaner: ((List<T>, List<T>) -> Unit)? = null, operationOnFailedElements: ((List<T>, List<T>) -> Unit)? = null) {

        val realm = Realm.getDefaultInstance()
        val resultList = ArrayList<T>()
        val realmResultList = ArrayList<T>()
        val failedResultList = ArrayList<T>()
        val failedRealmResultList = ArrayList<T>()

        rawElements.forEach {

            // copyFromRealm accepts only valid managed objects, so rawElements must hold objects from the
            // default Realm on the current thread. The operation gets the managed original and a
            // detached copy, and returning null marks that element as failed.
            val copyObject = realm.copyFromRealm(it)
            val result = worker.invoke(it, copyObject)
            result?.let { notNullResult ->
                resultList.add(notNullResult)
                realmResultList.add(it)
            }
                    ?: run {
                // result is always null in this branch, so the failed list receives the detached
                // copy.
                failedResultList.add(result ?: copyObject)
                failedRealmResultList.add(it)
            }

        }

        // Invoke callbacks with the different results
        if (cleaner == null) RealmHelper.insertOrUpdate(resultList) else cleaner.invoke(resultList, realmResultList)
        // Called even when nothing failed, with two empty lists.
        operationOnFailedElements?.invoke(failedResultList, failedRealmResultList)
        realm.close()

    }

    /** A single trailing lambda is the worker. */
    fun <T: RealmObject> performOperationOnRealmArray(rawElements: List<T>, worker: (T, T) -> T?) = performOperationOnRealmArray(rawElements, worker, null)

    /**
     * Remove a realm instance if exists
     * @param key long. Cache key
     */
    fun removeInstance(key: Long) {
        val realmInstance = realmCache[key]
        // A missing key yields null, and only an open instance is closed. Removing a missing key
        // does nothing.
        if (null != realmInstance && !realmInstance.isClosed) realmInstance.close()
        realmCache.remove(key)
    }

    fun wipeAllData() {
        Realm.getDefaultInstance().apply {
            beginTransaction()
            // deleteAll empties every model class but keeps the schema and its version.
            deleteAll()
            commitTransaction()
            close()
        }
    }

}
