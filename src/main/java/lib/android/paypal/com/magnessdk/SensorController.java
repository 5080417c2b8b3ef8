/*
 * Starts one of three sensor readers on request. Each branch checks that the request code is
 * enabled in settings, then builds a SensorReader for the matching Android sensor with the shared
 * handler. The reader runs only when the config flag for that sensor is true. Any exception,
 * including a bad cast of the context, is logged instead of thrown.
 */
package lib.android.paypal.com.magnessdk;

import android.content.Context;
import android.hardware.Sensor;

import com.google.zxing.aztec.AztecDetectorResult;

import lib.android.paypal.com.magnessdk.log.Logger2;
import lib.android.paypal.com.magnessdk.network.base.EventHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SensorController extends SensorBase {
    public static SensorController sharedInstance;

    public AztecDetectorResult detectorResult;
    public JSONObject config;
    public SensorSettings settings;
    public EventHandler handler;
    public String sessionId;
    public SensorReader accelerometerReader;
    public SensorReader gyroscopeReader;
    public SensorReader magnetometerReader;
    public JSONArray jsonArray;

    // Request codes 96, 97 and 102 start the accelerometer, gyroscope and magnetometer readers
    public final void startSensorReader(int sensorType, AztecDetectorResult aztecDetectorResult) {
        try {
            // The first argument's points field must hold a Context; anything else throws
            // ClassCastException, which the catch below logs.
            Context context = (Context) aztecDetectorResult.points;
            if (sensorType != 96) {
                if (sensorType != 97) {
                    // The enabled check uses the request code as its key, not the Android sensor
                    // constant.
                    if (sensorType == 102 && settings.enabledSensors.get(sensorType)) {
                        magnetometerReader = new SensorReader(context, handler, Sensor.TYPE_MAGNETIC_FIELD);
                        // optBoolean yields false when the key is missing, so the reader is stored
                        // in its field but never started unless config sets mg to true.
                        if (!config.optBoolean("mg")) return;
                        // The three JSON containers are created before execute because run and
                        // onSensorChanged write to them without null checks.
                        magnetometerReader.payload = new JSONObject();
                        magnetometerReader.values = new JSONArray();
                        magnetometerReader.payloads = new JSONArray();
                        magnetometerReader.execute();
                    }
                    return;
                }
                if (settings.enabledSensors.get(sensorType)) {
                    gyroscopeReader = new SensorReader(context, handler, Sensor.TYPE_GYROSCOPE);
                    if (!config.optBoolean("gy")) return;
                    gyroscopeReader.payload = new JSONObject();
                    gyroscopeReader.values = new JSONArray();
                    gyroscopeReader.payloads = new JSONArray();
                    gyroscopeReader.execute();
                }
                return;
            }
            // This follows the same pattern as the branches above, with the accelerometer flag ac
            // deciding whether the reader runs.
            if (!settings.enabledSensors.get(sensorType)) return;
            accelerometerReader = new SensorReader(context, handler, Sensor.TYPE_ACCELEROMETER);
            if (config.optBoolean("ac")) {
                accelerometerReader.payload = new JSONObject();
                accelerometerReader.values = new JSONArray();
                accelerometerReader.payloads = new JSONArray();
                accelerometerReader.execute();
            }
        } catch (Exception e) {
            Logger2.logError(SensorController.class, e);
        }
    }
}
