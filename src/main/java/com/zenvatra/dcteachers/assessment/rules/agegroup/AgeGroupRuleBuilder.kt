/*
 * Maps two configuration flags to an age group rule. Only the combination where both flags are
 * true is supported, and it yields EvaluationAgeGroupRule.
 */
package com.zenvatra.dcteachers.assessment.rules.agegroup

import timber.log.Timber

object AgeGroupRuleBuilder {
    fun getAgeGroupRule(useActualChildAge: Boolean, useEvaluationAgeGroups: Boolean): IAgeGroupRule {
        return when {
            useActualChildAge && useEvaluationAgeGroups -> EvaluationAgeGroupRule()
            else -> {
                // Any other combination, such as true and false, is logged as an error and then
                // thrown. Callers get no fallback rule.
                val msg = "Unsupported Configuration - UseActualChildAge: $useActualChildAge - UseEvaluationAgeGroups: $useEvaluationAgeGroups"
                Timber.e(msg)
                throw UnsupportedOperationException("Unsupported Configuration - - UseActualChildAge: $useActualChildAge - UseEvaluationAgeGroups: $useEvaluationAgeGroups")
            }
        }
    }
}
