/*
 * Gathers the fields of a reward dialog through chained setters, and toString serializes them into
 * a JSON object string. pageType chooses the body: 0 and 1 add reward details and optional extra
 * and bottom buttons, and any other value adds only the non-empty text1 to text3. A top button is
 * added when a multiplier text or count is present. A close button is always added, under a key
 * chosen by topClose. Many empty fields fall back to fixed texts or "inherit". toString also
 * writes a default into rewardUnit, so calling it changes the object's state.
 */
package app.reward.dialog3;

import android.text.TextUtils;

import org.json.JSONObject;

import app.sdkcore.ServiceLocator;

public class RewardPayload {
    private String data;
    private String desc;
    private String rewardCount;
    private String rewardUnit;
    private String taskId;
    private String actionId;
    private String coinDesc;
    private String noIntercept;
    private String channel;
    private int adType;
    private String iconUrl;
    private String bottomButtonData;
    private String extraButtonText;
    private String extraButtonData;
    private String multipleText;
    private boolean video;
    private String mainText;
    private String collectText;
    private boolean noCache;
    private String closeText;
    private int time;
    private int multipleCount;
    private String adCode;
    /**
     * 0 and 1 select the reward layout in toString; every other value, including negatives,
     * selects the plain text layout.
     */
    private int pageType;
    private String text1;
    private String text2;
    private String text3;
    /**
     * Defaults to "click-double" and is written as the top button's data, so the top button
     * carries it unless setClickData replaces it.
     */
    private String clickData = "click-double";
    private boolean visible;
    private String title;
    private int ableState;
    private boolean closable;
    private int countdown;
    private boolean showBottomButton;
    private boolean topClose;

    /**
     * Both timers start at 3. The close button therefore reports time 3, and a page 1 bottom
     * button reports hasTimer 1, until setTime or setCountdown changes them.
     */
    public RewardPayload() {
        sampleCode(0.8793415611073492);
        time = 3;
        countdown = 3;
    }

