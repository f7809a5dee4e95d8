/*
 * Turns orientation-sensor readings into a smoothed compass heading and passes it, with raw pitch
 * and roll, to registered HeadingListener callbacks through one shared instance. Two event sources
 * feed it. onOrientationChanged stores the device rotation angle, and onSensorChanged smooths the
 * azimuth, corrects it by that angle in landscape and notifies a copy of the listener list. The
 * sensors are registered when the first listener is added and unregistered when the last one is
 * removed or stop runs.
 */
package com.didi.common.hundredthirtysevenvkjznug;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 方向传感器监听
 */
public class OrientationSensorListener extends OrientationEventListener implements
        SensorEventListener {
    private static OrientationSensorListener mSensorListener;
    /**
     * addListener keeps this list free of duplicates, and its size moving from 0 to 1 or back to 0
     * is what starts or stops the sensors.
     */
    private List<HeadingListener> mHeadingListeners = new ArrayList<HeadingListener>();

    /**
     * Smoothed azimuth in degrees, starting at 0. Only onSensorChanged writes it, and the rotation
     * correction is applied to a copy, never here.
     */
    private float mHeading;
    private int mDeviceOrientation;
    private Context mContext = null;

    /**
     * The first caller's context wins until stop(); later calls ignore their argument. The
     * application context is kept so no activity is retained.
     */
    public static OrientationSensorListener getInstance(Context context) {
        if (mSensorListener == null) {
            mSensorListener = new OrientationSensorListener(context.getApplicationContext());
        }
        return mSensorListener;
    }

    private OrientationSensorListener(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        mContext = context;
    }

    /**
     * Drops every listener at once and unregisters the sensors. Failures are swallowed, and the
     * context and the shared instance are cleared afterwards, so the next getInstance builds a new
     * one on its caller's context.
     */
    public void stop() {
        mHeadingListeners.clear();
        try {
            disable();
            SensorManager manager = (SensorManager) SystemServiceUtil.getSystemService(mContext, Context.SENSOR_SERVICE);
            List<Sensor> sensors = manager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensors.isEmpty()) {
                manager.unregisterListener(this);
            }
        }catch (Exception e){

        }
        mContext = null;
        mSensorListener = null;
    }

    /**
     * Adding a listener that is already present, by equals, changes nothing. Only the first
     * listener enables rotation events and registers the sensor, and later listeners share that
     * registration.
     */
    public void addListener(HeadingListener headingListener) {
        if (!mHeadingListeners.contains(headingListener)) {
            mHeadingListeners.add(headingListener);
            if (mHeadingListeners.size() == 1) {
                try {
                    enable();
                    SensorManager manager = (SensorManager) SystemServiceUtil.getSystemService(mContext, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = manager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        // The first sensor of the type is used. On a device without one nothing is
                        // registered, so no heading callbacks arrive, although rotation events
                        // stay enabled.
                        manager.registerListener(this, sensors.get(0),
                                SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Removing an unknown listener does nothing. The last removal disables and unregisters but,
     * unlike stop, keeps the instance and context, so a later addListener registers again.
     */
    public void removeListener(HeadingListener headingListener) {
        if (mHeadingListeners.contains(headingListener)) {
            mHeadingListeners.remove(headingListener);
            if (mHeadingListeners.isEmpty()) {
                try {
                    disable();
                    SensorManager manager = (SensorManager) SystemServiceUtil.getSystemService(mContext, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = manager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        manager.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            final float azimuthChangeingDegree = event.values[0];
            final float pitchChangingDegree = event.values[1];
            final float rollChangingDegree = event.values[2]; // ROLL值为负数时则表示左方接近地面,为正数时则表示右方接近地面
            // A reading of exactly 0 is dropped without updating mHeading or calling any listener.
            if (azimuthChangeingDegree == 0) {
                return;
            }

            // Jumps over 30 degrees reset the heading with no callback, and smaller changes are
            // averaged. Example: mHeading 10 with reading 50 gives differ 40, so mHeading becomes
            // 50 and nothing is sent; mHeading 10 with reading 20 gives 15, which is sent.
            // Crossing north, from 359 to 1, counts as a 358-degree jump.
            float differ = Math.abs(mHeading - azimuthChangeingDegree);
            if (differ > 30) {
                mHeading = azimuthChangeingDegree;
                return;
            } else {
                mHeading = (azimuthChangeingDegree + mHeading) / 2;
            }

            // 只修正回调出去的值,不改变平滑用的 mHeading
            float heading = mHeading;
            // If the configuration cannot be read, for example because the context is null after
            // stop, landscape stays false and the heading goes out uncorrected.
            boolean landscape = false;
            try {
                int screenOrientation = mContext.getResources().getConfiguration().orientation;
                if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    landscape = true;
                }
            } catch (Exception e) {
            }
            int rotation = mDeviceOrientation;
            try {
                // 方向滚动的度数
                float rotationDegree = 0;
                // Rotation 46 to 135 adds 270, 136 to 225 adds 180 and 226 to 314 adds 90, all
                // modulo 360. Other angles leave the heading as it is. Example: heading 100 at
                // rotation 90 becomes (100 + 270) % 360 = 10.
                if (landscape == true) {
                    if (rotation > 45 && rotation <= 135) {
                        rotationDegree = 270;
                        heading = (heading + rotationDegree) % 360;
                    } else if (rotation > 135 && rotation <= 225) {
                        rotationDegree = 180;
                        heading = (heading + rotationDegree) % 360;
                    } else if (rotation > 225 && rotation < 315) {
                        rotationDegree = 90;
                        heading = (heading + rotationDegree) % 360;
                    }
                }
                // Iterating over a copy lets a listener add or remove listeners inside its
                // callback without disturbing this loop.
                List<HeadingListener> headingListeners = new ArrayList<HeadingListener>();
                headingListeners.addAll(mHeadingListeners);
                for (HeadingListener listener : headingListeners) {
                    if (listener == null)
                        continue;
                    listener.onHeadingChanged(heading, pitchChangingDegree, rollChangingDegree);
                }
            }catch (OutOfMemoryError memoryError) {
            }catch (ArrayIndexOutOfBoundsException indexOutOfBoundsException){
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values, ORIENTATION_UNKNOWN when the device lies flat, are skipped so the last
        // known angle is kept.
        if (orientation >= 0)
            mDeviceOrientation = orientation;
    }

}
