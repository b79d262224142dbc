package app.sdk.core.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.text.Decryptor;

/**
 * The content of a reward pop window (com.adsdk.core.feature.reward.pack.PopupActivity) as a web
 * page hands it over: title, reward, buttons and the ad below, and the page it came from.
 */
public class AdData implements Serializable {
    public String actionId;
    public String adCode;
    public BounceAdInfo bounceAdInfo;
    public Button closeButton;
    public String desc;
    public Button extraButton;
    /**
     * The address of the page that opened the window; its results go back under its digest.
     */
    public String fromUrl;
    public int hasReward;
    public String iconUrl;
    public int noIntercept;
    public String rewardCount;
    public String rewardUnit;
    public String taskId;
    public String title;
    public TopButtonInfo topButtonInfo;
    public Button topCloseButton;

    /**
     * Reads the fields from object; a field missing there stays unset.
     */
    public void jsonToObject(JSONObject object) {
        this.actionId = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.adCode = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.desc = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.hasReward = object.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.iconUrl = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.noIntercept = object.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.rewardCount = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.rewardUnit = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.taskId = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.title = object.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        JSONObject bounceJson = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (bounceJson != null) {
            this.bounceAdInfo = new BounceAdInfo();
            this.bounceAdInfo.delay = bounceJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            this.bounceAdInfo.noCode = bounceJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        this.closeButton = Button.from(object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        this.extraButton = Button.from(object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        this.topCloseButton = Button.from(object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        JSONObject topJson = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (topJson != null) {
            this.topButtonInfo = new TopButtonInfo();
            this.topButtonInfo.text = topJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            this.topButtonInfo.data = topJson.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            this.topButtonInfo.isVideo = topJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            this.topButtonInfo.multipleCount = topJson.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The ad shown below the window: whether there is none (noCode) and its delay.
     */
    public static class BounceAdInfo implements Serializable {
        public int delay;
        public int noCode;
    }

    /**
     * A button of the window: its text and the data it sends back when clicked.
     */
    public static class Button implements Serializable {
        public String data;
        public String text;

        /**
         * The button read from json; null when json is null.
         */
        static Button from(JSONObject json) {
            if (json == null) {
                return null;
            }
            Button button = new Button();
            button.data = json.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            button.text = json.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return button;
        }
    }

    /**
     * The top button: its text, data, whether it plays a video and the reward multiple it shows.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public int isVideo;
        public int multipleCount;
        public String text;
    }
}
