/*
 * Turns a reply message into a JSON object with its local key, its title and its body text.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ReplyMessageEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class MessagesSerializer : JsonSerializer<ReplyMessageEntity> {
    override fun serialize(
        src: ReplyMessageEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("title", src?.title)
        // The entity's message field is sent under the key text, not message.
        jsonObject.addProperty("text", src?.message)
        return jsonObject
    }
}
