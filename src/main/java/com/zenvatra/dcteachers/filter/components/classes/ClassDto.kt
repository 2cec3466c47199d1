/*
 * Wraps one ClassEntity as an item for the class grid.
 */
package com.zenvatra.dcteachers.filter.components.classes

import com.zenvatra.dcteachers.database.model.ClassEntity

class ClassDto(val classEntity: ClassEntity)
