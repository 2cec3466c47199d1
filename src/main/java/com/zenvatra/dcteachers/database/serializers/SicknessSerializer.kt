/*
 * Converts a ChildSicknessEntity into a flat Gson JsonObject with the linked sickness entity's id
 * and name, the child's childId, the recorded details and two dates formatted by
 * formatToRawDateTime.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildSicknessEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import unnamed.formatToRawDateTime
import java.lang.reflect.Type

class SicknessSerializer : JsonSerializer<ChildSicknessEntity>{
    override fun serialize(
            src: ChildSicknessEntity?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {

        val jsonCheckDTO = JsonObject().apply {
            // Both sicknessId and sicknessName are read from sicknessEntity, so when it is missing
            // both are sent as JSON null.
            addProperty("sicknessId", src?.sicknessEntity?.id)
            addProperty("childSicknessId", src?.childSicknessId)
            addProperty("childId", src?.childEntity?.childId)
            addProperty("sicknessName", src?.sicknessEntity?.sicknessName)
            addProperty("temperature", src?.temperature)
            addProperty("medicament", src?.medicament)
            addProperty("observations", src?.observations)
            addProperty("deleted", src?.deleted)
            // Always false, independent of the entity.
            addProperty("isPublic", false)

            // A null checkupDate or sicknessDate gives a key with a JSON null value rather than an
            // omitted key.
            addProperty("checkupDate", src?.checkupDate?.formatToRawDateTime())
            addProperty("sicknessDate", src?.sicknessDate?.formatToRawDateTime())
            addProperty("localKey", src?.localKey)
        }

        return jsonCheckDTO
    }
}
