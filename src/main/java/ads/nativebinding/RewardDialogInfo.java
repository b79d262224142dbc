/*
 * Builds a reward dialog's configuration and serializes it to a JSON string. Callers fill the
 * fields through chained setters, each of which returns this, and then call toString, which reads
 * every field once and builds a JSONObject. The type field picks the layout: 0 and 1 emit the
 * reward details, with an optional bottom button for 1, and any other value emits only the
 * non-empty text1 to text3 lines. Top-button and close-button blocks are added afterwards with
 * fixed default texts for empty fields. The stubMark and stubRatio calls throughout return
 * constants that are discarded, so they change no state.
 */
package ads.nativebinding;

import android.text.TextUtils;

import org.json.JSONObject;

public class RewardDialogInfo {

 private boolean flag;
        private boolean isVideo;
        private String title;
        /**
         * Written to the JSON as 1 when true and 0 otherwise.
         */
        private boolean noCache;
        private boolean visible;
        /**
         * Layout selector read by toString, defaulting to 0: 0 and 1 take the reward branch, and
         * every other value takes the text1..text3 branch.
         */
        private int type;
        private String text;
        private String desc;
        /**
         * Stored as text. toString sets hasReward to 0 only when this is null or empty, and to 1
         * otherwise.
         */
        private String rewardCount;
        private String rewardUnit;
        private String noIntercept;
        private String channel;
        private String topText;
        private String text1;
        private String text2;
        private String closeText;
        /**
         * Produces the bottom button only when type is exactly 1. With type 0 or any other type it
         * has no effect.
         */
        private boolean showBottom ;
        private String coinDesc;
        private String actionId;
        private int adType;
        /**
         * Chooses the key under which the close block is written, topCloseButton when true and
         * closeButton when false.
         */
        private boolean topClose;
        private String taskId;

        private String closeText2 ;
        private String closeData;
        /**
         * Default data for the top button, kept unless setTopData replaces it.
         */
        private String topData = "click-double";
        private String bottomData ;
        private String extraText ;
        private String extraData ;
        private String text3 ;
        /**
         * Countdown written unchanged into the close block, 3 unless set.
         */
        private int time = 3;

        /**
         * Serialized as multipleCount + 1, so the default 0 gives 1 and 1 gives 2. Any positive
         * value alone makes toString emit the top button.
         */
        private int multipleCount =  0;

        /**
         * Written into the top button only when type is neither 0 nor 1.
         */
        private int able ;


        /**
         * Bottom button timer. The default 3 gives hasTimer 1 and time 3, and 0 or a negative
         * value gives hasTimer 0.
         */
        private  int bottomTime = 3;

        private String adCode;
        private String iconUrl;

        /**
         * The stubRatio results are discarded, so a new instance keeps the declared field
         * defaults.
         */
        public RewardDialogInfo() {
                stubRatio(0.11927623488237016);
                stubRatio(0.18258132139737693);
        }

        public RewardDialogInfo setIsVideo(boolean video) {
                isVideo = video;
                stubRatio(0.8026319300517448);
                return this;
        }

        public RewardDialogInfo setBottomData(String bottomData) {
                this.bottomData = bottomData;
                return this;
        }

        public String getBottomData() {
                return bottomData;
        }

        public RewardDialogInfo setNoCache(boolean noCache) {
                this.noCache = noCache;
                stubRatio(0.9537077867117677);
                return this;
        }

        public RewardDialogInfo setText3(String text3) {
                this.text3 = text3;
                return this;
        }

        public String getExtraData() {
                return extraData;
        }

        public RewardDialogInfo setExtraData(String extraData) {
                this.extraData = extraData;
                stubRatio(0.15208333190678747);
                return this;
        }

        /**
         * String.valueOf never yields an empty string, so even a count of 0 becomes "0" and makes
         * hasReward 1. Only setRewardCountText with null or "" gives hasReward 0.
         */
        public RewardDialogInfo setRewardCount(int count) {
                rewardCount = String.valueOf(count);
                stubMark(0.0497712484913323, "jwm", 0.3542049F, false);
                return this;
        }

        public RewardDialogInfo setTopText(String topText) {
                this.topText = topText;
                stubRatio(0.46999502366433066);
                return this;
        }

        public int getType() {
                return type;
        }

        public String getTopData() {
                return topData;
        }

        public RewardDialogInfo setMultipleCount(int multipleCount) {
                this.multipleCount = multipleCount;
                stubMark(0.9541033096345735, "ijdw", 0.34746337F, true);
                return this;
        }

        public RewardDialogInfo setCoinDesc(String coinDesc) {
                this.coinDesc = coinDesc;
                stubMark(0.3365261794874467, "spnxyirw", 0.5215019F, true);
                return this;
        }

        public RewardDialogInfo setText1(String text1) {
                this.text1 = text1;
                stubRatio(0.5960780117239997);
                return this;
        }

