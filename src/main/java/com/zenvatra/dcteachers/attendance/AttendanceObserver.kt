/*
 * Callbacks an observer gets when the attendance state or the class selection changes.
 */
package com.zenvatra.dcteachers.attendance

interface AttendanceObserver {
    fun attendanceStateChanged()
    fun selectedClassesChanged()
}
