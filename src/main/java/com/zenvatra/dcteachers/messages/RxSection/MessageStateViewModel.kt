/*
 * Derives display values for a messages screen from a MessageState: View visibility constants,
 * enabled flags, the selected message's details and filtered, newest-first lists of received, sent
 * and reply view models. Each property is a getter with no backing field, so it is recomputed from
 * the state on every read. Selected-message properties sort their source list newest-first before
 * indexing with selectedMessageIndex.
 */
package com.zenvatra.dcteachers.messages.RxSection

import android.view.View
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import java.util.Date

val MessageState.isTopIconsVisible: Int
    get() = View.GONE

/**
 * A null childrenIds is passed on as null, and children are looked up for today's date.
 */
val MessageState.selectedChildrenViewModels: List<ChildDto>
    get() = ChildManager.getChildren(childIds = childrenIds?.toTypedArray(), date = DateUtilities.today())

val MessageState.setFragmentTitle: String
    get() = currentFragmentTag

val MessageState.saveButtonEnabled: Boolean
    get() = canReply

val MessageState.isBottomSheetVisible: Int
    get() = View.GONE

val MessageState.isRepliesSectionVisible: Int
    get() {
        return if (repliesViewModels.isNullOrEmpty().not()) {
            View.VISIBLE
        } else
            View.GONE
    }

val MessageState.attachEmptyView: Boolean
    get() {
        return if (isReceivedTab) {
            receivedMessagesViewModels.isNullOrEmpty()
        } else
            sentMessagesViewModels.isNullOrEmpty()

    }


/**
 * This is the inverse of buttonClearVisible, so exactly one of the two is visible.
 */
val MessageState.searchIconVisible: Int
    get() {
        return if (searchMessagesText.toString().trim().isNotEmpty())
            View.GONE
        else
            View.VISIBLE
    }

val MessageState.buttonClearVisible: Int

    get() {
        return if (searchMessagesText.toString().trim().isNotEmpty())
            View.VISIBLE
        else
            View.GONE
    }

val MessageState.sendButtonVisible: Int
    get() {
        return if (currentFragmentTag == "tag_new_message_details")
            View.VISIBLE
        else
            View.GONE
    }

val MessageState.sendButtonEnabled: Boolean
    get() {
        // Neither value is trimmed, so whitespace-only text still enables sending.
        return newMessageText.isNotEmpty() && newMessageTitle.isNotEmpty()
    }


val MessageState.selectReceivedTab: Boolean
    get() {
        return isReceivedTab
    }


val MessageState.isReplySectionVisible: Int
    get() {
        // selectedMessageIndex must lie within parentMessages or the indexing throws.
        return if (isReceivedTab &&
            parentMessages.sortedByDescending { it.messageDate }[selectedMessageIndex].textMessageId == 0)
            View.VISIBLE
        else
            View.GONE
    }

/**
 * The triple holds text, comments and date for a received message, or title, body and date for a
 * sent one.
 */
val MessageState.messageDetails: Triple<String?, String?, Date>
    get() {
        return if (isReceivedTab) {
            val message =
                parentMessages.sortedByDescending { it.messageDate }[selectedMessageIndex]
            Triple(
                message.text,
                message.comments,
                message.messageDate
            )
        } else {
            val message =
                teacherMessages.sortedByDescending { it.messageDate }[selectedMessageIndex]
            Triple(
                message.title,
                message.message,
                message.messageDate
            )
        }
    }

val MessageState.receivedMessagesViewModels: List<ParentMessageViewModel>
    get() {
        // A null search text becomes an empty string, which every text contains, so nothing is
        // filtered out; matching ignores case.
        return parentMessages.filter {
            it.text.contains(
                searchMessagesText ?: "",
                ignoreCase = true
            )
        }.map { it.toParentViewModel() }
            .sortedByDescending { it.messageDate }
    }

val MessageState.sentMessagesViewModels: List<TeacherMessageViewModel>
    get() {
        return teacherMessages.filter {
            it.message.contains(
                searchMessagesText ?: "",
                ignoreCase = true
            )
        }.map { it.toMessageViewModel() }
            .sortedByDescending { it.messageDate }
    }

/**
 * On the received tab, this keeps the replies whose textMessageId equals the selected parent
 * message's id, newest first.
 */
val MessageState.repliesViewModels: List<ReplyMessageViewModel>
    get() {
        return if (isReceivedTab) {

            val parentMessage =
                parentMessages.sortedByDescending { it.messageDate }[selectedMessageIndex]
            repliesMessages.filter {
                it.textMessageId == parentMessage.textMessageId
            }.map { it.toMessageViewModel() }
                .sortedByDescending { it.messageDate }
        } else
            listOf()
    }


val MessageState.isBackButtonVisible: Boolean
    get() = true

val MessageState.cardViewHeaderVisibility: Int
    get() = View.VISIBLE

val MessageState.loaderVisibility: Int
    get() = View.GONE


/**
 * This counts the search-filtered list, so search text matching two of five received messages
 * gives 2.
 */
fun MessageState.getMessagesCounts(): Int {

    return if (isReceivedTab)
        receivedMessagesViewModels.size
    else
        sentMessagesViewModels.size
}
