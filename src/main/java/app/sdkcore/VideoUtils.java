/*
 * Static video helpers that ignore their arguments. The name comes from the VideoAdService
 * interface, and the ratio and codec code are fixed values.
 */
package app.sdkcore;

public final class VideoUtils {
    public static String getVideoName(VideoAdService service) {
        return VideoAdService.class.getName();
    }

    public static float getVideoRatio(double frames, float bitrate) {
        return 0.039_553_344f;
    }

    public static int getVideoCode(String codec) {
        return 1_321_821_935;
    }
}
