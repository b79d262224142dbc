package app.ads2;

import android.content.Context;

import app.util2.ScreenUtils2;

/**
 * 广告与页面布局的尺寸换算。
 */
public class AdLayoutHelper {

    /**
     * dp 换算为 px（四舍五入），同 ScreenUtils2.dp2px
     */
    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }
}
