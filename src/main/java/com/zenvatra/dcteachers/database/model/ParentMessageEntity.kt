/*
 * Holds a parent message as a Realm object implementing ServerEntity, with a local primary key id
 * kept separate from the server's parentMessageId. It also keeps fields of the related message
 * item and reply, each with its own deleted flag and dates. setServerId records the server id and
 * marks the entity synced, while isSafeToRemove depends only on deleted. toParentMessageDto copies
 * some of these fields into a ParentMessageDto.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.dto.ParentMessageDto
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

@Suppress("CanBeParameter")
open class ParentMessageEntity : RealmObject(), ServerEntity{

    override fun getServerIdName(): String = "parentMessageId"
    override fun getPrimaryKey() = id
    override fun getServerId() = parentMessageId
    override fun entitySynced() = isSynced
    override fun setPrimaryKey(id: Int) { this.id = id }
    override fun setServerId(serverId: Int) {this.parentMessageId = serverId
        this.isSynced = true}
    override fun assignForeignEntities() {}
    override fun isSafeToRemove() = this.deleted
    /**
     * Replaces localKey with a new CryptoUtils.createId() value; the init block sets the first
     * one.
     */
    override fun refreshLocalKey() { this.localKey = CryptoUtils.createId() }

    @PrimaryKey
    @Suppress("PropertyName")
    var id : Int = 0
    var parentMessageId: Int = 0

    var conversationId: Int = 0
    var contactId: Int = 0
    var parentMessageItemId: Int = 0
    var replyTextMessageId: Int = 0
    var textMessageId: Int = 0
    var replyMessageText: String? = ""
    var replyMessageTitle: String? = ""
    var comments: String? = ""
    var allowComments: String = ""
    var text: String = ""
    var localKey: String? = null
    /**
     * isRead and isSynced both start true, so a newly built message counts as read and synced
     * until changed.
     */
    var isRead: Boolean = true
    var allowReplyByTeacher: Boolean = false
    var parentMessageItemAllowReplyByTeacher = false

    var deleted: Boolean = false
    var isSynced: Boolean = true
    var parentMessageItemDeleted = false
    var replyMessageDeleted = false

    var validAfter: String? = ""
    var validBefore: String? = ""
    var messageDate: Date = Date()
    var readDate: Date = Date()
    var creationDate: Date = Date()
    var modifyDate: Date = Date()
    var forwardDateToTeacher: Date = Date()
    var parentMessageItemCreationDate: Date = Date()
    var parentMessageItemModifyDate: Date = Date()
    var replyMessageDate: Date = Date()
    var replyMessageModifyDate: Date = Date()

    /**
     * Sets all nine Date fields to the time of construction, each from its own Date() call.
     */
    init {
        this.localKey = CryptoUtils.createId()
        this.isSynced = true
        this.isRead = true
        this.messageDate = Date()
        this.readDate = Date()
        this.creationDate = Date()
        this.modifyDate = Date()
        this.forwardDateToTeacher = Date()
        this.parentMessageItemCreationDate = Date()
        this.parentMessageItemModifyDate = Date()
        this.replyMessageDate = Date()
        this.replyMessageModifyDate = Date()
    }

    /**
     * The first six arguments are positional, in the order parentMessageId, conversationId,
     * contactId, parentMessageItemId, replyTextMessageId, textMessageId, so they must match the
     * DTO constructor's parameter order. id, isRead and the deleted flags are not carried over.
     */
    fun toParentMessageDto() = ParentMessageDto(parentMessageId,
            conversationId,
            contactId,
            parentMessageItemId,
            replyTextMessageId,
            textMessageId,
            comments = comments,
            text = text,
            localKey = localKey,
            allowReplyByTeacher = allowReplyByTeacher,
            messageDate = messageDate,
            forwardDateToTeacher = forwardDateToTeacher,
            isSynced = isSynced)
}
