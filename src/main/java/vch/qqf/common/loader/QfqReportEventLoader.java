package vch.qqf.common.loader;

/**
 * Reports SDK events (app/ads/loader/ReportEventLoaderImpl); registered with QfqReportEvent.init.
 */
public interface QfqReportEventLoader {

    /**
     * Reports an event of one category.
     */
    void reportEvent(String category, String action, String label, String extra);

    /**
     * Reports an event of two categories.
     */
    void reportEvent(String category1, String category2, String action, String label, String extra);
}
