/*
 * Groups options under a named list. The options list sits outside the constructor, so it takes no
 * part in equals, hashCode or toString.
 */
package com.zenvatra.dcteachers.assessment.model

data class EvaluationCriteriaOptionsListObject(
        val id: Int = 0,
        val name: String? = "",
        val description: String? = "") {
    val options: MutableList<EvaluationCriteriaOptionObject> = arrayListOf()
}
