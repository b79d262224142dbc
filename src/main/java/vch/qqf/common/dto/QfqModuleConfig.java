package vch.qqf.common.dto;

import java.util.Map;

/**
 * One entry of the bottom navigation list (read with Gson): the module's name, its page and extras.
 */
public class QfqModuleConfig {

    private String name;
    private String title;
    private String url;
    private Map<String, Object> ext;
    private boolean protruding;
    private boolean darkTheme;
    private int action;

    /**
     * -1 while unset, 1 when the module's page is made ahead of its first showing.
     */
    private int supportPreloading = -1;

    /**
     * The module's name, the key it is created by.
     */
    public String getName() {
        return name;
    }

    /**
     * The tab's label in the bottom bar.
     */
    public String getTitle() {
        return title;
    }

    /**
     * The page the module shows.
     */
    public String getUrl() {
        return url;
    }

    /**
     * The module's extra settings; may be null.
     */
    public Map<String, Object> getExt() {
        return ext;
    }

    /**
     * Whether the tab stands out of the bar.
     */
    public boolean isProtruding() {
        return protruding;
    }

    /**
     * Whether the page uses the dark theme.
     */
    public boolean isDarkTheme() {
        return darkTheme;
    }

    /**
     * What selecting the tab does: 1 opens the page on its own.
     */
    public int getAction() {
        return action;
    }

    /**
     * The raw preloading value: -1 unset, 1 on.
     */
    public int getSupportPreloading() {
        return supportPreloading;
    }

    /**
     * Sets the preloading value.
     */
    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * Whether the module's page is made ahead of its first showing.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }
}
