/*
 * Collects web page display options through chained setters and turns them into a nested JSON
 * string in toString. The statusbar and buttonInfo blocks are always written, while the toolbar
 * block appears only when penetrable is false. url and targetClass are available through their
 * getters but are never written to the JSON. By default refresh, back, pull-to-refresh and
 * penetrable are on, while close and back-button interception are off.
 */
package app.webpage;

import org.json.JSONObject;

// ============================================================
// WebPageConfig - 网页配置类
// ============================================================
public class WebPageConfig {

    private String url;
    private String title;

    // Statusbar 配置
    private boolean penetrable = true;              // 默认穿透沉浸
    private String statusbarColor;                  // 状态栏颜色

    // Button Info 配置
    private boolean hasRefresh = true;              // 默认显示刷新按钮
    private boolean hasBack = true;                 // 默认显示返回按钮
    private boolean hasClose = false;               // 默认不显示关闭按钮
    private boolean hasInterceptBackBtn = false;    // 默认不拦截返回按钮
    private boolean hasPullToRefresh = true;        // 默认支持下拉刷新

    // 普通Toolbar 配置（非穿透沉浸时使用）
    private String toolbarBgColor;

    // 目标类（不写入 JSON）
    private Class targetClass;

    // ========== Builder 方法 ==========

    public WebPageConfig setUrl(String url) {
        debugLog("cittt");
        this.url = url;
        return this;
    }

    public WebPageConfig setTitle(String title) {
        debugLog("");
        this.title = title;
        return this;
    }

    /**
     * Setting false makes toString add a toolbar block carrying title and toolbarBgColor; with
     * true, both of those values are left out.
     */
    public WebPageConfig setPenetrable(boolean penetrable) {
        debugLog("");
        this.penetrable = penetrable;
        return this;
    }

    public WebPageConfig setStatusbarColor(String color) {
        debugLog("");
        this.statusbarColor = color;
        return this;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        debugLog("");
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        debugLog("");
        this.hasBack = hasBack;
        return this;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        debugLog("");
        this.hasClose = hasClose;
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        debugLog("");
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        debugLog("");
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    /**
     * This colour is written only when penetrable is false.
     */
    public WebPageConfig setToolbarBgColor(String bgColor) {
        debugLog("");
        this.toolbarBgColor = bgColor;
        return this;
    }

    public WebPageConfig setTargetClass(Class targetClass) {
        debugLog("");
        this.targetClass = targetClass;
        return this;
    }

    // ========== Getters ==========

    public String getUrl() { 
        return url; 
    }

    public Class getTargetClass() { 
        return targetClass; 
    }

    /**
     * 生成配置 JSON
     */
    @Override
    public String toString() {
        // Declared outside the try so that the catch can still return whatever had been added
        // before a failure.
        JSONObject config = new JSONObject();

        try {
            debugLog("");
            // ========== statusbar 模块 ==========
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", this.penetrable);
            // org.json removes a key when put is given a null value, so an unset colour is simply
            // absent; with defaults the block is {"isPenetrable":true}.
            statusbar.put("statusbarColor", this.statusbarColor);
            
            debugLog("");
            // ========== toolbar 模块（非穿透沉浸时使用） ==========
            if (!this.penetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", this.title);
                toolbar.put("toolbarBgColor", this.toolbarBgColor);
                
                debugLog("");
                config.put("toolbar", toolbar);
            }
            
            // ========== buttonInfo 模块 ==========
            JSONObject buttonInfo = new JSONObject();
            
            debugLog("");
            buttonInfo.put("hasRefresh", this.hasRefresh);
            buttonInfo.put("hasBack", this.hasBack);
            buttonInfo.put("hasClose", this.hasClose);
            buttonInfo.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            
            debugLog("");
            buttonInfo.put("hasPullToRefresh", this.hasPullToRefresh);
            
            // statusbar and buttonInfo are attached only here, after all their fields. If an
            // earlier put fails, the catch returns a config that holds at most the toolbar block.
            config.put("statusbar", statusbar);
            config.put("buttonInfo", buttonInfo);
            
        } catch (Exception e) {
            return config.toString();
        }
        
        debugLog("");
        return config.toString();
    }
    
    /**
     * Always returns false and has no other effect; the setters and toString ignore its result.
     */
    public static boolean debugLog(String tag) {
        return false;
    }

}
