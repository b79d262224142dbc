/*
 * Extends VideoAdCallback with a show notification, so implementers receive onResponse and
 * onVideoShow plus the optional onVideoSkip default.
 */
package ads.nativebinding;

public interface VideoShowCallback extends VideoAdCallback {

    void onVideoShow(String sdkChannel);

}
