/*
 * Supplies age group data for an evaluation through AssessmentManager. One method turns age group
 * records into EvaluationAgeGroupObject values. The other groups criteria-to-age-group links by
 * criteria id.
 */
package com.zenvatra.dcteachers.assessment.rules.agegroup

import com.zenvatra.dcteachers.assessment.model.EvaluationAgeGroupObject
import com.zenvatra.dcteachers.manager.AssessmentManager

class EvaluationAgeGroupRule : IAgeGroupRule {
    override fun getAgeGroups(evaluationId: Int): List<EvaluationAgeGroupObject> {
        // Copies each record's id, name, description and age bounds, keeping the order that
        // AssessmentManager returns.
        val ageGroups = AssessmentManager.getEvaluationAgeGroups(evaluationId)
            .map { EvaluationAgeGroupObject(it.id, it.name, it.description, it.fromAge, it.toAge) }
        return ageGroups
    }

    // Maps each criteria id to the ids of its age groups; missing entities count as id 0
    override fun getCriteriaAgeGroups(evaluationId: Int): Map<Int, List<Int>> {
        // For example, links (criteria 5, group 1), (criteria 5, group 2) and (no criteria, group
        // 3) give {5: [1, 2], 0: [3]}. Duplicate links keep duplicate ids.
        val criteriaAgeGroups = AssessmentManager.getCriteriaAgeGroups(evaluationId)
            .groupBy({ it.evaluationCriteriaEntity?.id ?: 0 },
                { it.evaluationAgeGroupEntity?.id ?: 0 })

        return criteriaAgeGroups
    }
}
