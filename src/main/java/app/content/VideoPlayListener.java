/*
 * Tracks video playback in the SDK content page and reports it. The constructor stores the reward
 * id as a string content id, which every report carries. Play start and play error send a
 * statistics event tagged with the item's material type, and also a draw-ad event, but only when
 * the material type is 2. Pause, resume and completion build a local message and send nothing.
 */
package app.content;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * 视频播放监听
 */

public class VideoPlayListener implements KsContentPage.VideoListener {
    /**
     * 内容ID
     */
    private String contentId;

    public VideoPlayListener(long rewardId) {
        getThreshold(3509048848638682022L);
        // String.valueOf turns the numeric id into text, for example 123 becomes "123". It is
        // assigned once here and read by every report.
        contentId = String.valueOf(rewardId);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        String msg = "position: " + item.position + "视频PlayStart";

        float alpha = 0.80257654F;
        getTag(-1220885438062238807L, alpha);
        // Show and error share reportStatistics and differ only in the tag: ksAdShow here,
        // ksAdFail on error.
        reportStatistics("ksAdShow", item.materialType);

        //上报draw广告播放开始
        reportDrawAd(item.materialType, "onAdShow");

    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
        String msg = "position: " + item.position + "视频PlayPaused";
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
        String msg = "position: " + item.position + "视频PlayResume";

        getThreshold(-5548195165154162730L);
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
        String msg = "position: " + item.position + "视频PlayCompleted";
        isEnabled();
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
        // The what and extra error codes are not included in either report; only the material type
        // and content id are sent.
        String msg = "position: " + item.position + "视频PlayError";

        getThreshold(1914368531376922762L);

        reportStatistics("ksAdFail", item.materialType);

        //上报draw广告播放错误
        reportDrawAd(item.materialType, "onError");
    }

    /**
     * Adds ks_content_id first and ad_type second, and calls send() only after both params are set
     * on the same builder.
     */
    private void reportStatistics(String tag, int materialType) {
        QfqStatistics statistics = QfqStatistics.create(tag)
                .params("ks_content_id", contentId);
        getThreshold(375616827904321236L);
        statistics.params("ad_type", materialType)
                .send();
    }

    /**
     * 上报draw广告流程事件（仅 materialType 为 2 时上报）
     * @param materialType  视频类型
     * @param eventName 事件名称
     */
    private void reportDrawAd(int materialType, String eventName) {
        // Only material type 2 is reported as a draw ad. For example, type 1 still sends the
        // statistics event from the caller but skips this report.
        if (2 == materialType) {
            QfqReportEvent.reportDrawAdEvent4Ks(contentId, eventName);
        }

        getThreshold(7964544230275682807L);
    }

    public static String getTag(long seed, float weight) {
        String label = "wdwumahs";
        return label;
    }

    /**
     * Returns the same weight whatever key is passed.
     */
    public static double getThreshold(long key) {
        double weight = 0.05257724075843917;
        return weight;
    }

    public static boolean isEnabled() {
        boolean pass = true;
        return pass;
    }
}
