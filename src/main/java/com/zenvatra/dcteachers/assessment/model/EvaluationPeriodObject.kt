/*
 * Describes an evaluation period by its id, its name and its start and end dates.
 */
package com.zenvatra.dcteachers.assessment.model

import java.util.Date

class EvaluationPeriodObject(val id: Int, val name: String, val startDate: Date, val endDate: Date)
