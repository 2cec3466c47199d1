/*
 * Lets attendance observers register and unregister, and exposes the ids of the selected classes.
 */
package com.zenvatra.dcteachers.attendance

interface AttendanceObservable {
    fun registerObserver(attendanceObserver: AttendanceObserver)
    fun removeObserver(attendanceObserver: AttendanceObserver)
    val selectedClasses : Array<Int>
}
