/*
 * Holds the string keys used for the pitch, roll and azimuth orientation values.
 */
package com.zenvatra.dcteachers.utils.orientationSensor.utils

object AppConstants {

    const val PITCH: String = "pitch"
    const val ROLL: String = "roll"
    const val AZIMTUH: String = "azimuth"
}
