/*
 * Holds an evaluation's id and optional text fields. Its options list can be set later, and its
 * categories sit in a mutable list that starts empty.
 */
package com.zenvatra.dcteachers.assessment.model

class EvaluationObject(val id: Int, val name: String?, val link: String?, val description: String?) {
    var optionsList: EvaluationCriteriaOptionsListObject? = null
    val categories: MutableList<EvaluationCategoryObject> = mutableListOf()
}
