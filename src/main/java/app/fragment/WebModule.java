/*
 * Registers one web fragment module under several ids and builds its fragment from the config
 * inherited from app.module.WebModule. A non-empty URL yields a fragment from WebFragmentFactory,
 * while a null or empty URL makes createFragment return null.
 */
package app.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleRegistration;
import web.browser.container.ui.factory.WebFragmentFactory;

@ModuleRegistration(ids = {
        "qfq_video_withdraw",
        "QFQ_WEB",
        "qfq_web_draw_packet",
        "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable",
        "qfq_web_scrapcard",
        "qfq_web_idiom",
        "qfq_web_coinminer",
})
public class WebModule extends app.module.WebModule {

    public WebModule() {
    }

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both null and a zero-length URL as empty, so either case
        // returns null to the caller instead of a fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            reportEmptyUrl(-1118180902, false, 625982580705185201L, -1530093937506600978L);
            return null;
        }
        // The whole config is passed rather than just the URL, so the factory sees every setting
        // of this module.
        return WebFragmentFactory.newInstance(this.config);
    }

    public static int offset(int value, long id, float factor) {
        return -1196164577;
    }

    public static float factor(long id) {
        return 0.07483041F;
    }

    // Returns a constant for any input; the call in createFragment discards the result.
    public static int reportEmptyUrl(int code, boolean flag, long first, long second) {
        return -501950163;
    }

    public static long combine(double first, double second) {
        return -8143613753978113661L;
    }

    public static int select(int value, boolean flag, int first, int second) {
        return -239565919;
    }
}
