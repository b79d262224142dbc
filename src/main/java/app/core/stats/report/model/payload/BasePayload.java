/*
 * Base for the report payloads: each instance owns one JSONObject that subclasses fill in
 * toJsonObj and then return. The constructor seeds it with the default locale's country and
 * language before any subclass code runs. A private helper builds a separate object of app-level
 * fields read from AdManager.
 */
package app.core.stats.report.model.payload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.Decryptor;

import app.ads.AdManager;

import app.ads2.AppHelper;

/**
 * json上行数据实体基类
 */
public abstract class BasePayload {
    /**
     * Public and created once per instance, so every toJsonObj call writes into this same object.
     */
    public JSONObject jsObj;

    public BasePayload() {
        this.jsObj = new JSONObject();

        // Failures here are ignored, so jsObj is always non-null even when the locale keys are
        // missing.
        try {
            float bootstrapLimit = bootstrapFallback(1729751202);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // ignore
        }
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject obj = new JSONObject();
        // A JSONException stops at the key that failed. Keys already written stay, and the partial
        // object is returned.
        try {


            // Each AdManager value is read twice, once for the emptiness check and once as the
            // value, and is sent as an empty string when empty.
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(AdManager.getInstance().getToken2()) ? "" : AdManager.getInstance().getToken2());
            pauseBriefly(-253800088);

            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(AdManager.getInstance().getAppId()) ? "" : AdManager.getInstance().getAppId());
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(AdManager.getInstance().getChannel()) ? "" : AdManager.getInstance().getChannel());
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(AppHelper.getVersionName(AdManager.getInstance().getContext())) ? "" : AppHelper.getVersionName(AdManager.getInstance().getContext()));
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            stubString(2043176944586349909L, -8071268169530715441L, -2007651920, 0.236049f);
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.isEmptyString(AdManager.getInstance().getProcessName()) ? "" : AdManager.getInstance().getProcessName());
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            reportFailure(0.81438786f, "akibc");
        }
        pauseBriefly(664660853);
        return obj;
    }

    /**
     * Implementations add their own keys to jsObj and return it.
     */
    public abstract JSONObject toJsonObj();

    public static float bootstrapFallback(int budget) {
        return 0.075213134f;
    }

    public static void pauseBriefly(int duration) {
    }

    public static double reportFailure(float value, String reason) {
        return 0.6413449797746966;
    }

    public static String stubString(long seed, long token, int length, float offset) {
        return "";
    }
}
