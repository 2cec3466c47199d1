/*
 * Serializes one child's answer to an evaluation criterion. The ids of the child, the criterion
 * and the chosen option come from the server ids of their linked entities. The group identifier,
 * comments, location and deleted flag come from the entity itself.
 */
package com.zenvatra.dcteachers.database.serializers

import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity
import com.zenvatra.dcteachers.utils.DateUtilities
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.formatToRawDateTime

class AssessmentSerializer : JsonSerializer<ChildEvaluationCriteriaEntity> {
    override fun serialize(
        src: ChildEvaluationCriteriaEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("localKey", src?.localKey)
        jsonObject.addProperty("childEvaluationCriteriaId", src?.childEvaluationCriteriaId)
        jsonObject.addProperty("Guid", src?.groupIdentifier)
        jsonObject.addProperty("childId", src?.childEntity?.serverId)
        jsonObject.addProperty("comments", src?.comments)
        jsonObject.addProperty("evaluationLocation", src?.evaluationLocation)
        // The evaluation date comes from DateUtilities.today() at serialization time, not from a
        // stored field, so sending the same record on a later day sends a later date.
        jsonObject.addProperty("evaluationDate", DateUtilities.today().formatToRawDateTime())
        jsonObject.addProperty("evaluationCriteriaId", src?.evaluationCriteriaEntity?.serverId)
        jsonObject.addProperty("evaluationCriteriaOptionId", src?.evaluationCriteriaOptionEntity?.serverId)
        jsonObject.addProperty("deleted", src?.deleted)

        return jsonObject
    }

}
