/*
 * Holds one teacher message's fields as an immutable value, with the same property names and types
 * as ReplyMessageViewModel.
 */
package com.zenvatra.dcteachers.messages.RxSection

import java.util.Date

/**
 * Sharing those properties does not make it equal to a ReplyMessageViewModel, because data class
 * equality also requires the same class.
 */
data class TeacherMessageViewModel(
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
