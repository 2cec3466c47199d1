/*
 * Serializes a child's record against a day's meal: its local and server ids, the daily meal it
 * belongs to, the child, the mood and the deleted flag.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildDailyMealEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ChildDailyMealSerializer : JsonSerializer<ChildDailyMealEntity> {

    override fun serialize(
        src: ChildDailyMealEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("childDailyMealId", src?.childDailyMealId)
        jsonObject.addProperty("dailyMealId", src?.dailyMealId)
        // childId comes from childEntity.childId, so it is null when no child entity is attached.
        jsonObject.addProperty("childId", src?.childEntity?.childId)
        jsonObject.addProperty("moodId", src?.moodId)
        // isPublic is always false, whatever the entity holds.
        jsonObject.addProperty("isPublic", false)
        jsonObject.addProperty("deleted", src?.deleted)
        return jsonObject
    }
}
