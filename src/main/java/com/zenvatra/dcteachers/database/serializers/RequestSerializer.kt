/*
 * Maps a RequestEntity to a flat Gson JsonObject, reducing linked entities to their ids and
 * turning dates into strings with formatToRawDateTime.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.RequestEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import unnamed.formatToRawDateTime
import java.lang.reflect.Type

class RequestSerializer : JsonSerializer<RequestEntity> {
    override fun serialize(
            src: RequestEntity?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {

        // With a null src every property except isPublic becomes JSON null, because addProperty
        // stores JsonNull for a null value rather than dropping the key.
        return JsonObject().apply {
            addProperty("requestItem", src?.requestItem)
            addProperty("comments", src?.comments)
            addProperty("isCompleted", src?.isCompleted)
            addProperty("requestId", src?.requestId)
            // The request type comes from the linked requestItemEntity's id, so a missing item
            // entity sends JSON null here.
            addProperty("requestTypeId", src?.requestItemEntity?.id)
            addProperty("childId", src?.childEntity?.childId)

            addProperty("dueDate", src?.dueDate?.formatToRawDateTime())
            addProperty("lastReminder", src?.lastReminder?.formatToRawDateTime())
            addProperty("completionDate", src?.completionDate?.formatToRawDateTime())
            addProperty("deleted", src?.deleted)
            // Fixed to false, whatever the entity holds.
            addProperty("isPublic", false)
            addProperty("canRemind", src?.canRemind())
            addProperty("localKey", src?.localKey)
        }
    }
}
