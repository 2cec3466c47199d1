/*
 * Stores, in Realm, a daily form whose body holds JSON and whose agenda HTML is kept with its own
 * modify date. agendaConfigAndBody splits that body into its config object and its populateData
 * array for callers. The ServerEntity hooks map the server id onto dailyFormId and the sync state
 * onto isSynced. The form has no foreign references to resolve.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.fastLog

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.json.JSONObject

@Suppress("PropertyName")
open class DailyFormEntity : RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var dailyFormId: Int = 0

    var body: String? = null
    var agendaHTML: String? = null
    var agendaHTMLModifyDate: Date? = null

    var isPublic: Boolean = false
    var deleted: Boolean = false
    var localKey: String? = null
    var isSynced: Boolean = false


    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    /**
     * Agenda Config and Body read from the body JSON
     * @return Pair of config and Body in form of JSON string such as: <Config, Body>
     */
    val agendaConfigAndBody: Pair<String, String>? get() {
        val body = this.body
        if (body != null) {
            return try {
                // Malformed JSON, or a missing populateData array or config object, throws here,
                // and the catch turns that into a logged null. For example, the body
                // {"config":{"a":1},"populateData":[2]} gives the pair ({"a":1}, [2]).
                val jsonObjectBody: JSONObject? = JSONObject(body)
                val jsonBodyArray: String = jsonObjectBody!!.getJSONArray("populateData").toString()
                val jsonConfig = jsonObjectBody.getJSONObject("config").toString()
                Pair(jsonConfig, jsonBodyArray)
            } catch (ignore: Exception) {
                fastLog(this, ignore.localizedMessage)
                null
            }
        }
        // A null body also yields null, so callers cannot tell a missing body from a body that
        // failed to parse.
        return null
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun getServerId(): Int {
        return dailyFormId
    }

    override fun getServerIdName(): String {
        return "dailyFormId"
    }

    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun setServerId(serverId: Int) {
        dailyFormId = serverId
        isSynced = true
    }

    override fun assignForeignEntities() {
        //nothing to do here
    }


}
