/*
 * Carries a reply message's counts, text, recipient id strings, and sync and deletion flags, and
 * converts it into a view model.
 */
package com.zenvatra.dcteachers.dto

import com.zenvatra.dcteachers.messages.RxSection.ReplyMessageViewModel
import com.zenvatra.dcteachers.utils.CryptoUtils

import java.util.Date

data class ReplyMessageDto(
        var textMessageId: Int = 0,
        var totalCount: Int = 0,
        var readCount: Int = 0,
        var title: String = "",
        var message: String = "",
        var localKey: String? = CryptoUtils.createId(),
        var classIds: String? = "",
        var childIds: String? = "",
        var messageDate: Date = Date(),
        var modifyDate: Date = Date(),
        var isSynced: Boolean = true,
        var isPublic:Boolean = true,
        var deleted: Boolean = false
) {

    /**
     * Arguments are passed by position in declaration order, so both parameter lists must stay in
     * the same order.
     */
    fun toMessageViewModel(): ReplyMessageViewModel =
            ReplyMessageViewModel(textMessageId, totalCount, readCount, title, message, localKey, classIds, childIds,
                    messageDate, modifyDate, isSynced, isPublic, deleted)
}
