/*
 * Builds the JSON for a teacher message that lists its recipients per class. It parses the
 * comma-separated childIds, loads those children through ChildManager and groups them by their
 * first class with no endDate. Then, for each id in classIds, it writes either an all-selected
 * flag or the chosen child ids.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.TeacherMessageEntity
import com.zenvatra.dcteachers.manager.ChildManager
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class TeacherMessageSerializer : JsonSerializer<TeacherMessageEntity> {
    override fun serialize(
            src: TeacherMessageEntity?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {

        // Load the selected children
        val activeChildren: List<ChildEntity> = ChildManager.getChildren(childIds = src?.childIds?.split(",")?.map { it.toInt() }?.toTypedArray() ?: arrayOf())

        // Group Children by classes (first class that has endDate == null)
        val activeChildrenGroupedByActiveClasses = activeChildren.groupBy { child ->
            child.childClasses?.firstOrNull { it.endDate == null }?.classId
        }

        // Kept as strings and parsed with toInt only when used, so a non-integer entry here or in
        // childIds throws NumberFormatException.
        val selectedClassIds: Array<String> = src?.classIds?.split(",")?.toTypedArray() ?: arrayOf()

        return JsonObject().apply {
            addProperty("textMessageId", 0)
            addProperty("title", src?.title)
            addProperty("text", src?.message)
            addProperty("localKey", src?.localKey)

            // Fill Classes
            val jsonClasses = JsonArray()
            // Only classes named in classIds are written; a selected child whose open class is not
            // named, or who has no open class and lands under the null key, is not sent.
            selectedClassIds.forEach { classId ->
                val selectedChildrenInThisClass = activeChildrenGroupedByActiveClasses[classId.toInt()] ?: emptyList()

                // The size of this result is what the selected count is compared with: 3 selected
                // against 3 gives allKidsSelected true and an empty childIds array, while 2
                // against 3 gives false and lists those two ids.
                val childrenInClass = ChildManager.getChildren(arrayOf(classId.toInt()))

                // All children of the class are selected when the counts match
                val everyChildIsChecked = selectedChildrenInThisClass.size == childrenInClass.size

                jsonClasses.add(
                        JsonObject().apply {
                            addProperty("classId", classId)
                            addProperty("allKidsSelected", everyChildIsChecked)
                            val jsonChildIds = JsonArray()
                            if (!everyChildIsChecked) {
                                selectedChildrenInThisClass.forEach { childEntity -> jsonChildIds.add(childEntity.childId) }
                            }
                            add("childIds", jsonChildIds)
                        }
                )
            }
            add("classes", jsonClasses)
        }
    }
}
