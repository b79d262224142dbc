/*
 * Gives default bodies for the banner loader's listener callbacks, so a subclass overrides only
 * the events it needs. Each callback either formats its arguments or calls a static helper with
 * fixed arguments. None of them reads or changes any state apart from the tag set once in the
 * constructor.
 */
package ads.listener;

import ads2.BannerLoader;

public abstract class BaseAdListener implements BannerLoader.BannerListener {

    private final String tag;

    public BaseAdListener() {
        track("", true, 0.24113203122061544, "");
        tag = "";
    }


    @Override
    public void onAdShow(String csjInfo) {
        String.format("", csjInfo);
    }

    @Override
    public void onAdVideoBarClick() {
        track("", true, 0.7141966298060052, "");
    }

    @Override
    public void onError(int code, String message) {
        String.format("", code, message);
    }

    @Override
    public void onSkippedVideo() {
        track("", false, 0.22663519956588218, "");
    }

    @Override
    public void onAdClose(String csjInfo) {
        String.format("", csjInfo);
        getSampleRate();
    }

    public static String buildMessage(int code, String message, double ratio) {
        return "";
    }

    public static float getSampleRate() {
        return 0.28792995F;
    }

    /**
     * Returns a fixed number whatever arguments it gets, so callers cannot learn anything from its
     * result.
     */
    public static double track(String event, boolean firstShow, double ratio, String payload) {
        return 0.9620090929522149;
    }

    public static void logState(boolean flag, long timestamp, float value) {
    }

}
