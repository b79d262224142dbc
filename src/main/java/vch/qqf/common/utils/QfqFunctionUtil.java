package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click and call throttles: a repeat within the interval is dropped.
 */
public class QfqFunctionUtil {

    /**
     * Clicks on one view closer together than this (ms) count once.
     */
    private static final long CLICK_INTERVAL = 800L;

    /**
     * When each throttle key last ran.
     */
    private static final Map<String, Long> keyTimes = new HashMap<>();

    /**
     * When each throttled view last ran.
     */
    private static final Map<View, Long> viewTimes = new WeakHashMap<>();

    /**
     * Runs action on a click of the view, once per click interval.
     */
    public static void setClickEvent(View view, Runnable action) {
        setClickEvent(view, new ClickListener() {
            @Override
            public void onSingleClick() {
                action.run();
            }
        });
    }

    /**
     * Sets the listener on the view; a missing view is skipped.
     */
    public static void setClickEvent(View view, ClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Runs action unless a call with the same key ran within interval ms.
     */
    public static void throttle(String key, Runnable action, long interval) {
        if (pass(keyTimes, key, interval)) {
            action.run();
        }
    }

    /**
     * Runs action unless a call for the same view ran within interval ms.
     */
    public static void throttle(View view, Runnable action, long interval) {
        if (pass(viewTimes, view, interval)) {
            action.run();
        }
    }

    /**
     * Whether the key may run now; if so, notes the time.
     */
    private static synchronized <K> boolean pass(Map<K, Long> times, K key, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = times.get(key);
        if (last != null && now - last < interval) {
            return false;
        }
        times.put(key, now);
        return true;
    }

    /**
     * A click listener that drops clicks within the click interval of the last one.
     */
    public abstract static class ClickListener implements View.OnClickListener {

        /**
         * When the last passed click came; 0 before the first.
         */
        private long lastClickTime;

        /**
         * Passes the click on unless it follows the last one too closely.
         */
        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (lastClickTime == 0 || now - lastClickTime >= CLICK_INTERVAL) {
                lastClickTime = now;
                onSingleClick();
            }
        }

        /**
         * Called once per click.
         */
        public abstract void onSingleClick();
    }
}
