/*
 * Builds an AssessmentRepository for an evaluation entity. It first picks the repository's age
 * group rule from the entity's two age flags.
 */
package com.zenvatra.dcteachers.assessment.repository

import com.zenvatra.dcteachers.assessment.rules.agegroup.AgeGroupRuleBuilder
import com.zenvatra.dcteachers.database.model.EvaluationEntity

object AssessmentBuilder {
    fun getRepository(evaluation: EvaluationEntity): AssessmentRepository {
        // Throws UnsupportedOperationException unless both flags are true, so no repository is
        // built for other settings.
        val ageGroupRule = AgeGroupRuleBuilder.getAgeGroupRule(
            evaluation.useActualChildAge,
            evaluation.useEvaluationAgeGroups
        )

        return AssessmentRepository(evaluation, ageGroupRule)
    }
}
