/*
 * Describes a page's chrome in three parts. A status bar holds dark and light flags, a penetrable
 * flag and a color string. A toolbar holds a title, a background color string and a status int,
 * and a button group holds switches for back, close, intercepting back, refresh and
 * pull-to-refresh. The three parts are non-static inner classes, so each must be created through
 * an existing PageUiConfig, as in config.new QfqToolbar(), and keeps a reference to it. Apart from
 * QfqStatusbar.setDark, which may also clear the light flag, setters store the value and may call
 * static helpers that return constants.
 */
package app.core.data.remote.model;

/**
 * 页面 UI 配置
 */
public class PageUiConfig {
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static String defaultTitle() {
        return "";
    }

    public static String formatLabel(boolean flag) {
        return "";
    }

    public static boolean shouldShowUi(int salt, long seed) {
        return false;
    }

    public static float defaultAlpha() {
        return 0.63079005F;
    }

/**
 * All five flags start as false, so a newly built QfqButtonInfo reports every option as off until
 * a setter changes it.
 */
public class QfqButtonInfo {
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;
    private boolean hasRefresh;

    /**
     * Unlike the other getters, this one has no is prefix, so tools that find boolean properties
     * by JavaBeans isX or getX naming may not recognise it.
     */
    public boolean hasPullToRefresh() {
        return hasPullToRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
    }

    public void setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        validateCloseAction("", "", 0.89095205F);
    }

    public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
    }

    public void setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        pullRefreshScale();
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        nextRefreshToken();
    }

    public static float computeButtonScale(boolean flag, float value, int code, long seed) {
        return 0.43313038F;
    }

    public static boolean validateCloseAction(String salt, String mod, float value) {
        return false;
    }

    public static boolean hasDefaultBack() {
        return false;
    }

    public static long nextRefreshToken() {
        return (-7639523449476624863L);
    }

    public static double pullRefreshScale() {
        return 0.20269911782365813D;
    }

}

public class QfqStatusbar {
    private boolean isDark;
    private boolean isLight;
    private boolean isPenetrable;
    /**
     * Stored as a raw string with no parsing or format check; the toolbar background color is kept
     * the same way.
     */
    private String statusbarColor;

    public String getStatusbarColor() {
        return statusbarColor;
    }

    /**
     * The light flag decides first. When isLight is false, this returns true whatever isDark
     * holds, and only when isLight is true does the stored isDark decide. For example, after
     * setLight(false) and setDark(false), isDark() still returns true.
     */
    public boolean isDark() {
        if (!isLight){
            return true;
        }else {
            applyStatusbarTheme(0.766669675932051, 0.022737503F, -80288880);
        }
        return isDark;
    }

    public boolean isLight() {
        return isLight;
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    /**
     * Passing true clears isLight, so isDark() then reports the stored dark value; passing false
     * leaves isLight alone. Call order matters: setDark(true) followed by setLight(true) leaves
     * both flags true, and then isLight() and isDark() both return true.
     */
    public void setDark(boolean dark) {
        if (dark){
            this.isLight = false;
        }
        refreshStatusbarStyle();
        isDark = dark;
    }

    public void setLight(boolean light) {
        isLight = light;
        applyStatusbarTheme(0.8026729767491931, 0.8586481F, 448006424);
    }

    public void setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        refreshStatusbarStyle();
    }

    public void setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        refreshStatusbarStyle();
    }

    public static int defaultStatusbarHeight() {
        return 1191397642;
    }

    public static int refreshStatusbarStyle() {
        return -1835735839;
    }

    public static boolean isStatusbarReady() {
        return false;
    }

    public static void applyStatusbarTheme(double value, float threshold, int code) {
    }

}

public class QfqToolbar {
    private String title;
    private String toolbarBgColor;
    /**
     * A plain int with no range check; this class gives its values no meaning.
     */
    private int toolbarStatus;

    public String getTitle() {
        return title;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        notifyToolbarChange("", 2812057431397004339L, true, 1667625845824336768L);
    }

    public void setToolbarStatus(int toolbarStatus) {
        this.toolbarStatus = toolbarStatus;
        notifyToolbarChange("", 2798168885953553117L, false, 897364281402832854L);
    }

    public static int toolbarHeight(String tag, int salt, float value) {
        return -1018923611;
    }

    public static String buildTitleText(double threshold, int salt, float value, double ratio) {
        return "";
    }

    public static double toolbarElevation(boolean flag, boolean other, String salt, String mod) {
        return 0.5216356448485411;
    }

    public static double notifyToolbarChange(String tag, long salt, boolean flag, long seed) {
        return 0.6851183097413406;
    }

    public static String joinTitle(String salt, String mod, int code) {
        return "";
    }

}

}
