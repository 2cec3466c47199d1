/*
 * Pairs a criterion with existing evaluations keyed by Int.
 */
package com.zenvatra.dcteachers.assessment.model

data class ChildEvaluationDto(val evaluationCriteria: EvaluationCriteriaObject,
                              val existingChildEvaluations: Map<Int, ChildEvaluationCriteriaObject?>
         ) {

    /**
     * These fields sit outside the constructor, so equals, hashCode and copy ignore them.
     */
    var isSelected: Boolean = false
    var isExpanded: Boolean = false
    var option: EvaluationCriteriaOptionObject? = null
    var comments: String? = null
    var evaluationLocation: String? = null
}
