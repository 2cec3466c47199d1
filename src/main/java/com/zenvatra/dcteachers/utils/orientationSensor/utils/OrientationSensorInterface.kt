package com.zenvatra.dcteachers.utils.orientationSensor.utils

/**
 * Each angle is nullable, so implementations must handle any of them missing.
 */
interface OrientationSensorInterface {

    /**
     * Orientation interface for orientation data
     */
    fun orientation(azimuth: Double?, pitch: Double?, roll: Double?)
}
