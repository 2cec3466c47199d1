/*
 * Serializes one child's value for a daily form attribute. It carries the form id, the child id
 * and the value, plus the entry date and last modify date as raw date-time strings.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.formatToRawDateTime

class DailyFormAttributeChildSerializer : JsonSerializer<DailyFormAttributeChildEntity> {

    override fun serialize(
        src: DailyFormAttributeChildEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("dailyFormAttributeChildId", src?.dailyFormAttributeChildId)
        jsonObject.addProperty("dailyFormId", src?.dailyFormId)
        jsonObject.addProperty("childId", src?.childEntity?.childId)
        jsonObject.addProperty("value", src?.value)
        // Each date is formatted only when it is present; a null date is sent as null rather than
        // as a formatted string.
        val date = src?.date?.formatToRawDateTime()
        jsonObject.addProperty("date", date)
        val modifyDate = src?.modifyDate?.formatToRawDateTime()
        jsonObject.addProperty("modifyDate", modifyDate)
        // Visibility is always sent as false for these entries.
        jsonObject.addProperty("isPublic", false)
        jsonObject.addProperty("deleted", src?.deleted)
        return jsonObject
    }
}
