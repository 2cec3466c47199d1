package com.zenvatra.dcteachers.assessment.model

/**
 * Toggling selected changes equals and hashCode, since it is a constructor property.
 */
data class EvaluationCriteriaOptionObject(
        val id: Int = 0,
        val optionsList: EvaluationCriteriaOptionsListObject = EvaluationCriteriaOptionsListObject(),
        val optionTitle: String? = "",
        val weight: Int = 0,
        val abbreviation: String? = "",
        val color: String? = "",
        var selected: Boolean = false)
