/*
 * Pairs one category with mutable total and finished counts, both starting at zero.
 */
package com.zenvatra.dcteachers.assessment.model

data class EvaluationCategorySummaryObject(val category: EvaluationCategoryObject,
                                           var total: Int = 0,
                                           var finished: Int = 0)
