/*
 * Groups string key constants: a top-level font-scale key, plus nested interfaces for pull-up
 * keys, app preference keys and a token key. The pull-up group holds two spellings of the same
 * name.
 */
package app.support2;

public interface PrefKeys {
    String keepWebFontScaleKey = "KEEP_WEB_FONT_SCALE";

    interface PullUpKeys {
        String pullupKey = "app_pullup";
        String pullupAlias = "appPullup";
    }

    interface AppPrefKeys {
        String lastBackgroundTimeKey = "LAST_BACKGROUND_TIME";
        String appPullUpCountKey = "APP_PULL_UP_COUNT";
        String showSpeedUpExpiredTimeKey = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface UmengKeys {
        String umengTokenKey = "UMENG_TOKEN";
    }
}
