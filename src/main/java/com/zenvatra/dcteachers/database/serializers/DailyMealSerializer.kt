/*
 * Serializes a meal scheduled for a day. It sends the meal id, the date and modify date as raw
 * date-time strings, the display order and the deleted flag. Visibility is fixed to private.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.DailyMealEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.formatToRawDateTime

class DailyMealSerializer : JsonSerializer<DailyMealEntity> {

    override fun serialize(
        src: DailyMealEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("dailyMealId", src?.dailyMealId)
        jsonObject.addProperty("mealId", src?.mealId)
        // Both dates use the same formatToRawDateTime extension as the other serializers, so a
        // null date yields null instead of a string.
        val date = src?.date?.formatToRawDateTime()
        jsonObject.addProperty("date", date)
        val modifyDate = src?.modifyDate?.formatToRawDateTime()
        jsonObject.addProperty("modifyDate", modifyDate)
        jsonObject.addProperty("orderOfAppearance", src?.orderOfAppearance)
        // isPublic is always false here, regardless of any entity field.
        jsonObject.addProperty("isPublic", false)
        jsonObject.addProperty("deleted", src?.deleted)
        return jsonObject
    }
}
