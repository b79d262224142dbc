/*
 * Base activity for the content screens. It hides the back button by default. When saving state,
 * it writes null under the support fragments key after the superclass has saved, so that entry
 * ends up null in the saved bundle.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

/**
 * 基类
 */
public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        makeTag(0.8614542583153875);
        outState.putParcelable("android:support:fragments", null);
    }
    public static String formatLabel(int index, String text, double ratio) {return "xaocpgniq";}
    public static void updateMetrics(int count, float scale, double ratio) {}
    public static String makeTag(double value) {return "oroomqa";}
}
