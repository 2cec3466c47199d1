/*
 * Builds the JSON for an album from its keys, its title and its album date as a raw date-time
 * string. When the album has a first class link, that link is encoded on its own and nested under
 * albumClass.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessEncoder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.formatToRawDateTime

class AlbumsSerializer : JsonSerializer<AlbumEntity> {
    override fun serialize(
        src: AlbumEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("albumId", src?.serverId)
        jsonObject.addProperty("title", src?.title)
        val date = src?.albumDate?.formatToRawDateTime()
        jsonObject.addProperty("albumDate", date)
        val classes = src?.albumClasses
        // Only the first class link is sent; a null or empty list, or a null first element, leaves
        // albumClass out of the object.
        classes?.let {
            if (it.any()) {
                it.first()?.let {
                    val classIdSerializer = SyncProcessEncoder.encode(it)
                    // Parsing the encoder's output back into a JSON tree makes it nest as an
                    // object rather than as a quoted string.
                    jsonObject.add("albumClass", JsonParser().parse(classIdSerializer))
                }
            }
        }
        return jsonObject
    }

}
