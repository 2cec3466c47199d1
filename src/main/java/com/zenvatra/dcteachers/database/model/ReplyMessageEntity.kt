/*
 * Stores a reply message in Realm and plugs it into the ServerEntity sync contract. The local
 * primary key is id, and the server's key is textMessageId, which getServerId and getServerIdName
 * report. isSynced tracks sync state and deleted decides removal. The init block gives each new
 * instance a fresh localKey, empty text and current dates. toReplyMessageDto copies a subset of
 * the fields into a ReplyMessageDto.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.dto.ReplyMessageDto
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class ReplyMessageEntity : RealmObject(), ServerEntity {

    var childIds: String? = null
    var classIds: String? = null
    var deleted: Boolean = false

    @PrimaryKey
    var id: Int = 0
    var isSynced: Boolean = false
    var isPublic: Boolean = false
    var localKey: String? = null
    var message: String = ""
    var messageDate: Date = Date()
    var modifyDate: Date = Date()
    var parentMessageId: Int = 0
    var readCount: Int = 0
    // This is text message id
    var textMessageId: Int = 0
    var title: String = ""
    var totalCount: Int = 0

    /**
     * Overrides the field defaults above, so a new instance starts with isSynced and isPublic true
     * rather than false, with empty class and child id strings.
     */
    init {
        title = ""
        message = ""
        localKey = CryptoUtils.createId()
        classIds = ""
        childIds = ""
        messageDate = Date()
        modifyDate = Date()
        isSynced = true
        isPublic = true
    }

    override fun assignForeignEntities() {
        //NA
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getPrimaryKey(): Int = id

    override fun getServerId(): Int = textMessageId

    /**
     * The returned string must match the textMessageId property name exactly, since it names the
     * server key field.
     */
    override fun getServerIdName(): String = "textMessageId"

    /**
     * Only a record whose deleted flag is set reports itself as removable.
     */
    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    /**
     * Assigning the server id also marks the record as synced.
     */
    override fun setServerId(serverId: Int) {
       this.textMessageId = serverId
        this.isSynced = true
    }

    fun toReplyMessageDto(): ReplyMessageDto {
        // textMessageId and totalCount are passed by position. classIds, childIds, readCount,
        // parentMessageId, isPublic and modifyDate are not copied into the DTO.
        return ReplyMessageDto(textMessageId, totalCount, title = title, message = message, localKey = localKey, messageDate = messageDate, isSynced = isSynced)
    }


}
