/*
 * Holds one child's link to a text message, with its read flag and modification date.
 */
package com.zenvatra.dcteachers.dto

import java.util.Date

data class MessageChildDto(
        var childDeviceTextMessageId: Int = 0,
        var textMessageId: Int = 0,
        var childId: Int = 0,
        var childMessageModifyDate: Date? = null,
        var isRead: Boolean = false
)
