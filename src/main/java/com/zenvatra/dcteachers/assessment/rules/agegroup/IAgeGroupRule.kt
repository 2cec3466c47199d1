/*
 * Defines age group lookups by evaluation id: the groups themselves, and the age group ids for
 * each criteria id.
 */
package com.zenvatra.dcteachers.assessment.rules.agegroup

import com.zenvatra.dcteachers.assessment.model.EvaluationAgeGroupObject

interface IAgeGroupRule {
    fun getAgeGroups(evaluationId: Int): List<EvaluationAgeGroupObject>
    fun getCriteriaAgeGroups(evaluationId: Int): Map<Int, List<Int>>
}
