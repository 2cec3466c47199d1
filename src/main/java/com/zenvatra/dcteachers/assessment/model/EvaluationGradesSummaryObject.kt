/*
 * Pairs one criteria option with a mutable running count that starts at zero.
 */
package com.zenvatra.dcteachers.assessment.model

data class EvaluationGradesSummaryObject(
    val option: EvaluationCriteriaOptionObject,
    var total: Int = 0
)
