/*
 * Query functions that feedback loops run on MessageState: Some requests an effect with its
 * payload, and None requests nothing.
 */
package com.zenvatra.dcteachers.messages.RxSection

import com.zenvatra.dcteachers.utils.LoadState

import org.notests.rxfeedback.Optional

/**
 * Always returns Some, so data loading is requested for every state.
 */
fun MessageState.populateData(): Optional<Unit> {
    return Optional.Some(Unit)
}

fun MessageState.addReplyMessage(): Optional<MessageState.ReplyData?> {
    // Emits only while the reply save is Loading.
    return if(addReplyResult is LoadState.Loading) {
        Optional.Some(replyData)
    } else {
        Optional.None()
    }
}

fun MessageState.addTeacherMessage(): Optional<MessageState.TeacherMessageData?> {
    return if(addTeacherMessageResult is LoadState.Loading) {
        Optional.Some(teacherMessageData)
    } else {
        Optional.None()
    }
}
