package com.zenvatra.dcteachers.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reads the server's dates: ISO-8601 with an offset ("2021-03-05T08:30:00+01:00", "...Z"), as
 * unnamed.formatToRawDateTime writes them, with or without milliseconds; without an offset (device
 * time zone); or a date only ("2021-03-05", start of that day). A number is taken as epoch ms.
 * Anything else gives null.
 */
class CustomDateDeSerializer : JsonDeserializer<Date> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? =
        json?.takeIf { it.isJsonPrimitive }?.asString?.let { parse(it) }

    companion object {
        private val patterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
        )

        fun parse(string: String): Date? {
            val text = string.trim()
            for (pattern in patterns) {
                val position = ParsePosition(0)
                val date = SimpleDateFormat(pattern, local).apply { isLenient = false }.parse(text, position)
                if (date != null && position.index == text.length) return date
            }
            return text.toLongOrNull()?.let { Date(it) }
        }
    }
}
