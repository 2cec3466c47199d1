/*
 * Turns a ChildTrackingEntity into a flat Gson JsonObject of ids, action type, local key and three
 * dates formatted by formatToRawDateTime.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildTrackingEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import unnamed.formatToRawDateTime
import java.lang.reflect.Type

class TrackingSerializer : JsonSerializer<ChildTrackingEntity>{
    override fun serialize(
            src: ChildTrackingEntity?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {

        return JsonObject().apply {
            addProperty("childId", src?.childId)
            addProperty("contactId", src?.contactId)
            addProperty("date", src?.date?.formatToRawDateTime())
            addProperty("actionTypeId", src?.actionTypeId)
            // checkInDate and checkOutDate go out under the keys "checkIN" and "checkOut"; a null
            // date gives a JSON null value rather than a missing key.
            addProperty("checkIN", src?.checkInDate?.formatToRawDateTime())
            addProperty("checkOut", src?.checkOutDate?.formatToRawDateTime())
            addProperty("localKey", src?.localKey)
        }
    }
}
