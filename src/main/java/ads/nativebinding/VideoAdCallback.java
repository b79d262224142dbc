package ads.nativebinding;

public interface VideoAdCallback {

    void onResponse(boolean isReady, String sdkChannel);

    /**
     * The video was skipped; a listener that doesn't care leaves it out.
     */
    default void onVideoSkip() {
    }
}
