package ads.nativebinding;

public interface VideoAdCallback {

    void onResponse(boolean isReady, String sdkChannel);

    void onVideoSkip();
}
