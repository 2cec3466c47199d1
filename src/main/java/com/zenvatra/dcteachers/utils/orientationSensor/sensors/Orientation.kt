package com.zenvatra.dcteachers.utils.orientationSensor.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.zenvatra.dcteachers.utils.orientationSensor.utils.OrientationSensorInterface

/**
 * Reports the device's azimuth, pitch and roll in degrees, from the rotation vector sensor, to the
 * listener whenever one of them moves by more than its tolerance (set by init).
 */
class Orientation(context: Context, private val listener: OrientationSensorInterface) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private var tolerances = doubleArrayOf(0.0, 0.0, 0.0)
    private var last: DoubleArray? = null

    val isSupport: Boolean get() = sensor != null

    fun init(azimuthTolerance: Double, pitchTolerance: Double, rollTolerance: Double) {
        tolerances = doubleArrayOf(azimuthTolerance, pitchTolerance, rollTolerance)
    }

    /** Starts listening; speed is the SensorManager delay (0 = fastest … 3 = normal). */
    fun on(speed: Int) {
        last = null
        sensor?.let { sensorManager.registerListener(this, it, speed) }
    }

    fun off() = sensorManager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        val rotation = FloatArray(9)
        val angles = FloatArray(3)
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        SensorManager.getOrientation(rotation, angles)
        val degrees = DoubleArray(3) { Math.toDegrees(angles[it].toDouble()) }
        val previous = last
        if (previous == null || (0..2).any { Math.abs(degrees[it] - previous[it]) > tolerances[it] }) {
            last = degrees
            listener.orientation(degrees[0], degrees[1], degrees[2])
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
