/*
 * Activity that inflates the live-preview layout; LivePreviewFragment shows its back button only
 * here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static boolean isValidRange(double min, double max, double value, double step) {return true;}
}
