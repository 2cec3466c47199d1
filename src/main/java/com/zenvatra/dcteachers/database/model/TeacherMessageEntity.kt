/*
 * Holds a teacher message in Realm with a local primary key and a separate server textMessageId,
 * plus read counts, recipient id strings and sync flags. Assigning the server id marks the message
 * synced, and toTeacherMessageDto copies part of the fields into a TeacherMessageDto.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.dto.TeacherMessageDto
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class TeacherMessageEntity : RealmObject(), ServerEntity {
    override fun getServerIdName(): String = TeacherMessageEntity::textMessageId.name
    @PrimaryKey
    var id: Int = 0
    override fun getPrimaryKey(): Int = id
    override fun setPrimaryKey(value: Int) {
        id = value
    }

    var textMessageId: Int = 0
    override fun getServerId(): Int = textMessageId
    override fun setServerId(value: Int) {
        textMessageId = value
        isSynced = true
    }

    var totalCount: Int = 0
    var readCount: Int = 0

    var title: String = ""
    var message: String = ""
    var localKey: String? = CryptoUtils.createId()
    var classIds: String? = ""
    var childIds: String? = ""
    var parentMessageId: Int = 0

    /**
     * Both dates default to the moment the object is constructed.
     */
    var messageDate: Date = Date()
    var modifyDate: Date = Date()

    var isSynced: Boolean = true
    var deleted: Boolean = false
    var isPublic: Boolean = true

    override fun entitySynced() = isSynced
    override fun isSafeToRemove() = deleted

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun assignForeignEntities() {

    }

    /**
     * textMessageId and totalCount are passed by position and the rest by name; readCount,
     * classIds, childIds, parentMessageId, modifyDate and isPublic are not copied.
     */
    fun toTeacherMessageDto() = TeacherMessageDto(textMessageId,
            totalCount,
            title = title,
            message = message,
            localKey = localKey,
            messageDate = messageDate,
            isSynced = isSynced)
}
