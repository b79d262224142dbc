/*
 * Parses an ad display description from JSON into four optional parts: account info, ad config,
 * text info and icon. jsonToObject checks each section key on the given object, reads the section
 * with optJSONObject, and creates the matching nested holder only when that value is a JSON
 * object. Inside a section each field is assigned only if its key exists, so absent fields keep
 * the holder's defaults. All holders are static nested Serializable classes, so a parsed instance
 * can be serialized as a whole.
 */
package app.sdk.core.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.text.Decryptor;

public class AdDisplayInfo implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public Icon icon;
    public TextInfo textInfo;

    /**
     * The object must not be null, or the first has call throws. Fields are only ever assigned,
     * never cleared, so parsing a second object that lacks a section leaves the section from the
     * earlier parse in place.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            stubString();
            JSONObject accountJson = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // optJSONObject gives null when the value is not an object, for example a string or an
            // array, so such a section is skipped instead of failing.
            if (accountJson != null) {
                this.accountInfo = new AccountInfo();
                if (accountJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    stubString();
                    // optInt coerces numeric strings, so a value of "1" yields 1, while a
                    // non-numeric value yields 0.
                    this.accountInfo.visible = accountJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (accountJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.accountInfo.accountDesc = accountJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        stubString();
        if (object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject configJson = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (configJson != null) {
                this.adConfig = new AdConfig2();
                if (configJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // Same coercion as optInt above: "30" becomes 30; a missing key leaves time at
                    // 0.
                    this.adConfig.time = configJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubString();
                if (configJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = configJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (configJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    stubString();
                    this.adConfig.adType = configJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        stubString();
        if (object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject textJson = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (textJson != null) {
                this.textInfo = new TextInfo();
                stubString();
                if (textJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.textInfo.preDesc = textJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (textJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.textInfo.number = textJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (textJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    stubString();
                    this.textInfo.unit = textJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        stubString();
        if (object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the Icon is created only when its URL key is also
            // present, so icon is either null or holds a URL read from the JSON.
            if (iconJson != null && iconJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                this.icon.iconUrl = iconJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String stubString() {
        return "";
    }

    /**
     * Left with a null accountDesc and a visible of 0 when the section lacks those keys.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public static void stubVoidC(boolean flag, long time, int first, int second) {}

        public static boolean stubFlag(int code, float value) {
            return true;
        }

        public static long stubLongB(int code, boolean flag) {
            return -2358262748019411348L;
        }

        public static String stubTextB(String label, boolean first, boolean second) {
            return "";
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String preDesc;
        public String unit;

        /**
         * Strings start empty rather than null, so a text section missing preDesc or unit still
         * yields "" for them, while number stays 0.
         */
        public TextInfo() {
            stubNumber(0.09906660197465289d);
            this.preDesc = "";
            this.unit = "";
        }

        public static int stubNumber(double value) {
            return 209946095;
        }
    }

    /**
     * Created for any config section that is an object; missing keys leave adCode null and adType
     * and time at 0.
     */
    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static long stubLongA(long time, double value, String label, int index) {
            return -2185032979149255822L;
        }

        public static void stubVoid() {}

        public static long stubLongValue() {
            return 8439936160128938990L;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static void stubVoidB() {}

        public static float stubFloat() {
            return 0.5951216F;
        }

        public static long stubLong(String first, int index, String second) {
            return 8475335172788568087L;
        }

        public static void stubVoidA() {}
    }

}
