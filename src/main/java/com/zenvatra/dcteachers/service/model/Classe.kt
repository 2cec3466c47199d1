/*
 * Immutable value type; equality and copy cover all three properties.
 */
package com.zenvatra.dcteachers.service.model

data class Classe(val allKidsSelected: Boolean, val childIds: Any, val classId: Int)
