/*
 * Builds a category tree: each category may point to a parent and keeps mutable lists of child
 * categories and criteria that are filled after construction.
 */
package com.zenvatra.dcteachers.assessment.model

class EvaluationCategoryObject(
        val id: Int,
        val parentCategory: EvaluationCategoryObject?,
        val name: String?,
        val orderOfAppearance: Int,
        val color: String?,
        val description: String?) {

    val categories: MutableList<EvaluationCategoryObject> = arrayListOf()
    val criterias: MutableList<EvaluationCriteriaObject> = arrayListOf()
    // Upper-cased initials of the words in the name
    val alias: String?
            = name?.split(" ")?.joinToString("") { it.take(1) }?.toUpperCase()

    /**
     * Leaves out the parent and both child lists, so only this node's own fields are printed.
     */
    override fun toString(): String {
        return "EvaluationCategoryObject(id=$id, name=$name, orderOfAppearance=$orderOfAppearance, color=$color, " +
                "description=$description)"
    }
}
