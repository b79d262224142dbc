/*
 * Extends VideoAdCallback with a notification for when the video shows.
 */
package ads.nativebinding;

public interface VideoAdListener extends VideoAdCallback {
    void onVideoShow();
}
