/*
 * Converts an album-class link into a small JSON object holding its local key and the id of the
 * class it points to.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.AlbumClassEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AlbumClassSerializer : JsonSerializer<AlbumClassEntity> {
    override fun serialize(
        src: AlbumClassEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        // The class id is read from the nested class entity, so a link whose classEntity is null
        // sends null here.
        jsonObject.addProperty("classId", src?.classEntity?.classId)

        return jsonObject
    }

}
