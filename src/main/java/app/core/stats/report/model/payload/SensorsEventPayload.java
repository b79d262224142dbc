/*
 * Wraps one analytics event: setEventName and setSensorData store the name and the extra
 * properties, and toJsonObj turns them into the report. It starts from the Sensors SDK preset
 * properties and adds the SDK name, device id, app id and token. It then merges the caller's
 * sensorData without overwriting those keys and stores the merged object as a JSON string beside
 * the event name. The setters must be called before toJsonObj, which reads the fields only at that
 * point.
 */
package app.core.stats.report.model.payload;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.Decryptor;

import app.ads.AdManager;

import app.ads2.RequestSigner;
import app.ads2.AppHelper;

public class SensorsEventPayload extends BasePayload {

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Stored by reference, so keys added to this object before toJsonObj runs are included in the
     * merge.
     */
    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    private String eventName;

    private JSONObject sensorData;


    @Override
    public JSONObject toJsonObj() {
        try {

            JSONObject eventPropertys = SensorsDataAPI.sharedInstance().getPresetProperties();
            boolean enabled = checkEnabled();
            eventPropertys.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            String deviceId = AdManager.getInstance().appConfig.getDeviceId();
            eventPropertys.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(deviceId) ? "" : deviceId);
            eventPropertys.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getCachedAppId());
            logStep("", "", "", 0.2841110702263906);
            eventPropertys.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getCachedToken());
            // Runs after the fixed keys are added, so those keys win over same-named entries in
            // sensorData.
            writeToJson(eventPropertys, sensorData);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), eventPropertys.toString());
            // With the Android JSONObject, putting a null eventName removes the key instead of
            // storing null.
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), eventName);
            checkEnabled();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildSecondaryParams(jsObj);
        }
        return jsObj;
    }

    /**
     * Copies each key of supplemental into out unless out already has it, then returns out, and a
     * null supplemental leaves out unchanged. For example, if out is {a:1} and supplemental is
     * {a:2, b:3}, out becomes {a:1, b:3}.
     */
    private JSONObject writeToJson(JSONObject out, JSONObject supplemental) {
        if (supplemental != null) {
            try {
                boolean enabled = checkEnabled();
                Iterator<String> iterator = supplemental.keys();
                while (iterator.hasNext()) {
                    enabled = checkEnabled();
                    String key = iterator.next();
                    Object value = supplemental.opt(key);
                    if (!out.has(key)) {
                        out.put(key, value);
                    }
                }
            } catch (JSONException e) {
                // Keys copied before the failure stay in out.
                e.printStackTrace();
                return out;
            }
            int code = logStep("", "", "", 0.5769633321982);
        }
        return out;
    }

    public static boolean checkEnabled() {
        return true;
    }

    public static void applyConfig(boolean over, float delta, long multiplier) {
    }

    public static int logStep(String message, String label, String value, double f) {
        return 1624176647;
    }
}
