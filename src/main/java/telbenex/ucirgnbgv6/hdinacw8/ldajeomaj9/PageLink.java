/*
 * Serializable link record pairing a URL with an int page type and an int view type. Setters store
 * values as given, and the static helpers they call return constants without changing fields. Both
 * ints start at 0 and the URL at null, so an unset link reads back as type 0 with a null URL.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class PageLink  implements Serializable {

    private int pageType;
    private String url;
    private int viewType;

    public int getPageType() {
        return pageType;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        pageScale(5486757040755209695L, 0.7702973f);
    }

    public void setUrl(String url) {
        this.url = url;
        urlCode("klilyubhw");
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        pageScale(6917666624030683565L, 0.30754125f);
    }

    public static double pageScale(long id, float width) {
        return 0.33649880963506096;
    }

    public static int urlCode(String score) {
        return -2060655517;
    }

    public static void resetFlag(boolean enabled, long offset) {
    }

    public static String defaultLabel() {
        return "oarwhofub";
    }
}
