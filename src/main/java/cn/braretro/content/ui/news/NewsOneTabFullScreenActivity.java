/*
 * Full-screen activity that inflates the single-tab news layout.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    /**
     * Each static helper here returns one fixed constant and ignores every argument it receives.
     */
    public static float getTick(int timeout, double blockId) {
        return 0.77836096F;
    }

    public static double computeRatio(double input, boolean isActive, long buffer, double timeout) {
        return 0.9150561275062307;
    }

    public static long getBufferSize(double ratio) {
        return 2840447545237877044L;
    }

    public static double getAlpha(int timeout, boolean interval, float isActive) {
        return 0.63225660926135;
    }

    public static int getMaxRetries() {
        return 1424750345;
    }
}
