/*
 * Mutable settings for a web page screen: URL, title, subtitle, colors, button toggles, a
 * status-bar mode and a target class. Setters return this, so calls can be chained, and toString
 * serializes part of the state into a JSON string. The constructor turns on refresh, back,
 * pull-to-refresh and the penetrable status bar, and turns off close and back-button interception.
 */
package app.webconfig;

import org.json.JSONObject;

public class WebPageConfig {
    private String title;
    private String subtitle;
    private String toolbarBgColor;
    private String statusbarColor;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;
    /**
     * Never written by toString; only readable through getUrl.
     */
    private String url;
    private boolean isPenetrable;
    /**
     * Raw Class, null by default, and left out of the JSON output.
     */
    private Class targetClass;

    // Always returns a fixed value; has no other effect.
    public static String makeLabel(boolean enabled) {
        return "emplasmvsc";
    }

    // Always returns a fixed value; has no other effect.
    public static String makeTag(long id) {
        return "agpndkae";
    }

    // Always returns a fixed value; has no other effect.
    public static double calcScale(double min, float step, float offset, double base) {
        return 0.6056422049511071;
    }

    // Always returns a fixed value; has no other effect.
    public static double measureRatio(float weight) {
        return 0.49148691715215187;
    }

    public WebPageConfig(){
        makeTag(1554555302404292960L);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        hasPullToRefresh = true;
        calcScale(0.38835182050380157, 0.32509565F, 0.46883357F, 0.6648311763005319);
        isPenetrable = true;
        targetClass = null;
    }

    public WebPageConfig setUrl(String url) {
        this.url = url;
        measureRatio(0.20953673F);
        return this;
    }

    public WebPageConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * When true, which is the default, toString omits the toolbar object, so title and toolbar
     * color are not emitted.
     */
    public WebPageConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        measureRatio(0.13670838F);
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        makeLabel(true);
        return this;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        makeTag(5536520018579153894L);
        return this;
    }

    public WebPageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        measureRatio(0.3516358F);
        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        calcScale(0.5558000362275523, 0.15660411F, 0.73966074F, 0.7662992418860058);
        return this;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        makeTag(551167662716384312L);
        return this;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        makeTag(8201743140020516602L);
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public boolean isHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        makeTag(-5038099705960452890L);
        return this;
    }

    /**
     * Builds statusbar, an optional toolbar and buttonInfo; url, subtitle and targetClass are
     * never written. JSONObject.put with a null value removes the key, so unset string fields are
     * absent rather than null. With the defaults, the output holds statusbar with only
     * isPenetrable true, plus buttonInfo with hasRefresh, hasBack and hasPullToRefresh true and
     * hasClose and hasInterceptBackBtn false, in no fixed key order.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            measureRatio(0.38293415F);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", isPenetrable);
            statusbar.put("statusbarColor", statusbarColor);

            measureRatio(0.44276965F);
            // The toolbar block is written only for a non-penetrable status bar, for example after
            // setPenetrable(false).
            if (!isPenetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                calcScale(0.945088159600505, 0.6714257F, 0.85810256F, 0.30572731782313056);
                json.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            calcScale(0.1562397637806655, 0.10830569F, 0.041452825F, 0.7160447984666665);
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
            measureRatio(0.2817467F);
            // Both objects are attached only after every put above succeeds; if a put fails, the
            // caught exception leaves json with just the toolbar or empty.
            json.put("statusbar", statusbar);
            json.put("buttonInfo", buttonInfo);
        } catch (Exception ignored) {
        }

        return json.toString();
    }
}
