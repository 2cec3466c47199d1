/*
 * Holds one teacher message with a default for every field, including a new localKey from
 * CryptoUtils.createId for each instance, and copies it into a TeacherMessageViewModel.
 */
package com.zenvatra.dcteachers.dto

import com.zenvatra.dcteachers.messages.RxSection.TeacherMessageViewModel
import com.zenvatra.dcteachers.utils.CryptoUtils
import java.util.Date

data class TeacherMessageDto(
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
    var isPublic: Boolean = true,
    var deleted: Boolean = false
) {
    /**
     * Arguments are passed by position, so their order must match the view model constructor;
     * swapping same-typed ones such as title and message, or totalCount and readCount, would still
     * compile.
     */
    fun toMessageViewModel()= TeacherMessageViewModel(
        textMessageId,
        totalCount,
        readCount,
        title,
        message,
        localKey,
        classIds,
        childIds,
        messageDate,
        modifyDate,
        isSynced,
        isPublic,
        deleted


        )
}
