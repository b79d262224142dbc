/*
 * Sends the ad library's event reports to AdHelper.reportCrash with two category levels.
 */
package app.ads.loader;

import app.bridge.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String category, String action, String label, String extra) {
        // The four-argument form passes null as the first category level.
        reportEvent(null, category, action, label, extra);
    }

    @Override
    public void reportEvent(String category1, String category2, String action, String label, String extra) {
        AdHelper.reportCrash(category1, category2, action, label, extra);
    }
}
