/*
 * Pairs an absence reason entity with a mutable selection flag that defaults to unselected.
 */
package com.zenvatra.dcteachers.dto

import com.zenvatra.dcteachers.database.model.AbsenceReasonEntity

data class AbsenceReasonDto(
        var absenceReasonEntity: AbsenceReasonEntity = AbsenceReasonEntity(),
        var isSelected: Boolean = false)
