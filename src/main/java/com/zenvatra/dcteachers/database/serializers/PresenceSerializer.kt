/*
 * Turns a ChildAbsenceEntity into a flat Gson JsonObject by copying its fields, the linked child's
 * serverId and an absence date formatted by formatToRawDateTimeNoOffset.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import unnamed.formatToRawDateTimeNoOffset
import java.lang.reflect.Type

class PresenceSerializer : JsonSerializer<ChildAbsenceEntity>{
    override fun serialize(
            src: ChildAbsenceEntity?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {

        val jsonCheckDTO = JsonObject().apply {
            addProperty("childAbsenceId", src?.childAbsenceId)
            addProperty("localKey", src?.localKey)
            // The child is identified by childEntity.serverId here, where the other serializers
            // send childEntity.childId or a childId field.
            addProperty("childId", src?.childEntity?.serverId)
            addProperty("deleted", src?.deleted)
            addProperty("isHere", src?.isHere())
            addProperty("childAbsenceDate", src?.childAbsenceDate?.formatToRawDateTimeNoOffset())

            // A reasonId of -1 is written as the text "null", not as a JSON null; any other value
            // goes out as a number, and a null src yields JSON null, since null is not equal to
            // -1.
            if (src?.reasonId != -1) {

                addProperty("reasonId", src?.reasonId)
            } else {
                addProperty("reasonId", "null")
            }
        }

        return jsonCheckDTO
    }
}
