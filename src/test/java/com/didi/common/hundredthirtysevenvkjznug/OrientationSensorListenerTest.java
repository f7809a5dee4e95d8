/*
 * Tests the OrientationSensorListener singleton against a shadow SensorManager holding one
 * orientation sensor. setUp clears the static mSensorListener so every test's getInstance starts
 * fresh. send feeds one event with the given azimuth, pitch 5 and roll -3. The tests cover
 * registration on the first listener, smoothing of readings, the landscape rotation offset and
 * unregistering on the last removal or stop.
 */
package com.didi.common.hundredthirtysevenvkjznug;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrientationSensorListenerTest {
    private final List<float[]> headings = new ArrayList<>();
    private final HeadingListener listener = (h, p, r) -> headings.add(new float[]{h, p, r});
    private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    private ShadowSensorManager sensors;
    private OrientationSensorListener orientation;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(OrientationSensorListener.class, "mSensorListener", null);
        Context context = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(sensor);
        orientation = OrientationSensorListener.getInstance(context);
    }

    private void send(float azimuth) {
        orientation.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{azimuth, 5, -3}).build());
    }

    @Test
    public void firstListenerRegistersAndReadingsAreSmoothed() {
        orientation.addListener(listener);
        assertTrue(sensors.hasListener(orientation, sensor));

        send(100);  // jump from 0: taken silently
        send(0);    // dropped
        send(110);  // averaged: (110 + 100) / 2
        send(150);  // jump over 30: silent
        // Of the four readings only the averaged third reaches the listener; pitch and roll pass
        // through unchanged.
        assertEquals(1, headings.size());
        assertArrayEquals(new float[]{105, 5, -3}, headings.get(0), 0.001f);
    }

    @Test
    public void landscapeAddsTheRotationOffset() {
        // Sets landscape qualifiers before addListener, so the rotation offset applies to every
        // reading below.
        RuntimeEnvironment.setQualifiers("+land");
        orientation.addListener(listener);
        // This first reading jumps from 0 and is taken silently, so each loop pass adds exactly
        // one heading at index i.
        send(100);
        // Each expected value is 100 minus the rotation, wrapped into 0 to 360: 100−90=10,
        // 100−180=−80→280, 100−270=−170→190.
        float[] expected = {10, 280, 190};
        for (int i = 0; i < 3; i++) {
            orientation.onOrientationChanged(90 * (i + 1));
            send(100);
            assertEquals(expected[i], headings.get(i)[0], 0.001f);
        }
    }

    @Test
    public void lastRemoveOrStopUnregisters() {
        HeadingListener other = (h, p, r) -> { };
        orientation.addListener(listener);
        orientation.addListener(other);
        orientation.removeListener(listener);
        // While one listener remains, the sensor stays registered.
        assertTrue(sensors.hasListener(orientation));
        orientation.removeListener(other);
        // Removing the last listener unregisters the sensor.
        assertFalse(sensors.hasListener(orientation));

        orientation.addListener(listener);
        // stop unregisters even while a listener is still added.
        orientation.stop();
        assertFalse(sensors.hasListener(orientation));

        // After stop, getInstance yields an instance that registers the sensor again once a
        // listener is added.
        OrientationSensorListener again = OrientationSensorListener.getInstance(RuntimeEnvironment.getApplication());
        again.addListener(listener);
        assertTrue(sensors.hasListener(again, sensor));
    }
}
