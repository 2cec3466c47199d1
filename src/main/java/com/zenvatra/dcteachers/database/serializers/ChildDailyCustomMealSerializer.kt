/*
 * Serializes a child's custom meal for one day, sending the meal id and name, the child id, the
 * mood and the date. Visibility is fixed to private.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.formatToRawDateTime

class ChildDailyCustomMealSerializer : JsonSerializer<ChildDailyCustomMealEntity> {

    override fun serialize(
        src: ChildDailyCustomMealEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("childDailyCustomMealId", src?.childDailyCustomMealId)
        jsonObject.addProperty("mealId", src?.mealId)
        // The meal name is read from the linked meal entity, so it is null whenever mealEntity is
        // null.
        jsonObject.addProperty("mealName", src?.mealEntity?.mealName)
        // The child id here is the child entity's childId, not its serverId as the tag and note
        // serializers use.
        jsonObject.addProperty("childId", src?.childEntity?.childId)
        jsonObject.addProperty("moodId", src?.moodId)
        val msgDate = src?.date
        val formattedDate = msgDate?.formatToRawDateTime()
        jsonObject.addProperty("date", formattedDate)
        jsonObject.addProperty("isPublic", false)
        jsonObject.addProperty("deleted", src?.deleted)
        return jsonObject
    }
}
