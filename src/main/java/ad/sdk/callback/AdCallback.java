package ad.sdk.callback;

/**
 * 广告 Callback
 */
public interface AdCallback {
}
