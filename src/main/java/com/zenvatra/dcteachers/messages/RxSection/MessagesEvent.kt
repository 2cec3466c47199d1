/*
 * Lists every action and async result the messages screen can report as a sealed hierarchy, so a
 * `when` over `MessagesEvent` can cover all cases; payload-carrying events are data classes, and
 * events without data are singleton objects.
 */
package com.zenvatra.dcteachers.messages.RxSection

import com.zenvatra.dcteachers.utils.Result
import com.google.android.material.tabs.TabLayout

sealed class MessagesEvent {
    data class ClickedMessage(val position: Int): MessagesEvent()
    object ClickedAddMessage: MessagesEvent()
    data class Navigated(val fragmentTag: String): MessagesEvent()
    data class PopulatedData(val messageData: MessageState.MessageData): MessagesEvent() {
        /**
         * Overrides the generated `toString` so that logging this event prints only the count of
         * parent messages instead of the whole `MessageData`; for example, three parents print as
         * "PopulatedData media size: 3".
         */
        override fun toString(): String {
            return "PopulatedData media size: ${this.messageData.parentMessages.size}"
        }
    }
    data class TabChanged(val tab: TabLayout.Tab): MessagesEvent()
    object SaveReplyClicked: MessagesEvent()
    data class EnteredReply(val reply: String): MessagesEvent()
    data class AddMessagesResultReceived(val result: Result<Unit, Throwable>): MessagesEvent()
    data class SelectedChildren(val childrenList: List<Int>) : MessagesEvent()
    object ClickedSaveMessage: MessagesEvent()
    data class EnteredNewMessageTitle(val text: String) : MessagesEvent()
    data class EnteredNewMessageText(val text: String) : MessagesEvent()
    data class AddTeacherMessageResultReceived(val result: Result<Unit, Throwable>): MessagesEvent()
    data class SearchedMessages(val searchText: String): MessagesEvent()
    object ClearSearchClicked: MessagesEvent()
}