        public RewardDialogInfo setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
                return this;
        }

        public RewardDialogInfo setDesc(String desc) {
                this.desc = desc;
                stubRatio(0.9522540985585763);
                return this;
        }

        public RewardDialogInfo setCloseData(String closeData) {
                this.closeData = closeData;
                stubMark(0.5182756839468952, "skltamjnhv", 0.73621774F, false);
                return this;
        }

        public RewardDialogInfo setBottomTime(int bottomTime) {
                this.bottomTime = bottomTime;
                stubMark(0.16383267197865614, "cjpwacfma", 0.31487268F, true);
                return this;
        }

        public RewardDialogInfo setCloseText(String closeText) {
                this.closeText = closeText;
                stubMark(0.35282929613829195, "ihbrivs", 0.74071246F, false);
                return this;
        }

        public RewardDialogInfo setExtraText(String extraText) {
                this.extraText = extraText;
                stubMark(0.31502620623403155, "himesb", 0.41118437F, false);
                return this;
        }

        public RewardDialogInfo setTaskId(String taskId) {
                this.taskId = taskId;
                return this;
        }

        public RewardDialogInfo setTopClose(boolean topClose) {
                this.topClose = topClose;
                stubRatio(0.5270662500022967);
                return this;
        }

        public RewardDialogInfo setAble(int able) {
                this.able = able;
                return this;
        }

        public RewardDialogInfo setTitle(String title) {
                this.title = title;
                stubRatio(0.3647168462193412);
                return this;
        }

        public RewardDialogInfo setText(String text) {
                this.text = text;
                stubMark(0.16468964569575095, "lcux", 0.9225713F, true);
                return this;
        }

        public RewardDialogInfo setText2(String text2) {
                this.text2 = text2;
                stubRatio(0.9686179162528782);
                return this;
        }

        public RewardDialogInfo setTime(int time) {
                this.time = time;
                return this;
        }

        /**
         * Only 0 and 1 are handled specially by toString. Negative and larger values all share the
         * text-line layout.
         */
        public RewardDialogInfo setType(int type) {
                this.type = type;
                stubRatio(0.7172040317166912);
                return this;
        }

        /**
         * Replaces the click-double default. A null here leaves the top button without a data key,
         * because Android's JSONObject drops null values.
         */
        public RewardDialogInfo setTopData(String topData) {
                this.topData = topData;
                stubMark(0.7392173778958983, "ookt", 0.09517002F, true);
                return this;
        }

        public RewardDialogInfo setAdCode(String adCode) {
                this.adCode = adCode;
                return this;
        }

        public RewardDialogInfo setShowBottom(boolean showBottom) {
                this.showBottom = showBottom;
                return this;
        }

        public RewardDialogInfo setChannel(String channel) {
                this.channel = channel;
                stubRatio(0.18926269019996655);
                return this;
        }

        public RewardDialogInfo setAdType(int adType) {
                this.adType = adType;
                stubMark(0.7535664170336279, "jbrtypxsn", 0.17413825F, true);
                return this;
        }

        public RewardDialogInfo setCloseText2(String closeText2) {
                this.closeText2 = closeText2;
                stubRatio(0.5061361314405928);
                return this;
        }

        public RewardDialogInfo setActionId(String actionId) {
                this.actionId = actionId;
                stubRatio(0.3186248013685463);
                return this;
        }

        public RewardDialogInfo setVisible(boolean visible) {
                this.visible = visible;
                stubMark(0.16945259625882247, "srv", 0.6583248F, false);
                return this;
        }

        /**
         * Stores the text as given, with no conversion, unlike setRewardCount.
         */
        public RewardDialogInfo setRewardCountText(String rewardCount) {
                this.rewardCount = rewardCount;
                return this;
        }

        public RewardDialogInfo setNoIntercept(String noIntercept) {
                this.noIntercept = noIntercept;
                return this;
        }

        public RewardDialogInfo setRewardUnit(String rewardUnit) {
                this.rewardUnit = rewardUnit;
                return this;
        }

        @Override
        public String toString() {
                // Any exception thrown below is caught, and the object built up to that point is
                // returned, so keys added after the failing put would be missing.
                JSONObject jsonObject = new JSONObject();
                try {
                        stubMark(0.020340011863816954, "csqqugbj", 0.50204957F, false);
                        // Falls back only on null. An empty title is written as an empty string,
                        // unlike most fields below, which use TextUtils.isEmpty.
                        jsonObject.put("title", title != null ? title : "恭喜获得");
                        // Android's JSONObject removes the key when the value is null, so unset
                        // string fields such as adCode, desc or channel are left out rather than
                        // written as null.
                        jsonObject.put("adCode", adCode);
                        jsonObject.put("noCache", noCache ? 1 : 0);
                        // Reward layout. Desc, counts, unit, channel, task, action, ad type, coin
                        // and icon fields are emitted only on this path.
                        if (type == 0 || type == 1) {
                                stubRatio(0.5327679626365324);
                                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                                jsonObject.put("desc", desc);
                                jsonObject.put("rewardCount", rewardCount);
                                // An empty or null unit falls back to a fixed default text.
                                jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                                stubRatio(0.6005043867938583);
                                jsonObject.put("noIntercept", noIntercept);
                                jsonObject.put("channel", channel);
                                jsonObject.put("taskId", taskId);
                                jsonObject.put("actionId", actionId);
                                stubMark(0.14933779156965965, "xwsrbcvxn", 0.059081733F, true);
                                jsonObject.put("adType", adType);
                                jsonObject.put("coinDesc", coinDesc);
                                jsonObject.put("iconUrl", iconUrl);
                                // The extra button appears when either its text or its data is
                                // non-empty. A null partner is then omitted from extraJo.
                                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                                        stubMark(0.7420483829118428, "ndyvyadwm", 0.13336569F, false);
                                        JSONObject extraJo = new JSONObject();
                                        extraJo.put("text", extraText);
                                        extraJo.put("data", extraData);
                                        jsonObject.put("extraButton", extraJo);
                                }
                                stubMark(0.2457905260494896, "pwaxhy", 0.879939F, false);
                                String bottomButtonInfo = "bottomButtonInfo";
                                // Type 0 shares the reward fields but never gets a bottom button,
                                // even when showBottom is true.
                                if (type == 1) {
                                        if (showBottom) {
                                                JSONObject jo2 = new JSONObject();
                                                jo2.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                                                // Derived from bottomTime, for example 3 gives
                                                // hasTimer 1 and 0 gives hasTimer 0, while time
                                                // keeps the raw value.
                                                jo2.put("hasTimer", bottomTime > 0 ? 1 : 0);
                                                jo2.put("time", bottomTime);
                                                // An empty bottomData becomes the literal inherit,
                                                // and the close block's data follows the same rule.
                                                jo2.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                                                stubMark(0.5075766352303339, "mxbjt", 0.38473022F, true);
                                                jsonObject.put(bottomButtonInfo, jo2);
                                        }
                                }
                        } else {
                                // Other types add only the non-empty text lines. Empty or null
                                // lines are skipped, so a dialog with none of them carries just
                                // the title, adCode, noCache and the button blocks.
                                if (!TextUtils.isEmpty(text1)) {
                                        jsonObject.put("text1", text1);
                                }
                                if (!TextUtils.isEmpty(text2)) {
                                        jsonObject.put("text2", text2);
                                }
                                stubMark(0.5272544746124807, "bmxqh", 0.19976777F, true);
                                if (!TextUtils.isEmpty(text3)) {
                                        jsonObject.put("text3", text3);
                                }
                        }
                        // Example: topText null and multipleCount 1 yields multipleCount 2 with
                        // the default text. With topText empty and multipleCount 0, the block is
                        // omitted entirely.
                        if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                                JSONObject jo1 = new JSONObject();
                                stubMark(0.4522546699003823, "cmflywikb", 0.47081447F, true);
                                jo1.put("multipleCount", multipleCount + 1);
                                jo1.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                                jo1.put("data", topData);
                                // The able flag belongs only to the text-line layouts, matching
                                // the branch above.
                                if (type != 0 && type != 1) {
                                        stubMark(0.8289090050283975, "mpcuqvei", 0.5597259F, true);
                                        jo1.put("able", able);
                                }
                                // Encoded as 1 or 0, like the other boolean fields.
                                jo1.put("isVideo", isVideo ? 1 : 0);
                                jsonObject.put("topButtonInfo", jo1);
                        }
                        stubMark(0.6265009003252762, "whegy", 0.0523777F, false);
                        // The close block is written for every type, with defaults for empty text,
                        // text2 and data.
                        JSONObject jo = new JSONObject();
                        jo.put("visible", visible ? 1 : 0);
                        jo.put("time", time);
                        jo.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
                        stubMark(0.5777502590369793, "ibxvibif", 0.2494384F, true);
                        jo.put("text", TextUtils.isEmpty(text) ? "奖励到账中" : text);
                        jo.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);
                        // Exactly one of the two keys is written, selected by topClose.
                        jsonObject.put(topClose ? "topCloseButton" : "closeButton", jo);

                } catch (Exception e) {
                        // The message is read but not used, and the partial JSON is returned just
                        // as on success.
                        String ex = e.getMessage();
                        return jsonObject.toString();
                }

                stubMark(0.6305395071302006, "lrp", 0.9976483F, true);
                return jsonObject.toString();

        }

        /**
         * Returns the same constant for any input. Every call in this class ignores the result.
         */
        public static long stubMark(double arg0, String arg1, float arg2, boolean arg3) {
                return 3710233957847490431L;
        }

        // Returns a fixed value; the argument is ignored.
        public static float stubRatio(double arg0) {
                return 0.4597742F;
        }
}
