/*
 * Holds the shared plumbing every sync step subclass uses: the tenant API service, JSON encoding
 * and wrapping, blocking request execution that turns failures into null, and Realm access before
 * and after a request. A subclass's run() reads entities via realm(), passes them to beforeSync,
 * sends them with saveSync and hands the reply to runAfterSync.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.api.ApiUtils
import com.zenvatra.dcteachers.api.services.TenantService
import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.service.model.SyncBody
import com.zenvatra.dcteachers.utils.TimberUtils
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.realm.Realm
import io.realm.RealmObject
import kotlin.reflect.KFunction
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

abstract class SyncProcessBase {
    val tenant: TenantService = ApiUtils().tenantService

    abstract fun run()

    fun encodeData(entities: Any) = SyncProcessEncoder.encode(entities)
    fun <T> encodeData(entities: List<T>) = SyncProcessEncoder.encode(entities)

    /**
     * json must be the text of a JSON array, or JSONArray throws. For example, [{"a":1}] with key
     * albums gives {"albums":[{"a":1}]} as a Gson element.
     */
    fun embedRequestInKey(json: String, key: String): JsonElement {
        val request = JSONObject()
        request.put(key, JSONArray(json))
        return JsonParser().parse(request.toString())
    }

    fun <T> runAfterSync(className: Class<T>, body: List<SyncBody>?)
            where T: RealmObject?, T: ServerEntity {
        // A null body, as from a failed request, updates nothing.
        body?.let {
            RealmHelper.updatePostedSyncedEntities(className, it)
        }
    }

    /**
     * The thread's instance that RealmHelper keeps open, so a call opens nothing left to close.
     * refresh() makes this instance see commits made from other threads before it is queried.
     */
    fun realm() = RealmHelper.realm.let {
        it.refresh()
        it
    }

    /**
     * execute() blocks the calling thread until the reply arrives. Any throw, such as a network
     * error, is logged and becomes null, while non-2xx replies still come back as a Response.
     */
    fun <T: Any> saveSync(call: Call<T>): Response<T>? = try {
        call.execute()
    } catch (e: Throwable) {
        TimberUtils.sync("saveSync().OppFailed $e")
        null
    }

    fun <T> saveSync(functionN: KFunction<Call<T>>, information: JsonElement): Response<T>? {
        val call = functionN.call(information)
        return try {
            call.execute()
        } catch (e: Throwable) {
            null
        }
    }

    // Refreshes the local keys of all given entities inside one Realm transaction
    fun beforeSync(objects: List<ServerEntity>) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        val count = objects.size

        if (count > 0) {
            var i = 0
            while (true) {
                objects[i].refreshLocalKey()
                if (i + 1 < count) {
                    i++
                }
                else {
                    break
                }
            }
        }

        realm.commitTransaction()
        realm.close()
    }
}
