/*
 * Builds the JSON for one album media item from its keys, its media date as a raw date-time string
 * and its media type.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.formatToRawDateTime

class AlbumMediaSerializer : JsonSerializer<AlbumMediaEntity> {
    override fun serialize(
        src: AlbumMediaEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        // Kotlin's toString on a null value gives the text "null", so a missing source or key is
        // sent as that string, not as a JSON null.
        jsonObject.addProperty("localKey", src?.localKey.toString())
        jsonObject.addProperty("albumId", src?.albumId.toString())
        val mediaDate = src?.mediaDate?.formatToRawDateTime()
        jsonObject.addProperty("MediaDate", mediaDate)
        jsonObject.addProperty("Type", src?.mediaType)
        return jsonObject
    }

}
