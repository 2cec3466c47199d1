/*
 * Holds the state of a messages screen as a single data class: the parent, reply and teacher
 * message lists, the text being typed, flags for the active tab and for replying, and load states
 * for fetching messages and for sending. The load state for fetching starts as Loading, and both
 * send results start as Idle. A navigation target is kept in route, which starts empty.
 */
package com.zenvatra.dcteachers.messages.RxSection

import com.zenvatra.dcteachers.dto.ParentMessageDto
import com.zenvatra.dcteachers.dto.ReplyMessageDto
import com.zenvatra.dcteachers.dto.TeacherMessageDto
import com.zenvatra.dcteachers.utils.ErrorModel
import com.zenvatra.dcteachers.utils.LoadState
import org.notests.rxfeedback.Optional
import java.util.Locale

/**
 * All fields are var and have defaults, so an instance can be built with no arguments and then
 * changed in place or copied.
 */
data class MessageState(
    var teacherMessageData: TeacherMessageData = TeacherMessageData(),
    var replyData: ReplyData = ReplyData(),
    var messageData: MessageData = MessageData(),
    var parentMessages: List<ParentMessageDto> = emptyList(),
    var repliesMessages: List<ReplyMessageDto> = emptyList(),
    var teacherMessages: List<TeacherMessageDto> = emptyList(),
    var dataResult: LoadState<MessageData> = LoadState.Loading(),
    var isReceivedTab: Boolean = true,
    var canReply: Boolean = false,
    var searchMessagesText: String? = "",
    var replyText: String = "",
    var selectedMessageIndex: Int = 0,
    var parentMessageId: Int = 0,
    var addReplyResult: LoadState<Unit> = LoadState.Idle(),
    var addTeacherMessageResult: LoadState<Unit> = LoadState.Idle(),
    var childrenIds: List<Int> = emptyList(),
    var openErrorDialog: Boolean = false,
    var errorModel: ErrorModel = ErrorModel.getDefaultErrorModel(),
    var newMessageText: String = "",
    var newMessageTitle: String = "",
    var route: Optional<Route> = Optional.None(),
    var currentFragmentTag: String = "tag_messages",
) {

    /**
     * The screens or moves that route can name, including Back and Exit alongside the three
     * screens and a new-message details screen.
     */
    enum class Route {
        Messages,
        MessageDetails,
        ChildrenSelection,
        NewMessageDetails,
        Back,
        Exit
    }

    /**
     * Carries the three message lists together and is the value type of a loaded dataResult.
     */
    data class MessageData(
        var parentMessages: List<ParentMessageDto> = listOf(),
        var teacherMessages: List<TeacherMessageDto> = listOf(),
        var replyMessages: List<ReplyMessageDto> = listOf()
    )

    /**
     * Gathers the children ids, title and text that make up a new teacher message.
     */
    data class TeacherMessageData(
        var childrenIds: List<Int> = listOf(),
        var messageTitle: String = "",
        var messageText: String = ""
    )

    /**
     * Pairs the reply text with the id and title of the parent message it answers.
     */
    data class ReplyData(
        var parentMessageId: Int = 0,
        var parentMessageTitle: String = "",
        var replyText: String = "")

    /**
     * Describes one child as a list row, with a selected flag for choosing children.
     */
    data class ChildViewModel(
        var id: Int = 0,
        var name: String = "",
        var link: String = "",
        var status: String = "",
        var gender: String = "",
        var birthDay: Int = 0,
        var birthMonth: Int = 0,
        var birthYear: Int = 0,
        var classId: Int = 0,
        var className: String = "",
        var localImage: String? = "",
        var selected: Boolean = false
    ) {
        /**
         * Upper-cases the first character of name using the default locale, for example "anna"
         * gives "A"; an empty name gives "".
         */
        val alias: String
            get() = name.take(1).uppercase(Locale.getDefault())
    }

}
