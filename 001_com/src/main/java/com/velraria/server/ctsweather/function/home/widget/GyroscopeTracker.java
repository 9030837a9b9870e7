/*
 * Shares one gyroscope listener across activities and uses it to drive tilt-responsive animation
 * views. Each GyroscopeLottie sits in lottieStates with a flag that is true only while its hosting
 * activity is in the registered list. registerSensor and unregisterActivity flip those flags, and
 * updateLottieState sets the flag when a view is added. Each sensor event integrates the rotation
 * rate over the elapsed time into every active view's angleX and angleY, clamps both to ±maxAngle,
 * and passes normalised values to update. The system listener is registered through the first
 * activity that can supply a manager, and it is released only when the activity list is empty.
 */
package com.velraria.server.ctsweather.function.home.widget;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 陀螺仪轨迹跟踪者
 */
public class GyroscopeTracker implements SensorEventListener {
    public static final String TAG = GyroscopeTracker.class.getSimpleName();

    /**
     * The nested holder class creates the single instance the first time getInstance touches it.
     */
    public static class SingletonHolder {
        public static final GyroscopeTracker INSTANCE = new GyroscopeTracker();
    }

    public Map<GyroscopeLottie, Boolean> lottieStates = new HashMap<>(9);
    public List<Activity> activities = new ArrayList<>();
    public SensorManager sensorManager;
    public long lastTimestamp;
    // Create a constant to convert nanoseconds to seconds.
    private static final float NS2S = 1.0f / 1000000000.0f;
    /**
     * Both angles are clamped to ±π/2 radians, and update receives each angle divided by this
     * value, so its inputs stay between -1 and 1.
     */
    public double maxAngle = Math.PI / 2;


    /**
     * Returns false at once, without recording the activity, when a manager is already held but
     * the device has no gyroscope. Otherwise the activity is added to the list before the sensor
     * lookup, and every view hosted by any registered activity is marked active.
     */
    public final boolean registerSensor(Activity activity) {
        if (sensorManager != null) {
            Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (defaultSensor == null) {
                return false;
            }
        }
        try {
            activities.add(activity);
            for (GyroscopeLottie view : lottieStates.keySet()) {
                for (Activity otherActivity : activities) {
                    if (getActivity(view) == otherActivity) {
                        lottieStates.put(view, true);
                    }
                }
            }
            // The manager comes from the first activity that registers and is reused until the
            // last activity unregisters.
            if (sensorManager == null) {
                // 得到一个SensorManager实例
                sensorManager =
                        (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            }
            if (sensorManager != null) {
                // 获取陀螺仪传感器
                Sensor accelerometer =
                        sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                if (accelerometer != null) {
                    // 注册listener，第三个参数是采样频率
                    sensorManager.registerListener(this,
                            accelerometer,
                            SensorManager.SENSOR_DELAY_GAME);
                    // Resetting the timestamp makes the next event only record its time, so the
                    // gap since an earlier session is not integrated as one large step.
                    lastTimestamp = 0;
                    return true;
                }
            }
        } catch (Exception e) {
            // The exception is printed and the call returns false, but the activity has already
            // been added to the list.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The listener and manager are dropped only once no registered activity remains; other
     * activities keep getting updates.
     */
    public void unregisterActivity(Activity activity) {
        activities.remove(activity);
        for (GyroscopeLottie view : lottieStates.keySet()) {
            if (getActivity(view) == activity) {
                lottieStates.put(view, false);
            }
        }
        // Dropping the manager makes the next registerSensor fetch it again and register the
        // listener anew.
        if (sensorManager != null && activities.isEmpty()) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    public void updateLottieState(GyroscopeLottie lottie) {
        // A view whose activity is registered starts active and any other view starts inactive.
        // Either way it stays in the map until removeLottie.
        if (activities.contains(getActivity(lottie))) {
            lottieStates.put(lottie, true);
        } else {
            lottieStates.put(lottie, false);
        }
    }

    public void removeLottie(GyroscopeLottie lottie) {
        lottieStates.remove(lottie);
    }

    /**
     * Assumes the view's context is itself an Activity; any other context makes the cast throw
     * ClassCastException.
     */
    public final Activity getActivity(View view) {
        return (Activity) view.getContext();
    }

    /**
     * The outcome is also kept in registered, which is volatile so that reads from other threads
     * see the latest value.
     */
    public boolean startTracking(Activity activity) {
        registered = registerSensor(activity);
        return registered;
    }

    public volatile boolean registered = false;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // The first event after registration has no earlier time to measure from, so it only
            // sets lastTimestamp.
            if (lastTimestamp != 0) {
                for (Map.Entry<GyroscopeLottie, Boolean> entry : lottieStates.entrySet()) {
                    if (entry.getValue()) {
                        // Rate in rad/s times elapsed nanoseconds times NS2S gives the radians
                        // turned. For example, 0.5 rad/s over 20,000,000 ns is 0.02 s, which adds
                        // 0.01 rad.
                        entry.getKey().angleX += event.values[0] * (event.timestamp - lastTimestamp) * NS2S * 1.0f;
                        entry.getKey().angleY += event.values[1] * (event.timestamp - lastTimestamp) * NS2S * 1.0f;


                        if (entry.getKey().angleX > maxAngle) {
                            entry.getKey().angleX = maxAngle;

                        }
                        if (entry.getKey().angleX < -maxAngle) {
                            entry.getKey().angleX = -maxAngle;
                        }
                        if (entry.getKey().angleY > maxAngle) {
                            entry.getKey().angleY = maxAngle;
                        }
                        if (entry.getKey().angleY < -maxAngle) {
                            entry.getKey().angleY = -maxAngle;
                        }
                        // update receives the Y angle first, then X. For example, angleY = π/4 and
                        // angleX = -π/2 give 0.5 and -1.
                        entry.getKey().update(entry.getKey().angleY / maxAngle, entry.getKey().angleX / maxAngle);
                    }
                }
            }
            // Updated on every gyroscope event, even when no view is active, so the next interval
            // is always measured from the latest event.
            lastTimestamp = event.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public static GyroscopeTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

}
