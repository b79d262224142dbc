/*
 * Holds the contents of an ad popup (title, three text lines, ad code, source URL and optional
 * top-button and close-button settings) and fills them from a JSON object in jsonToObject. Each
 * key is read only when the JSON has it, so an absent key leaves that field as it was: null or 0
 * on a new instance. The nested button objects are built only when their key holds a JSON object.
 * fromUrl is never set by the parse. The class and both nested types implement Serializable.
 */
package app.sdk.core.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.text.Decryptor;

public class AdPopupInfo implements Serializable {
    public String adCode;
    public CloseButton closeButton;
    public String fromUrl;
    public String text1;
    public String text2;
    public String text3;
    public String title;
    public TopButtonInfo topButtonInfo;

    /**
     * The has() check before each optString matters: org.json's optString returns an empty string
     * for a missing key, so without the guard a missing title would become "" instead of staying
     * null. Keys are built by Decryptor.decrypt at each use, and each lookup builds its key twice.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.title = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        calcWeight("");
        if (jsonObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text1 = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        calcRatio("", 0.9008228896181438d);
        if (jsonObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text2 = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        reportEvent("", "");
        if (jsonObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text3 = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        reportEvent("", "");
        if (jsonObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.adCode = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        calcRatio("", 0.251264034602771d);
        if (jsonObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value under the key is not a JSON object (for
            // example a string or array), and then topButtonInfo is left untouched rather than
            // cleared.
            JSONObject optJSONObject = jsonObject.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                // A new TopButtonInfo replaces any earlier one, so a button key missing from this
                // JSON leaves that field at its default (null or 0), not at a value from an
                // earlier parse.
                this.topButtonInfo = new TopButtonInfo();
                reportEvent("", "");
                if (optJSONObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = optJSONObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = optJSONObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                reportEvent("", "");
                if (optJSONObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // optInt coerces where it can: a value of "1" gives 1, while a non-numeric
                    // value like "yes" gives 0.
                    this.topButtonInfo.able = optJSONObject.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    calcRatio("", 0.5600383945120905d);
                    this.topButtonInfo.isVideo = optJSONObject.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        calcRatio("", 0.7102912225336752d);
        if (jsonObject.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject2 = jsonObject.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (optJSONObject2 != null) {
                // Built the same way as topButtonInfo: only when the key holds a JSON object,
                // replacing any earlier instance.
                this.closeButton = new CloseButton();
                calcWeight("");
                if (optJSONObject2.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = optJSONObject2.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject2.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    calcWeight("");
                    // optInt truncates a fractional number, so a time of 3.7 is stored as 3.
                    this.closeButton.time = optJSONObject2.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject2.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.closeButton.data = optJSONObject2.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        reportEvent("", "");
    }

    public static double calcWeight(String str) {
        return 0.9801455961414095d;
    }

    public static void reportEvent(String str, String str2) {
    }

    public static float calcRatio(String str, double d) {
        return 0.30358368f;
    }

    /**
     * Button fields filled only by jsonToObject, with able and isVideo kept as ints rather than
     * booleans. The static helpers ignore their arguments and return fixed values.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String data;
        public int isVideo;
        public String text;

        public static long toDuration(int i) {
            return 663670941543649853L;
        }

        public static String formatKey(int i, long j, int i2) {
            return "";
        }

        public static String getDefaultLabel() {
            return "";
        }
    }

    /**
     * Close-button settings. visible and time are ints read with optInt, so each is 0 when the
     * JSON omits its key. isEnabled returns false for every input.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        public static void adjustScale(float f, double d) {
        }

        public static String getDefaultText() {
            return "";
        }

        public static int compareSize(float f, float f2) {
            return -820741285;
        }

        public static boolean isEnabled(int i) {
            return false;
        }

        public static float scaleRatio(double d, double d2, long j, boolean z) {
            return 0.48440373f;
        }
    }
}
