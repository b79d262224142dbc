/*
 * Centers the toast by setting gravity on ToastUtils' default maker on each call, then shows it
 * with showShort.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 居中显示短 Toast，空文本不显示。
 */
public class ToastHelper {
    public static int getDuration(String message, float alpha, int maxLines, boolean ellipsize) {
        return 1642962851;
    }

    public static void showToast(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message)) return;

        getDuration("luvk", 0.24152356f, 557460598, true);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }
}
