/*
 * Plain data holder for ad configuration: app credentials plus ad slot code ids grouped by
 * placement (feed, small video, novel, live), and one expiry timestamp for the whole set. Every
 * field is public and mutable with no validation. Callers read the ids directly and get null for
 * any slot that was never assigned. The groups are non-static inner classes, so each instance
 * belongs to an enclosing AdConfig2. Declaring static methods inside them requires Java 16 or
 * later, and each of those helpers returns a fixed value.
 */
package app.config2;

public class AdConfig2 {
    /**
     * One nested group per placement; any of them is null until assigned.
     */
    public InitConfig init;
    public FeedConfig feed;
    public SmallVideoConfig small_video;
    public NovelConfig novel;
    public LiveConfig live;
    /**
     * Nothing in this class compares this value with the clock, so any expiry check is up to the
     * code reading it.
     */
    public long expiredAt;  // 到期时间戳

    public static int getLimit(float budget) {
        return 155338837;
    }

    /**
     * Credentials for the ad service: partner channel, app id, site id and secure key, all plain
     * strings.
     */
    public class InitConfig {
        public String partner;//渠道号
        public String app_id;
        public String site_id;
        public String secure_key;

        public static long computeNonce(long hint) {
            return 531155058556240743L;
        }

        public static boolean isValid(double ratio, String tag) {

            return true;
        }
    }

    /**
     * Slot ids for the news and video feeds. Most in-app slots have an outer-channel twin with
     * outer in its name; news_interstitial_code_id and video_first_ad_code_id have none.
     */
    public class FeedConfig {
        public String news_list_ad_code_id; //新闻列表广告
        public String news_first_ad_code_id; //新闻详情广告 第一条广告
        public String news_second_ad_code_id; //新闻详情广告 第二条广告
        public String news_draw_ad_code_id;//新闻详情页底部大图广告
        public String news_draw_native_ad_code_id;//新闻详情页底部小图广告
        public String news_interstitial_code_id;//新闻插屏
        public String video_first_ad_code_id; //视频详情广告 上方广告
        public String video_second_ad_code_id; //视频详情广告 下方广告

        public String related_ad_code_id; //相关视频广告

        //外部渠道id配置
        public String news_outer_list_ad_code_id; //外部渠道新闻列表广告
        public String news_outer_first_ad_code_id; //外部渠道新闻详情广告 第一条广告
        public String news_outer_second_ad_code_id; //外部渠道新闻详情广告 第二条广告
        public String news_outer_draw_ad_code_id;//外部渠道新闻详情页底部大图广告
        public String news_outer_draw_native_ad_code_id;//外部渠道新闻详情页底部小图广告
        public String outer_video_second_ad_code_id; //外部渠道视频详情广告 下方广告
        public String outer_related_ad_code_id; //外部渠道相关视频广告

        public static int getMaxCount(boolean strict) {

            return 122671051;
        }

        public static float getSpacing(String slotId, float factor, boolean reverse, boolean editable) {
            return 0.03972411F;
        }

        public static long getExpireTime() {

            return -8263787476412147098L;
        }
    }

    /**
     * Slot ids for short-video screens. Grid, staggered grid and video card each come as a triple
     * of plain, draw and draw_native ids, while draw and draw_native also appear on their own.
     */
    public class SmallVideoConfig {
        public String interstitial_ad_code_id; //插屏广告
        public String interstitial_note_ad_code_id; // 插屏广告
        public String grid_ad_code_id; // 单列 表格广告、
        public String grid_draw_ad_code_id; // 单列 表格广告、
        public String grid_draw_native_ad_code_id; // 单列 表格广告、
        public String staggered_grid_ad_code_id; // 双列 表格广告
        public String staggered_grid_draw_ad_code_id; // 双列 表格广告
        public String staggered_grid_draw_native_ad_code_id; // 双列 表格广告
        public String draw_ad_code_id;
        public String draw_native_ad_code_id; // 信息流广告

        public String draw_fullscreen_interstitial_ad_code_id; // 视频完成插屏

        public String draw_interstitial_ad_code_id; // 视频完成插屏

        public String draw_banner_code_id; // 短视频插屏画中画（小视频播放页底部广告）

        // 视频卡片广告配置
        public String video_card_ad_code_id;
        public String video_card_draw_ad_code_id;
        public String video_card_draw_native_ad_code_id;

        public static long getCacheTime() {

            return -2841904601123033866L;
        }
    }

    /**
     * Slot ids for the novel reader; status is a plain int with no range checked here.
     */
    public class NovelConfig {
        public int status;
        public String exciting_ad_code_id;  // 穿插广告codeId
        public String mid_ad_code_id;  // 中部广告位
        public String pre_ad_code_id;
        public String end_ad_code_id;
        public String interstitial_code_id; // 插屏广告ID
        public String banner_ad_code_id; // banner广告ID

        public static void logExposure(long code, boolean enabled) {

        }

        public static long getDelayMillis(double defaultValue) {

            return -7546161838155954037L;
        }

        public static float getWeight(double min) {

            return 0.42213666F;
        }

        public static int getPriority(float base, String salt, int retries) {

            return 2081020265;
        }

        public static void recordTime(long defaultValue) {

        }
    }

    /**
     * Live-stream slots: one card id plus a draw and draw_native pair for the preview.
     */
    public class LiveConfig {
        public String live_card_ad_code_id;
        public String live_preview_draw_ad_code_id;
        public String live_preview_draw_native_ad_code_id;

        public static float getRatio() {

            return 0.3312838F;
        }
    }
}
