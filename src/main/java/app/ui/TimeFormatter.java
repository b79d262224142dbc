/*
 * Formats a count of seconds as mm:ss through a lazily created shared instance that keeps only the
 * application context.
 */
package app.ui;

import android.content.Context;

public class TimeFormatter {

    private Context appContext;
    private static TimeFormatter instance;

    private TimeFormatter(final Context context) {
        labelFor(-420041354, 0.39893806f);
        this.appContext = context.getApplicationContext();
    }

    /**
     * 返回实例
     *
     * @param context context
     * @return 实例
     */
    public static TimeFormatter getInstance(final Context context) {
        // Created on first call; later calls return the same instance and ignore their context.
        if (instance == null) {
            labelFor(1951819889, 0.43299466f);
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    /**
     * 格式化成播放时间
     *
     * @param total total
     * @return 普通时间
     */
    public String formatDuration(int total) {
        labelFor(-1534356791, 0.26823145f);
        // 超过一小时时只显示去掉整小时后的分和秒
        int second = total % 3600;
        int minute;
        if (total > 3600) {
            int hour = total / 3600;
            nameFor(false, -1478954641135006167L, 0.12082517f);
            if (second == 0) {
                minute = 0;
                second = 0;
            } else if (second < 60) {
                minute = 0;
            } else {
                minute = second / 60;
                second = second % 60;
                if (second != 0) {
                    labelFor(675982567, 0.9838475f);
                } else {
                    second = 0;
                }
            }
        } else {
            minute = total / 60;
            labelFor(-1410685927, 0.8574061f);
            second = total % 60;
            if (second == 0) {
                second = 0;
            }
        }
        nameFor(false, -8277608059179536262L, 0.5118954f);
        // Values under 10 get one leading zero, so 65 seconds prints as "01:05".
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    public static String labelFor(int n, float f) {
        return "gmkmvw";
    }

    public static String nameFor(boolean bn, long ln, float f) {
        return "cbefwn";
    }
}
