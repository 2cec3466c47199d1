/*
 * Reduces each MessagesEvent into the next MessageState by copying the incoming state and changing
 * only the fields that event concerns. Setting a Route asks the screen to navigate, and the
 * Navigated event clears it again. Save events set a result to Loading together with its payload,
 * which the queries in MessageStateQueries pick up to send the request. The matching result event
 * then stores Loaded or Error and routes to Exit.
 */
package com.zenvatra.dcteachers.messages.RxSection

import android.util.Log

import com.zenvatra.dcteachers.utils.LoadState
import com.zenvatra.dcteachers.utils.Result

import org.notests.rxfeedback.Optional

object MessageEventReducer {
    /**
     * Returns a new state for every event and has no fallback branch, so each event type must be
     * handled here.
     */
    fun reduce(state: MessageState, event: MessagesEvent): MessageState {
        Log.wtf("Event", "New Event: $event")
        return when (event) {
            is MessagesEvent.ClickedMessage -> state.copy().apply {
                // The position is in the search-filtered list; the details index the unfiltered one
                selectedMessageIndex = if (isReceivedTab) parentMessages.sortedByDescending { it.messageDate }.map { it.toParentViewModel() }.indexOf(receivedMessagesViewModels[event.position])
                else teacherMessages.sortedByDescending { it.messageDate }.map { it.toMessageViewModel() }.indexOf(sentMessagesViewModels[event.position])
                // The route stays set until a Navigated event resets it to None.
                route = Optional.Some(MessageState.Route.MessageDetails)
            }

            is MessagesEvent.SearchedMessages -> state.copy().apply {
                searchMessagesText = event.searchText
            }

            is MessagesEvent.ClearSearchClicked -> state.copy().apply {
                searchMessagesText = ""
            }

            is MessagesEvent.EnteredReply -> state.copy().apply {
                replyText = event.reply
                // The button is enabled only for non-empty text, so clearing the field disables it
                // again.
                canReply = replyText.isNotEmpty()
            }

            is MessagesEvent.Navigated -> state.copy().apply {
                currentFragmentTag = event.fragmentTag
                route = Optional.None()
            }

            is MessagesEvent.PopulatedData -> state.copy().apply {
                val messageData = event.messageData
                repliesMessages = messageData.replyMessages
                teacherMessages = messageData.teacherMessages
                parentMessages = messageData.parentMessages
            }

            is MessagesEvent.SaveReplyClicked -> state.copy().apply {
                // Parent messages are shown newest first
                val selectedParentMessage =
                    parentMessages.sortedByDescending { it.messageDate }[selectedMessageIndex]

                replyData = MessageState.ReplyData(
                    parentMessageId = selectedParentMessage.parentMessageId,
                    parentMessageTitle = selectedParentMessage.text,
                    replyText = replyText
                )

                // Loading makes addReplyMessage emit replyData, which starts the request.
                addReplyResult = LoadState.Loading()

            }

            is MessagesEvent.AddMessagesResultReceived -> state.copy().apply {
                addReplyResult = when (val result = event.result) {
                    is Result.Success -> {
                        LoadState.Loaded(result.data)
                    }
                    is Result.Failure -> {
                        LoadState.Error(result.error)
                    }
                }

                // The screen exits on both success and failure.
                route = Optional.Some(MessageState.Route.Exit)
            }

            is MessagesEvent.EnteredNewMessageTitle -> state.copy().apply {
                newMessageTitle = event.text
            }

            is MessagesEvent.EnteredNewMessageText -> state.copy().apply {
                newMessageText = event.text
            }

            is MessagesEvent.ClickedAddMessage -> state.copy().apply {
                // The draft is cleared before children are chosen, so a new message never starts
                // with earlier input.
                newMessageTitle = ""
                newMessageText = ""
                childrenIds = emptyList()
                route = Optional.Some(MessageState.Route.ChildrenSelection)
            }

            is MessagesEvent.TabChanged -> state.copy().apply {
                val tab = event.tab
                searchMessagesText = ""
                // Index 0 is reset because the previous index referred to the other tab's list.
                selectedMessageIndex = 0
                // Tab position 0 is the received tab; any other position shows sent messages.
                isReceivedTab = tab.position == 0
            }

            is MessagesEvent.SelectedChildren -> state.copy().apply {
                childrenIds = event.childrenList
                route = Optional.Some(MessageState.Route.NewMessageDetails)
            }

            is MessagesEvent.ClickedSaveMessage -> state.copy().apply {
                teacherMessageData = MessageState.TeacherMessageData(
                    childrenIds = childrenIds,
                    messageTitle = newMessageTitle,
                    messageText = newMessageText
                )

                // Loading makes addTeacherMessage emit teacherMessageData.
                addTeacherMessageResult = LoadState.Loading()
            }

            is MessagesEvent.AddTeacherMessageResultReceived -> state.copy().apply {
                addTeacherMessageResult = when (val result = event.result) {
                    is Result.Success -> {
                        LoadState.Loaded(result.data)
                    }
                    is Result.Failure -> {
                        LoadState.Error(result.error)
                    }
                }

                childrenIds = emptyList()
                newMessageText = ""

                // The payload is emptied once its result has arrived.
                teacherMessageData = MessageState.TeacherMessageData(
                    childrenIds = emptyList(),
                    messageTitle = "",
                    messageText = ""
                )

                route = Optional.Some(MessageState.Route.Exit)
            }
        }
    }
}
