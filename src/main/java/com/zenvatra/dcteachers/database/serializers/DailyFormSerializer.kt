/*
 * Serializes a daily form definition with its local key, server id, body text, visibility and
 * deleted flag.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.DailyFormEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DailyFormSerializer : JsonSerializer<DailyFormEntity> {

    override fun serialize(
        src: DailyFormEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("dailyFormId", src?.dailyFormId)
        jsonObject.addProperty("body", src?.body)
        // Unlike the meal and form-attribute serializers, this one copies isPublic from the entity
        // instead of fixing it to false.
        jsonObject.addProperty("isPublic", src?.isPublic)
        jsonObject.addProperty("deleted", src?.deleted)
        return jsonObject
    }
}
