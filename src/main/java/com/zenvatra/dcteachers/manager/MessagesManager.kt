/*
 * Manages the teacher messaging records stored in Realm: parent messages, the teacher's replies to
 * them, and messages the teacher writes to children. It also supplies the queries that list these
 * records and that find records not yet synced. New replies and teacher messages are saved with
 * isSynced false and a fresh localKey. A second update then copies the saved entity's id into
 * textMessageId. Parent messages and replies are linked by textMessageId, and a parent allows at
 * most one reply that is not deleted.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.ParentMessageEntity
import com.zenvatra.dcteachers.database.model.ReplyMessageEntity
import com.zenvatra.dcteachers.database.model.TeacherMessageEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.DateUtilities

import io.realm.Realm
import io.realm.RealmResults

import java.util.Date

import timber.log.Timber

object MessagesManager {

    fun addReplyMessage(
        replyData: MessageState.ReplyData,
        result: (created: Boolean) -> Unit
    ) {
        Timber.i("addMessage messageItem= ${replyData.parentMessageId} text= ${replyData.replyText}")

        // A missing or deleted parent ends in result(false), so the callback runs exactly once on
        // every path.
        val parentMessage = getParentMessage(replyData.parentMessageId)
        if (parentMessage != null) {
            // After a reply is created, the parent's textMessageId and the reply's textMessageId
            // both hold the reply's id. A later call for the same parent therefore finds that
            // reply and refuses to create a second one.
            if (RealmHelper.getRealm().where(ReplyMessageEntity::class.java)
                    .equalTo("textMessageId", parentMessage.textMessageId)
                    .and()
                    .equalTo("deleted", false)
                    .and()
                    .findFirst() != null
            ) {
                Timber.i("existing reply found, id= ${parentMessage.textMessageId}")
                result(false)
            } else {
                val entity = ReplyMessageEntity()
                entity.isSynced = false
                entity.title = replyData.parentMessageTitle
                entity.parentMessageId = parentMessage.parentMessageId
                entity.message = replyData.replyText
                entity.localKey = CryptoUtils.createId()
                entity.messageDate = DateUtilities.today()

                // The id used below is read from entity after this save, so the save has to come
                // before both updates.
                RealmHelper.createOrUpdateLocalEntity(entity)
                Timber.i("new reply created, id= ${entity.id}")
                // The reply is looked up again by id here rather than changed through the local
                // entity, and its textMessageId becomes its own id.
                RealmHelper.update {
                    RealmHelper.findById(ReplyMessageEntity::class.java, entity.id)?.textMessageId = entity.id
                }

                // Writing the reply id onto the parent is what links the pair and turns on the
                // duplicate check above for this parent.
                RealmHelper.update {
                    parentMessage.textMessageId = entity.id
                }

                result(true)
            }
        } else {
            Timber.i("parent message not found, id= ${replyData.parentMessageId}")
            result(false)
        }
    }

    /**
     * Saves one message for the given children and records their current classes. No result is
     * reported back to the caller.
     */
    fun addTeacherMessage(childIds: List<Int>, messageTitle: String, messageText: String) {
        Timber.i("Add Teacher childId= $childIds text= $messageText")

        val children = ChildManager.getChildren(childIds = childIds.toTypedArray())
        val classIdsMap = mutableMapOf<Int?, MutableList<ChildEntity>>()
        children.forEach {
            // A child's current class is the first childClasses entry with no endDate. A child
            // without one is grouped under the null key.
            val classId = it.childClasses?.firstOrNull { item -> item.endDate == null }?.classId
            val classChildrenList = classIdsMap.getOrPut(classId) { arrayListOf() }
            classChildrenList.add(it)
        }

        val entity = TeacherMessageEntity()
        entity.isSynced = false
        entity.title = messageTitle
        entity.message = messageText
        // The class ids come from the distinct map keys, so several children in the same class add
        // that class id only once.
        entity.classIds = classIdsMap.keys.joinToString(",")
        // The ids are sorted so the same set gives the same string in any order, for example [5,
        // 2] becomes "2,5".
        entity.childIds = childIds.sorted().joinToString(",")
        entity.localKey = CryptoUtils.createId()
        entity.messageDate = Date()

        RealmHelper.createOrUpdateLocalEntity(entity)
        Timber.i("new teacher message created, id= ${entity.id}")
        RealmHelper.update {
            entity.textMessageId = entity.id
        }
    }

    fun getParentMessage(parentMessageId: Int): ParentMessageEntity? {
        return RealmHelper.getRealm().where(ParentMessageEntity::class.java)
            .equalTo("deleted", false)
            .and()
            .equalTo("parentMessageId", parentMessageId)
            .findFirst()
    }

    /**
     * Only parent messages that are not deleted and that allow a teacher reply are returned.
     */
    fun getParentMessages(): List<ParentMessageEntity> = RealmHelper.getRealm().where(ParentMessageEntity::class.java)
        .equalTo("deleted", false)
        .and()
        .equalTo("allowReplyByTeacher", true)
        .findAll()

    fun getReplyMessages(): List<ReplyMessageEntity> = RealmHelper.getRealm().where(ReplyMessageEntity::class.java)
        .equalTo("deleted", false)
        .findAll()

    fun getTeacherMessages(): List<TeacherMessageEntity> = RealmHelper.getRealm().where(TeacherMessageEntity::class.java)
        .equalTo("deleted", false)
        .findAll()

    /**
     * The query runs on the Realm passed in by the caller, not on RealmHelper's Realm. Deleted
     * replies are left out even when they are unsynced.
     */
    fun getUnsyncedReplies(realm: Realm): RealmResults<ReplyMessageEntity> {
        return realm.where(ReplyMessageEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getUnsyncedTeacherMessages(realm: Realm): RealmResults<TeacherMessageEntity> {
        return realm.where(TeacherMessageEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("deleted", false)
            .findAll()
    }
}
