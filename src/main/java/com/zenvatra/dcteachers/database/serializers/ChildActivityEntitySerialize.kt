/*
 * Turns a child's activity entry into JSON with the child id, the paid flag and the attendance
 * status recoded from its stored text to a number.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildActivityEntity
import com.zenvatra.dcteachers.utils.Constants
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ChildActivityEntitySerialize : JsonSerializer<ChildActivityEntity> {

    /**
     * Maps the stored status text to the number that is sent: ATTENDING gives 1 and NOT_ATTENDING
     * gives -1. UNKNOWN, null or any other text gives 0.
     */
    private fun getStatus(status: String?): Int {
        return if (status == null) {
            0
        } else {
            if (status == Constants.ChildEventAttendanceStatus.ATTENDING.value) {
                1
            } else if (status == Constants.ChildEventAttendanceStatus.NOT_ATTENDING.value) {
                -1
            } else if (status == Constants.ChildEventAttendanceStatus.UNKNOWN.value) {
                0
            } else {
                0
            }
        }

    }

    override fun serialize(
        src: ChildActivityEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("childId", src?.childId)
        // A null source passes null into getStatus, so status is still sent as 0 rather than left
        // empty.
        jsonObject.addProperty("status", getStatus(src?.status))
        jsonObject.addProperty("hasPaid", src?.hasPaid)
        return jsonObject
    }
}
