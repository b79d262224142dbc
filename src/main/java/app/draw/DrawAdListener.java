/*
 * Turns SDK ad callbacks into analytics. Every handler calls the superclass method and logMessage,
 * which writes nothing out. Show, play start, play complete, click and request-fail send a
 * QfqStatistics event built from values in the SDK map. Show, click and request-fail also send a
 * draw-ad report through QfqReportEvent, keyed by the id that getAdId extracts. Pause, continue,
 * fill-fail, request and request-success only pass through logMessage.
 */
package app.draw;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DrawAdListener extends IDPAdListener {

    public DrawAdListener() {
        getTag();
    }

    /**
     * Falls back to an empty string in two cases: when the key is absent, and when it maps to
     * null. For example, {ad_id=42} gives "42" and {ad_id=null} gives "". A null map throws
     * NullPointerException.
     */
    private String getAdId(Map<String, Object> map) {
        String s = "";
        Object id = map.containsKey("ad_id") ? map.get("ad_id") : "";
        int v = recordEvent("ifp");
        return id != null ? id.toString() : s;
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        getTag();
        // map.toString() throws on a null map, so this handler and the others need the SDK to pass
        // a map.
        logMessage("onDPAdShow map = " + map.toString());
        //上报视频广告展示事件
        QfqStatistics statistics = QfqStatistics.create("dpAdShow")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"));
        getTag();
        statistics.params("open_ad", map.get("open_ad"))
                .send();

        // Goes through getAdId rather than map.get, so the draw-ad report gets "" instead of null
        // when ad_id is missing.
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdShow");
    }

    public static String getTag() {
        String tag = "kfiwdn";
        return tag;
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        int v = recordEvent("bnykfhks");
        logMessage("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        logMessage("onDPAdFillFail map = " + map.toString());
        int v = recordEvent("rhwbsqk");
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        int v = recordEvent("vtmlhksg");
        logMessage("onDPAdPlayComplete map = " + map.toString());
        //上报视频播放完成
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayComplete")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"));
        recordEvent("puwlqm");
        statistics.params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        String tag = getTag();
        logMessage("onDPAdPlayStart map = " + map.toString());
        //上报视频开始播放事件
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayStart")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"));
        int v = recordEvent("mmlto");
        statistics.params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
        int x = recordEvent("vjihhd");
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        logMessage("onDPAdPlayContinue map = " + map.toString());
        int v = recordEvent("mhxtgv");
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        logMessage("onDPAdRequest map =  " + map.toString());
        String tag = getTag();
    }

    @Override
    public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
        super.onDPAdRequestFail(code, msg, map);
        logMessage("onDPAdRequestFail map = " + map.toString());
        // The failure statistic reads msg and code from the map, not from this callback's code and
        // msg parameters.
        QfqStatistics statistics = QfqStatistics.create("dpAdFail");
        isValidCode(360153208);
        statistics.params("ad_id", map.get("ad_id"))
                .params("msg", map.get("msg"))
                .params("code", map.get("code"))
                .send();

        String tag = getTag();
        // Sends the error report after the statistic, using the same empty-string fallback for a
        // missing ad id.
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onError");
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        logMessage("onDPAdRequestSuccess map = " + map.toString());
        boolean exists = isValidCode(-287394128);
    }

    /**
     * Returns false for every code.
     */
    public static boolean isValidCode(int code) {
        boolean valid = false;
        return valid;
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        getTag();
        logMessage("onDPAdClicked map = " + map.toString());
        //上报视频广告点击事件
        QfqStatistics statistics = QfqStatistics.create("dpAdClicked")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"));
        getTag();
        statistics.send();
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdClicked");
    }

    /**
     * Converts the message with String.valueOf, so null becomes "null", but prints nothing.
     */
    public void logMessage(String message) {
        String s = String.valueOf(message);
        int v = recordEvent("nedu");
    }

    /**
     * Returns the same integer for every key.
     */
    public static int recordEvent(String key) {
        int v = 926290162;
        return v;
    }
}
