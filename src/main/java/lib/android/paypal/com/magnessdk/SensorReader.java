/*
 * Collects samples from one Android sensor into JSON. run registers the listener and fills payload
 * with sensor details and a type tag. onSensorChanged then appends throttled samples to values.
 * finish unregisters the listener, attaches values to payload under p and appends payload to
 * payloads. The caller must set payload, values and payloads before run, and a static counter
 * shared by all readers limits how many stay registered at once.
 */
package lib.android.paypal.com.magnessdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import lib.android.paypal.com.magnessdk.log.Logger2;
import lib.android.paypal.com.magnessdk.network.base.EventHandler;
import lib.android.paypal.com.magnessdk.network.base.PooledTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SensorReader extends PooledTask implements SensorEventListener {
    /**
     * Counts registered readers across all instances; run increments it, and finish decrements it
     * only while it is positive.
     */
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public final int sensorType;
    public final EventHandler handler;
    public final Sensor sensor;
    public final SensorManager sensorManager;
    /**
     * Starting at zero makes the first sample always pass the 25 ms gap test.
     */
    public long lastSampleTime = 0;
    public JSONObject payload;
    public JSONArray values;
    public JSONArray payloads;

    public SensorReader(Context context, EventHandler eventHandler, int sensorType) {
        this.handler = eventHandler;
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorType = sensorType;
        // getDefaultSensor can return null when the device lacks the sensor; run then does nothing
        // and finish returns an empty object.
        this.sensor = this.sensorManager.getDefaultSensor(sensorType);
    }

    public final JSONObject finish() {
        Sensor sensor = this.sensor;
        if (sensor == null) {
            return new JSONObject();
        }
        this.sensorManager.unregisterListener(this, sensor);
        // The positive check keeps the shared count from going negative if finish runs without a
        // matching registration.
        if (activeCount != null && activeCount.get() > 0) {
            activeCount.getAndDecrement();
        }
        try {
            this.payload.put("p", this.values);
            this.payloads.put(this.payload);
        } catch (JSONException e) {
            Logger2.logError(SensorReader.class, e);
        }
        return this.payload;
    }

    @Override
    public final void run() {
        JSONObject payload;
        SensorManager manager = this.sensorManager;
        Sensor sensor = this.sensor;
        if (this.handler != null && sensor != null) {
            try {
                // At 120 active registrations a new reader quietly does nothing, so its values
                // stay empty.
                if (activeCount == null || activeCount.get() >= 120) {
                    return;
                }

                // Requests one event every 50,000 microseconds (50 ms), delivered through the
                // handler.
                manager.registerListener(this, sensor, 50000, this.handler);
                activeCount.getAndIncrement();
                // Get sensor information
                JSONObject object = SensorBase.getSensorInfo(sensor);
                payload = this.payload;
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Values already present in payload win over sensor details with the same key.
                    if (!payload.has(key)) {
                        try {
                            payload.put(key, object.opt(key));
                        } catch (JSONException e) {
                            Logger2.logError(SensorBase.class, e);
                        }
                    }
                }
                this.payload = payload;

                // Tag t names the sensor kind so payloads collected in one list can be told apart.
                if (this.sensorType == Sensor.TYPE_ACCELEROMETER) {
                    this.payload.put("t", "ac");
                }
                if (this.sensorType == Sensor.TYPE_GYROSCOPE) {
                    this.payload.put("t", "gy");
                }
                if (this.sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
                    this.payload.put("t", "mg");
                }
            } catch (JSONException e1) {
                Logger2.logError(SensorReader.class, e1);
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        long time = System.currentTimeMillis();
        // A sample is kept only if more than 25 ms have passed since the last kept one and fewer
        // than 150 are stored. For example, after a kept sample at 1000 ms, one at 1020 is dropped
        // and one at 1026 is kept.
        if (time - lastSampleTime > 25 && values.length() < 150) {
            JSONArray payload = new JSONArray();
            // Each sample is the x, y and z values as strings, followed by the time in
            // milliseconds.
            payload.put(String.valueOf((double) event.values[0]));
            payload.put(String.valueOf((double) event.values[1]));
            payload.put(String.valueOf((double) event.values[2]));
            payload.put(time);
            values.put(payload);
            lastSampleTime = time;
        }
    }
}
