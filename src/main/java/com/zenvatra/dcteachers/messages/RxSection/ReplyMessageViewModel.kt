/*
 * Holds one reply message's fields as an immutable value, with equality, hashing and copy
 * generated from all thirteen properties.
 */
package com.zenvatra.dcteachers.messages.RxSection

import java.util.Date

/**
 * Only localKey, classIds and childIds may be null; the other ten properties must be supplied.
 */
data class ReplyMessageViewModel(
    val textMessageId: Int,
    val totalCount: Int,
    val readCount: Int,
    val title: String,
    val message: String,
    val localKey: String?,
    val classIds: String?,
    val childIds: String?,
    val messageDate: Date,
    val modifyDate: Date,
    val isSynced: Boolean,
    val isPublic: Boolean,
    val deleted: Boolean
)
