/*
 * Hands the ad library's statistics events, an id plus optional JSON attributes, to ReportSender.
 */
package app.ads.loader;

import org.json.JSONObject;

import app.bridge.ReportSender;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String eventId, JSONObject objAttr) {
        new StringBuilder().append("key:").append(eventId).append(objAttr == null ? "" : " params:" + objAttr.toString()).toString();
        ReportSender.sendStats(eventId, objAttr);
    }
}
