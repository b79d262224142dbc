/*
 * Stand-in for com.kwad.sdk.api.KsContentPage (Kuaishou content SDK), which no registry serves:
 * Kuaishou's page of short videos. The app only implements its page and video listeners; no
 * content SDK is linked into this build, so no page exists to call them.
 */
package com.kwad.sdk.api;

public interface KsContentPage {

    /** One item of the page, as the listeners are told about it. */
    class ContentItem {

        /** The item's position in the page. */
        public int position;

        /** What the item is: e.g. 2 an ad. */
        public int materialType;
    }

    /** Told when an item's page is entered, paused, resumed or left. */
    interface PageListener {

        /** The item's page was entered. */
        void onPageEnter(ContentItem item);

        /** The item's page was resumed. */
        void onPageResume(ContentItem item);

        /** The item's page was paused. */
        void onPagePause(ContentItem item);

        /** The item's page was left. */
        void onPageLeave(ContentItem item);
    }

    /** Told how an item's video plays. */
    interface VideoListener {

        /** The video started. */
        void onVideoPlayStart(ContentItem item);

        /** The video paused. */
        void onVideoPlayPaused(ContentItem item);

        /** The video resumed. */
        void onVideoPlayResume(ContentItem item);

        /** The video played to its end. */
        void onVideoPlayCompleted(ContentItem item);

        /** The video failed, with the player's what and extra codes. */
        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
