/*
 * Keeps one accelerometer listener for the process. Call init first; without it, or with no
 * accelerometer, update does nothing and no readings arrive. Registering or clearing the callback
 * and onResume or onPause each change one condition, then update adds or removes the listener. A
 * reading whose force beyond gravity passes the threshold goes to the callback.
 */
package com.cyrelia.diagnostic;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer while the game is in front and calls back on a firm shake, the
 * gesture that opens the diagnostic assistant.
 */
public class DiagnosticSensorManager implements SensorEventListener {

    public interface SensorChangedCallback {
        void onSensorChanged(SensorEvent event);
    }

    /**
     * Acceleration beyond gravity, in m/s², that counts as a shake.
     */
    private static final float SHAKE_THRESHOLD = 2.5f * SensorManager.GRAVITY_EARTH;

    private static final DiagnosticSensorManager sInstance = new DiagnosticSensorManager();

    private SensorManager mSensorManager;
    private Sensor mSensor;
    private SensorChangedCallback mCallback;
    /**
     * Starts true, so a callback registered before any onResume starts listening at once.
     */
    private boolean mResumed = true;
    /**
     * Whether this listener is registered now. It lets update register or unregister only when the
     * state changes, and never twice.
     */
    private boolean mListening;

    public static DiagnosticSensorManager getInstance() {
        return sInstance;
    }

    private DiagnosticSensorManager() {
    }

    public void init(Application application) {
        mSensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    public void registerSensorChangedCallback(SensorChangedCallback callback) {
        mCallback = callback;
        update();
    }

    public void unregisterSensorChangedCallback() {
        mCallback = null;
        update();
    }

    public void onResume() {
        mResumed = true;
        update();
    }

    public void onPause() {
        mResumed = false;
        update();
    }

    /**
     * Listens only while resumed and a callback waits.
     */
    private void update() {
        if (mSensorManager == null || mSensor == null) {
            return;
        }
        boolean listen = mResumed && mCallback != null;
        if (listen && !mListening) {
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
        } else if (!listen && mListening) {
            mSensorManager.unregisterListener(this);
        }
        mListening = listen;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // At rest the magnitude is near 9.81 and force near 0. A shake needs force above about
        // 24.5 (2.5 × 9.80665), which is a total acceleration above about 34.3 m/s².
        double force = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        // Reads the field once, so the null check and the call see the same callback even if it is
        // cleared in between.
        SensorChangedCallback callback = mCallback;
        if (force > SHAKE_THRESHOLD && callback != null) {
            callback.onSensorChanged(event);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
