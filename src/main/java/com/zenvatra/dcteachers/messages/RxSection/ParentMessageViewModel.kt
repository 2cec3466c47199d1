/*
 * Holds one parent message as an immutable value: ids linking it to a contact, conversation, item
 * and reply, nullable texts, read and deletion flags, dates and a sync flag.
 */
package com.zenvatra.dcteachers.messages.RxSection

import java.util.Date

/**
 * As a data class, equals and hashCode compare all thirty fields, so two instances differing only
 * in isSynced are unequal; copy() changes single fields.
 */
data class ParentMessageViewModel(
	val parentMessageId: Int,
	val contactId: Int,
	val parentMessageItemId: Int,
	val conversationId: Int,
	val replyTextMessageId: Int,
	val textMessageId: Int,
	val validAfter: String?,
	val validBefore: String?,
	val comments: String?,
	val replyMessageTitle: String?,
	val replyMessageText: String?,
	val allowComments: String,
	val text: String,
	val localKey: String?,
	val isRead: Boolean,
	val allowReplyByTeacher: Boolean,
	val parentMessageItemDeleted: Boolean,
	val parentMessageItemAllowReplyByTeacher: Boolean,
	val replyMessageDeleted: Boolean,
	val deleted: Boolean,
	val messageDate: Date,
	val readDate: Date,
	val creationDate: Date,
	val modifyDate: Date,
	val forwardDateToTeacher: Date,
	val parentMessageItemCreationDate: Date,
	val parentMessageItemModifyDate: Date,
	val replyMessageDate: Date,
	val replyMessageModifyDate: Date,
	val isSynced: Boolean
)
