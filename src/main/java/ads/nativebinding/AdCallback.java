/*
 * Contract reporting whether an ad request succeeded and when the ad shows.
 */
package ads.nativebinding;

public interface AdCallback {
    void onResponse(boolean isSuccess);


    void onAdShow();
}