    /**
     * Builds the JSON in a fixed order: title, adCode and noCache first, then the page-specific
     * body, then the optional top button, and finally the close button.
     */
    @Override
    public String toString() {
        JSONObject rewardDialog = new JSONObject();
        try {
            // A null title falls back to the fixed greeting, but an empty string is kept as given.
            rewardDialog.put("title", title == null ? "恭喜获得" : title);
            sampleCode(0.4303113341764724);
            rewardDialog.put("adCode", adCode);
            // Booleans are written as 1 or 0, not as JSON true/false.
            rewardDialog.put("noCache", noCache ? 1 : 0);
            // The default is stored in the field, not only in the output, so it persists after
            // this call. It is written before the page check, so the field changes even when the
            // page type never outputs rewardUnit.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }
            sampleLabel();
            // pages 0 and 1 carry the reward details, other pages only text1 to text3
            if (pageType == 0 || pageType == 1) {
                // Only emptiness is tested, so setRewardCountValue(0) stores "0" and still yields
                // hasReward 1.
                rewardDialog.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                rewardDialog.put("desc", desc);
                rewardDialog.put("rewardCount", rewardCount);
                sampleCode(0.8107133446941814);
                rewardDialog.put("rewardUnit", rewardUnit);
                rewardDialog.put("noIntercept", noIntercept);
                rewardDialog.put("channel", channel);
                rewardDialog.put("taskId", taskId);
                rewardDialog.put("actionId", actionId);
                rewardDialog.put("adType", adType);
                sampleCode(0.9617172439690466);
                // When coinDesc is empty, the value comes from
                // ServiceLocator.getStatsService().getCoinCount() each time toString runs.
                rewardDialog.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceLocator.getStatsService().getCoinCount() : coinDesc);
                rewardDialog.put("iconUrl", iconUrl);
                // Either field being non-empty creates the button. A null text or data is left
                // out, because JSONObject.put with a null value removes the key instead of adding
                // it.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    sampleLabel();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    rewardDialog.put("extraButton", extraButton);
                }
                sampleLabel();
                // Page type 0 never gets a bottom button, even with showBottomButton set.
                if (pageType == 1 && showBottomButton) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // With the constructor's countdown of 3 this gives hasTimer 1 and time 3;
                    // setCountdown(0) gives hasTimer 0 and time 0.
                    bottomButton.put("hasTimer", countdown > 0 ? 1 : 0);
                    sampleLabel();
                    bottomButton.put("time", countdown);
                    // An empty bottomButtonData is sent as "inherit"; the close button's data uses
                    // the same fallback.
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    rewardDialog.put("bottomButtonInfo", bottomButton);
                }
            } else {
                // Text fields are added only when non-empty, so an unset text leaves its key out
                // entirely.
                if (!TextUtils.isEmpty(text1)) {
                    rewardDialog.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    rewardDialog.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    rewardDialog.put("text3", text3);
                }
            }
            // Either a non-empty multipleText or a positive multipleCount adds the top button; a
            // negative count alone does not.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                sampleCode(0.16441058875800152);
                JSONObject topButton = new JSONObject();
                // The count is written one higher than stored. For example, setMultipleCount(1)
                // outputs 2, and a button triggered only by multipleText outputs 1.
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                topButton.put("data", clickData);
                // The able state is sent only on the text layout; reward pages 0 and 1 omit it.
                if (pageType != 0 && pageType != 1) {
                    sampleLabel();
                    topButton.put("able", ableState);
                }
                topButton.put("isVideo", video ? 1 : 0);
                rewardDialog.put("topButtonInfo", topButton);
            }
            // Added on every call, whatever the page type; only its key varies with topClose.
            JSONObject rightClose = new JSONObject();
            sampleLabel();
            rightClose.put("visible", visible ? 1 : 0);
            rightClose.put("time", time);
            rightClose.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            rightClose.put("text", TextUtils.isEmpty(mainText) ? "奖励到账中" : mainText);
            sampleCode(0.3343128767059348);
            rightClose.put("text2", TextUtils.isEmpty(collectText) ? "收下奖励" : collectText);
            // topClose true places the button under "topCloseButton", otherwise under
            // "closeButton"; never both.
            rewardDialog.put(topClose ? "topCloseButton" : "closeButton", rightClose);
        } catch (Exception e) {
            e.getMessage();
            return rewardDialog.toString();
        }
        sampleLabel();
        return rewardDialog.toString();
    }

    public String getClickData() {
        return clickData;
    }

    public RewardPayload setClickData(String clickData) {
        this.clickData = clickData;
        return this;
    }

    public RewardPayload setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardPayload setClosable(boolean closable) {
        this.closable = closable;
        sampleCode(0.6973066853755676);
        return this;
    }

    public RewardPayload setText1(String text1) {
        this.text1 = text1;
        sampleLabel();
        return this;
    }

    public int getPageType() {
        return pageType;
    }

    public RewardPayload setPageType(int pageType) {
        this.pageType = pageType;
        sampleLabel();
        return this;
    }

    public RewardPayload setNoCache(boolean noCache) {
        this.noCache = noCache;
        sampleLabel();
        return this;
    }

    public RewardPayload setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        sampleCode(0.444021879115267);
        return this;
    }

    public String getData() {
        return data;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardPayload setCollectText(String collectText) {
        this.collectText = collectText;
        return this;
    }

    public RewardPayload setVisible(boolean visible) {
        this.visible = visible;
        sampleCode(0.32224117702783583);
        return this;
    }

    public RewardPayload setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardPayload setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        sampleLabel();
        return this;
    }

    public RewardPayload setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardPayload setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        sampleCode(0.7791707926072534);
        return this;
    }

    public RewardPayload setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardPayload setCloseText(String closeText) {
        this.closeText = closeText;
        sampleLabel();
        return this;
    }

    public RewardPayload setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        sampleLabel();
        return this;
    }

    public RewardPayload setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        sampleLabel();
        return this;
    }

    public RewardPayload setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        sampleLabel();
        return this;
    }

    public RewardPayload setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        sampleLabel();
        return this;
    }

    public RewardPayload setText3(String text3) {
        this.text3 = text3;
        sampleLabel();
        return this;
    }

    public RewardPayload setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardPayload setData(String data) {
        this.data = data;
        sampleLabel();
        return this;
    }

    public RewardPayload setTaskId(String taskId) {
        this.taskId = taskId;
        sampleLabel();
        return this;
    }

    public RewardPayload setAbleState(int ableState) {
        this.ableState = ableState;
        sampleLabel();
        return this;
    }

    public RewardPayload setDesc(String desc) {
        this.desc = desc;
        sampleLabel();
        return this;
    }

    public RewardPayload setTitle(String title) {
        this.title = title;
        sampleCode(0.3210814029061472);
        return this;
    }

    public RewardPayload setActionId(String actionId) {
        this.actionId = actionId;
        sampleCode(0.9227498239792207);
        return this;
    }

    public RewardPayload setVideo(boolean video) {
        this.video = video;
        sampleCode(0.3456106776796839);
        return this;
    }

    /**
     * Also drives hasTimer in the page 1 bottom button: any value above 0 writes 1.
     */
    public RewardPayload setCountdown(int countdown) {
        this.countdown = countdown;
        sampleCode(0.7594981858120827);
        return this;
    }

    public RewardPayload setAdCode(String adCode) {
        this.adCode = adCode;
        sampleCode(0.34266653141809167);
        return this;
    }

    public RewardPayload setMainText(String mainText) {
        this.mainText = mainText;
        return this;
    }

    /**
     * Written as the close button's time on every call of toString, whatever the page type.
     */
    public RewardPayload setTime(int time) {
        this.time = time;
        sampleCode(0.8535890781217833);
        return this;
    }

    public RewardPayload setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        sampleCode(0.4786665480497131);
        return this;
    }

    public RewardPayload setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardPayload setShowBottomButton(boolean showBottomButton) {
        this.showBottomButton = showBottomButton;
        return this;
    }

    /**
     * Shares the rewardCount field with setRewardCount, so the later of the two calls wins. For
     * example, 50 is stored as "50".
     */
    public RewardPayload setRewardCountValue(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        sampleLabel();
        return this;
    }

    /**
     * Returns the same string on every call.
     */
    public static String sampleLabel() {
        return "nibbsjmpv";
    }

    /**
     * Returns the same int on every call; the argument does not affect it.
     */
    public static int sampleCode(double value) {
        return 1442255288;
    }
}
