/*
 * Holds one parent message record, with its reply and parent-message-item fields, and turns it
 * into a ParentMessageViewModel through toParentViewModel. The conversion passes every property
 * across under the same name, so the two classes must be kept in step when a field is added or
 * renamed.
 */
package com.zenvatra.dcteachers.dto

import com.zenvatra.dcteachers.messages.RxSection.ParentMessageViewModel
import com.zenvatra.dcteachers.utils.CryptoUtils
import java.util.Date

/**
 * Defaults apply per instance when a value is not supplied. Ints become 0, strings become empty,
 * and isRead and isSynced become true. Each Date becomes the moment of construction, and localKey
 * gets a fresh CryptoUtils.createId() value. Because the properties are vars in a data class,
 * changing one after the object is placed in a HashSet or used as a map key changes its hashCode.
 */
data class ParentMessageDto(
    var parentMessageId : Int = 0,
    var conversationId : Int = 0,
    var contactId: Int = 0,
    var parentMessageItemId : Int = 0,
    var replyTextMessageId : Int = 0,
    var textMessageId : Int = 0,
    var validAfter:String? = "",
    var validBefore:String? = "",
    var comments:String? = "",
    var replyMessageTitle:String? = "",
    var replyMessageText:String? = "",
    var allowComments : String = "",
    var text : String = "",
    var localKey:String? = CryptoUtils.createId() ,
    var isRead: Boolean = true,
    var allowReplyByTeacher: Boolean = false,
    var parentMessageItemDeleted: Boolean = false,
    var parentMessageItemAllowReplyByTeacher: Boolean = false,
    var replyMessageDeleted: Boolean = false,
    var deleted:Boolean = false,
    var messageDate: Date = Date(),
    var readDate: Date = Date(),
    var creationDate : Date = Date(),
    var modifyDate : Date = Date(),
    var forwardDateToTeacher : Date = Date(),
    var parentMessageItemCreationDate: Date = Date(),
    var parentMessageItemModifyDate: Date = Date(),
    var replyMessageDate: Date = Date(),
    var replyMessageModifyDate: Date = Date(),
    var isSynced:Boolean = true
) {
    /**
     * Builds the view model field by field and has no logic of its own, so nullable strings such
     * as validAfter pass through as null if they were set to null.
     */
    fun toParentViewModel(): ParentMessageViewModel {
        // Named arguments make the parameter order irrelevant, but any view-model parameter left
        // out here silently takes that class's own default.
        return ParentMessageViewModel (

            parentMessageId = parentMessageId,
            contactId = contactId,
            parentMessageItemId = parentMessageItemId,
            conversationId = conversationId,
            replyTextMessageId = replyTextMessageId,
            textMessageId = textMessageId,
            validAfter = validAfter,
            validBefore = validBefore,
            comments = comments,
            replyMessageTitle = replyMessageTitle,
            replyMessageText= replyMessageText,
            allowComments = allowComments,
            text = text,
            localKey = localKey,
            isRead = isRead,
            allowReplyByTeacher = allowReplyByTeacher,
            parentMessageItemDeleted = parentMessageItemDeleted,
            parentMessageItemAllowReplyByTeacher = parentMessageItemAllowReplyByTeacher,
            replyMessageDeleted = replyMessageDeleted,
            deleted = deleted,
            messageDate = messageDate,
            readDate = readDate,
            creationDate = creationDate ,
            modifyDate = modifyDate ,
            forwardDateToTeacher = forwardDateToTeacher ,
            parentMessageItemCreationDate = parentMessageItemCreationDate ,
            parentMessageItemModifyDate = parentMessageItemModifyDate,
            replyMessageDate = replyMessageDate,
            replyMessageModifyDate = replyMessageModifyDate,
            isSynced = isSynced
        )
    }
}
