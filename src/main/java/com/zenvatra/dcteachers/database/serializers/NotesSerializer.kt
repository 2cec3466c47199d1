/*
 * Serializes an evaluation comment about a child, sending its ids, the child's server id, the
 * text, the deleted flag and the comment date as a raw date-time string.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.formatToRawDateTime

class NotesSerializer : JsonSerializer<ChildEvaluationCommentEntity> {
    override fun serialize(
        src: ChildEvaluationCommentEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("childEvaluationCommentId", src?.childEvaluationCommentId)
        // The child is identified by the linked entity's serverId, so a null child entity or
        // server id sends null.
        jsonObject.addProperty("childId", src?.childEntity?.serverId)
        jsonObject.addProperty("evaluationCommentId", src?.evaluationCommentId)
        jsonObject.addProperty("text", src?.text)
        jsonObject.addProperty("deleted", src?.deleted)
        // The comment date is formatted only when present and is null otherwise.
        val commentDate = src?.commentDate?.formatToRawDateTime()
        jsonObject.addProperty("commentDate", commentDate)
        return jsonObject
    }

}
