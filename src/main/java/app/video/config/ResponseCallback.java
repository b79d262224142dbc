package app.video.config;

/**
 * Told the red-packet coin amount that VideoConfigManager picked (0 when there is none).
 */
public interface ResponseCallback {

    void onResult(int amount);
}
