/*
 * Formats millisecond Longs as HH:mm:ss text in the device's default time zone.
 */
package com.zenvatra.dcteachers.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val local = Locale("en_us_posix")

fun Long.formatToString(): String = SimpleDateFormat("HH:mm:ss", local).format(Date(this))
