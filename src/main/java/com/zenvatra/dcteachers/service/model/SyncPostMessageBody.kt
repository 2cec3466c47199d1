/*
 * Holds one text message as sent in a sync post: its recipients, text, dates, read and total
 * counts, and deleted and public flags.
 */
package com.zenvatra.dcteachers.service.model

data class SyncPostMessageBody (
    val childIds: List<Int>,
    val classIds: Any,
    val classes: List<Classe>,
    val contactRecipients: Any,
    val deleted: Boolean,
    val isPublic: Boolean,
    val localKey: Any,
    val message: String,
    val messageDate: String,
    val modifyDate: String,
    val readCount: Int,
    val textMessageId: Int,
    val title: String,
    val totalCount: Int)
