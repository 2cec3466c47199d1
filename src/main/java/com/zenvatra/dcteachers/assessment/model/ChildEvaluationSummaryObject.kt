/*
 * Aggregates one child's evaluation progress as finished and total counts plus grade and category
 * summaries.
 */
package com.zenvatra.dcteachers.assessment.model

import com.zenvatra.dcteachers.dto.ChildDto

class ChildEvaluationSummaryObject {
    lateinit var child: ChildDto
    val grades = mutableListOf<EvaluationGradesSummaryObject>()
    val categories = mutableListOf<EvaluationCategorySummaryObject>()
    var finished = 0
    var total = 0

    /**
     * Returns a summary for the given child with the same counts and new lists filled with each
     * grade's and category's copy result.
     */
    fun clone(child: ChildDto): ChildEvaluationSummaryObject {
        val childClone = ChildEvaluationSummaryObject()
        childClone.child = child
        childClone.total = total
        childClone.finished = finished
        childClone.grades.addAll(grades.map { grade -> grade.copy(grade.option) }.toMutableList())
        childClone.categories.addAll(categories.map { category -> category.copy(category.category) }
            .toMutableList())
        return childClone
    }

}
