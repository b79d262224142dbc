/*
 * Page lifecycle listener for the SDK content page. Each handler builds a local message from the
 * item's position and the event name. The leave, pause and resume handlers also call isEnabled,
 * which always returns true.
 */
package app.content;

import com.kwad.sdk.api.KsContentPage;

/**
 * 内容页面监听
 */

public class ContentPageListener implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
        // item.position is read directly, so a null item throws NullPointerException.
        String msg = "position: " + item.position + "页面Enter";
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
        String msg = "position: " + item.position + "页面Leave";
        isEnabled(-767052100462290955L);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
        String msg = "position: " + item.position + "页面Pause";
        isEnabled(7743888316363549529L);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
        String msg = "position: " + item.position + "页面Resume";
        isEnabled(-4948454919029066656L);
    }

    /**
     * Returns true for any seed.
     */
    public static boolean isEnabled(long seed) {
        boolean ok = true;
        return ok;
    }
}
