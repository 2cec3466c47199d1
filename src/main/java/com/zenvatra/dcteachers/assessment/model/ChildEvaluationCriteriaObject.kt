/*
 * Bundles one child's evaluation against one criterion: the chosen option, comments, location,
 * date and links, alongside the stored entity.
 */
package com.zenvatra.dcteachers.assessment.model

import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.utils.DateUtilities
import java.util.Date

/**
 * Every parameter has a default, so a no-argument call builds a placeholder with id -1, empty
 * strings and today's date from DateUtilities.today().
 */
data class ChildEvaluationCriteriaObject(val id: Int = -1,
                                         val childEvaluationCriteriaEntity: ChildEvaluationCriteriaEntity = ChildEvaluationCriteriaEntity(),
                                         val evaluationCriteria: EvaluationCriteriaObject = EvaluationCriteriaObject(),
                                         val option: EvaluationCriteriaOptionObject = EvaluationCriteriaOptionObject(),
                                         val child: ChildDto = ChildDto(ChildEntity(),
                                             DateUtilities.today(),
                                             false,
                                             ChildAbsenceEntity(),
                                             false,
                                             false
                                         ),
                                         val comments: String? = "",
                                         val evaluationLocation: String? = "",
                                         val evaluationDate: Date? = DateUtilities.today(),
                                         val link: String? = "",
                                         val localLink: String? = ""
)
