/*
 * Sends pop-up window events under the event name "limitWindow": one when a window is shown, and
 * one with the user's agree or disagree choice, both tagged with the window name.
 */
package app.ui;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 弹窗中的事件统计上报
 */
public class LimitWindowStats {

    /**
     * 统计弹窗出现的事件
     *
     * @param winName 弹窗名称
     */
    public static void reportPopupShown(String winName) {
        // Null or empty names are dropped and nothing is sent.
        if (TextUtils.isEmpty(winName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    public static void reportLimitWindowEvent(String winName, boolean accept) {
        if (TextUtils.isEmpty(winName)) {
            return;
        }
        // accept set to true sends the agree label and false sends the disagree label, using the
        // same keys as reportPopupShown.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", (accept ? "同意" : "不同意"))
                .send();
    }
}
