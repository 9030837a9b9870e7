/*
 * Turns accelerometer readings into shake notices. start registers this listener at UI rate. Each
 * reading is scaled to multiples of gravity and compared with SHAKE_FORCE. lastShake holds off
 * another notice for 1000 ms. Readings continue until stop is called.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/** Calls onShake when the phone is shaken (acceleration well above gravity), at most once a second. */
class SensorShakeManager(context: Context, private val onShake: () -> Unit) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var lastShake = 0L

    fun start() {
        // Without an accelerometer, start does nothing and onShake never fires.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // The magnitude is in g, about 1.0 at rest. A reading of (20, 10, 5) m/s² gives sqrt(525)
        // ≈ 22.9, and /9.81 ≈ 2.34, which is above 2.2.
        val force = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        if (force > SHAKE_FORCE && now - lastShake > 1000) {
            lastShake = now
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    companion object {
        const val SHAKE_FORCE = 2.2f
    }
}
