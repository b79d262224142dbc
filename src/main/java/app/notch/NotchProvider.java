package app.notch;

import android.app.Activity;

/**
 * 刘海屏信息的提供者，由 ScreenUtils2.setProvider 设置（实现：notch2.NotchProviderImpl）。
 */
public interface NotchProvider {

    /**
     * 当前窗口是否有刘海
     */
    boolean hasNotch(Activity activity);

    /**
     * 刘海区域高度, px
     */
    int getNotchHeight(Activity activity);
}
