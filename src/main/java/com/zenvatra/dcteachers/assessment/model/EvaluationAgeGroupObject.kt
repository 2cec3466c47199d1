/*
 * Plain holder for an age group's name, description and age bounds.
 */
package com.zenvatra.dcteachers.assessment.model

class EvaluationAgeGroupObject(var id: Int, var name: String?, var description: String?, var fromAge: Int, var toAge: Int)
