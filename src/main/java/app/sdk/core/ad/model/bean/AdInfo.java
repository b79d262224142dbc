package app.sdk.core.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.text.Decryptor;

/**
 * The reward video dialog's content: the ad to play after it (adConfig), its two texts and its
 * icon, read from the dialog's JSON.
 */
public class AdInfo implements Serializable {
    public AdConfig2 adConfig;
    public Icon icon;
    public String text1;
    public String text2;

    /**
     * Reads the fields from object; a field missing there stays unset.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject configJson = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (configJson != null) {
                this.adConfig = new AdConfig2();
                if (configJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.adConfig.time = configJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (configJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = configJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (configJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = configJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text1 = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            this.text2 = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (iconJson != null && iconJson.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                this.icon.iconUrl = iconJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The ad the dialog leads to: its code, type and the seconds before it plays.
     */
    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int adType;
        public int time;
    }

    /**
     * The dialog's icon.
     */
    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
