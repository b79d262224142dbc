package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Reports the draw-ad events of the content pages through the registered QfqReportEventLoader.
 */
public class QfqReportEvent {

    /**
     * Set by init; while it is null, events are dropped.
     */
    private static QfqReportEventLoader reportEventLoader;

    /**
     * Registers the loader that reports every event.
     */
    public static void init(QfqReportEventLoader loader) {
        reportEventLoader = loader;
    }

    /**
     * Reports an event of a CSJ draw ad with this ad id.
     */
    public static void reportDrawAdEvent4Csj(String adId, String event) {
        report("csj", adId, event);
    }

    /**
     * Reports an event of a Kuaishou draw ad in the content with this id.
     */
    public static void reportDrawAdEvent4Ks(String contentId, String event) {
        report("ks", contentId, event);
    }

    /**
     * Hands the event to the loader: category is the platform, action "draw_ad", label the event,
     * extra the id.
     */
    private static void report(String platform, String id, String event) {
        QfqReportEventLoader loader = reportEventLoader;
        if (loader != null) {
            loader.reportEvent(platform, "draw_ad", event, id);
        }
    }
}
