/*
 * Serializes a child's tag on an album media item, naming the child and the media by the server
 * ids of their linked entities, with the deleted flag.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AlbumMediaTagSerializer : JsonSerializer<ChildAlbumMediaTagEntity> {
    override fun serialize(
        src: ChildAlbumMediaTagEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey.toString())
        // Both ids go through toString, so a missing entity or server id becomes the text "null"
        // instead of a number.
        jsonObject.addProperty("childId", src?.childEntity?.serverId.toString())
        jsonObject.addProperty("mediaId", src?.albumMediaEntity?.serverId.toString())
        jsonObject.addProperty("deleted", src?.deleted)
        return jsonObject
    }

}
