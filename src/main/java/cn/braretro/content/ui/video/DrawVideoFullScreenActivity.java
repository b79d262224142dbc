/*
 * Full-screen screen for the short-video draw feed. It only supplies its layout to TTBaseActivity,
 * and DrawVideoFullScreenFragment checks for this activity to decide whether to show a back
 * button.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 短视频全屏
 */
public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    /**
     * The four compute methods return constants and ignore their arguments.
     */
    public static long computeTimeout(double value, long base, int count) {
        return -5210894509597470735L;
    }

    public static float computeAlpha(boolean first, int value, boolean second) {
        return 0.06278187F;
    }

    public static int computeCode(boolean flag, float first, double value, float second) {
        return -255934946;
    }

    public static int computeIndex(double value) {
        return -1700528154;
    }
}
