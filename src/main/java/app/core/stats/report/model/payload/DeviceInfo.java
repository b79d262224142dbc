/*
 * Builds the device and app payload for a stats report by filling the inherited jsObj in
 * toJsonObj. Values come from Android Build fields, the context held by the AdManager singleton,
 * screen size from AdLayoutHelper, two stored integers from PrefsStore, and the oaid given earlier
 * through setOaid. A second group of values is added to the SensorsDataAPI preset properties, and
 * that object is stored in jsObj as one JSON string. RequestSigner.buildParamsJson is applied to
 * jsObj after the last put, so it sees the finished object.
 */
package app.core.stats.report.model.payload;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.Decryptor;

import app.ads.AdManager;

import app.ads2.RequestSigner;
import app.ads2.PrefsStore;
import app.ads2.AppHelper;
import app.ads2.JsonUtils;
import app.ads2.AdLayoutHelper;

public class DeviceInfo extends BasePayload {
    /**
     * Read only by toJsonObj, so set it through setOaid before building; a null value makes
     * org.json's put remove that key instead of storing null.
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * Returns this.jsObj, the same object it fills, so a second call overwrites the same keys with
     * fresh values rather than starting a new object.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.stubContextString(AdManager.getInstance().getContext()));
            stubNoOp();
            // Numbers are sent as strings: "" + SDK_INT turns API level 30 into "30", and the
            // screen width and height below are converted the same way.
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getContext().getPackageName());
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + AdLayoutHelper.getScreenWidth(AdManager.getInstance().getContext()));
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + AdLayoutHelper.getScreenHeight(AdManager.getInstance().getContext()));
            stubNoOp();
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.getSettingsString(AdManager.getInstance().getContext()));
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), this.oaid);
            stubSeed();
            // Each stored int is read with 0 passed as the fallback value, used when PrefsStore
            // has nothing under the key given as the second argument.
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), PrefsStore.loadInt(AdManager.getInstance().getContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), PrefsStore.loadInt(AdManager.getInstance().getContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            // The preset properties from the SensorsData SDK are extended with the SDK name,
            // device id, cached app id and cached token, then written into jsObj as a single
            // string.
            JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
            stubCheck(1557182849, "", 0.4300439300808352d, 0.3993381405348997d);
            presetProperties.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            String deviceId = AdManager.getInstance().appConfig.getDeviceId();
            // A blank id becomes an empty string so the key is still present; putting null would
            // remove the key instead.
            if (JsonUtils.isBlank(deviceId)) {
                deviceId = "";
            }
            presetProperties.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
            presetProperties.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getCachedAppId());
            stubSeed();
            presetProperties.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getCachedToken());
            // toString embeds the properties as a JSON string, so a receiver must parse that value
            // again rather than read a nested object.
            this.jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), presetProperties.toString());
            stubRatio();
        } catch (JSONException e) {
            // On a JSONException the puts made so far stay and the rest are skipped; the partly
            // filled object still passes through the finally block and is returned.
            e.printStackTrace();
        } finally {
            // Runs on every path, also before an unexpected error is rethrown
            RequestSigner.buildParamsJson(this.jsObj);
        }
        return this.jsObj;
    }

    public static int stubSeed() {
        return -639382870;
    }

    public static boolean stubAccept(double value, boolean flag, long time) {
        return true;
    }

    public static double stubRatio() {
        return 0.7497925350089623;
    }

    public static void stubNoOp() {}

    public static boolean stubCheck(int code, String label, double low, double high) {
        return true;
    }
}
