/*
 * Turns a JSON time value into a Long for Gson. It first parses the text as "HH:mm:ss" in UTC,
 * which gives milliseconds since midnight. If that fails, it reads the text as a plain number. If
 * both fail, it returns 0, and it logs each fallback.
 */
package com.zenvatra.dcteachers.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CustomTimeDeSerializer : JsonDeserializer<Long> {
    private val timePrimaryFormatter = SimpleDateFormat("HH:mm:ss", Locale.US)

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Long {
        // Set to UTC on every call so the parsed time counts from midnight UTC. "00:00:01" gives
        // 1000 and "01:00:00" gives 3600000.
        timePrimaryFormatter.timeZone = TimeZone.getTimeZone("UTC")
        var dateL: Long = 0

        val string = json!!.asJsonPrimitive.asString

        try {
            dateL = timePrimaryFormatter.parse(string).time

        } catch (e: ParseException) {
            TimberUtils.sync("[CustomTimeDeSerializer] un-parsable time received - failing to numerical. $string")
            try {
                // Numeric fallback: "3600000" becomes 3600000L. If this also fails, dateL stays 0.
                dateL = string.toLong()
            } catch (e: NumberFormatException) {
                TimberUtils.sync("[CustomTimeDeSerializer] un-parsable time received - failing to zero. $string")
            }
        }
        return dateL
    }
}
