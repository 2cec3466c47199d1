/*
 * Pushes unsynced teacher messages, then unsynced replies, to the server with one request per
 * record. Each record is serialized with encodeData, parsed into a Gson element and posted through
 * saveSync inside RealmManager.performOperationOnRealmArray. The lambda marks the copy synced and
 * returns it only on code 200. It returns null for a null response or any other code.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.ReplyMessageEntity
import com.zenvatra.dcteachers.database.model.TeacherMessageEntity
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.MessagesManager
import com.zenvatra.dcteachers.utils.TimberUtils
import com.google.gson.Gson
import com.google.gson.JsonParser

class SyncProcessMessages: SyncProcessBase() {

    override fun run() {
        TimberUtils.sync("SyncProcessMessages() START")
        syncTeacherMessages()
        syncReplies()
        TimberUtils.sync("SyncProcessMessages() END")
    }

    private fun syncReplies() {
        TimberUtils.sync("syncReplies()")
        val repliesToSync = MessagesManager.getUnsyncedReplies(realm())
        TimberUtils.sync("Count ${repliesToSync.size}")
        RealmManager.performOperationOnRealmArray<ReplyMessageEntity>(repliesToSync, { reply, replyCopy ->
            val body = JsonParser().parse(encodeData(reply))
            // Replies are posted under their parent message's id. Whenever a response exists, its
            // body is logged before the status code is checked.
            val response = saveSync(tenant.POSTReply(reply.parentMessageId, body))
            if(response!= null) {
                TimberUtils.sync("Got Body ${Gson().toJson(response.body())}")
                if(response.code() == 200){
                    replyCopy.isSynced = true
                    replyCopy
                }else
                    null
            }else
                null
                })

    }

    private fun syncTeacherMessages() {
        TimberUtils.sync("syncTeacherMessages()")
        val messagesToSync = MessagesManager.getUnsyncedTeacherMessages(realm())
        TimberUtils.sync("Count ${messagesToSync.size}")
        RealmManager.performOperationOnRealmArray<TeacherMessageEntity>(messagesToSync, { message, messageCopy ->
            val body = JsonParser().parse(encodeData(message))
            val response = saveSync(tenant.POSTTeacherMessage(body))
            if(response!= null) {
                TimberUtils.sync("Got Body ${Gson().toJson(response.body())}")
                if(response.code() == 200){
                    messageCopy.isSynced = true
                    // The server's textMessageId is stored on the copy, and 0 is stored when the
                    // body or the id is missing.
                    messageCopy.textMessageId = response.body()?.textMessageId ?: 0
                    messageCopy
                }else
                    null
            }else
                null
        })
    }
}
