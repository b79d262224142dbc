/*
 * Stand-in for com.sensorsdata.analytics.android.sdk.SensorsDataAPI (Sensors Analytics SDK), which
 * no registry serves. It records and sends nothing: it answers the anonymous id of this run of the
 * app and the device's basic properties.
 */
package com.sensorsdata.analytics.android.sdk;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class SensorsDataAPI {
    /** The one instance. */
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    /** Anonymous id of this user, made once per run of the app. */
    private final String distinctId = UUID.randomUUID().toString();

    /** Only the one instance exists. */
    private SensorsDataAPI() {
    }

    /** The one instance. */
    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** The anonymous id the statistics know this user by. */
    public String getDistinctId() {
        return distinctId;
    }

    /** A new object with the device's basic properties: system, its version, maker and model. */
    public JSONObject getPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("os", "Android");
            properties.put("os_version", Build.VERSION.RELEASE);
            properties.put("manufacturer", Build.MANUFACTURER);
            properties.put("model", Build.MODEL);
        } catch (JSONException ignored) {
            // put fails only for a null key, and the keys are fixed.
        }
        return properties;
    }
}
