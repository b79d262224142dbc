package ads2;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import app.core.data.remote.model.MemberInfo;
import app.core.data.remote.model.UserBrief;

/**
 * Contract between the app and an SDK for showing the privacy dialog, logging out, reporting
 * events, reading member info, requesting user data and ad lists, and loading splash,
 * interstitial, reward video and banner ads. Results come back through four nested listener types:
 * UserInfoListener for user data and events, RequestListener for the four ad loads, AdListListener
 * for queryAdList, and LogListener for log lines. setUserListener and setLogListener register a
 * standing listener, while each request method takes its own listener per call.
 */
public interface SdkBridge {

    /**
     * 隐私协议弹窗
     *
     * @param activity act
     */
    void showPrivacy(Activity activity, String placementId);

    /**
     * 退出登录
     */
    void logout();

    void reportEvent(String eventId, JSONObject jsonObject, UserInfoListener listener);

    void setUserListener(UserInfoListener listener);

    void setLogListener(LogListener logListener);

    MemberInfo fetchSdkInfo();

    void requestUserInfo(String placementId, UserInfoListener listener);


    void queryAdList(int time, boolean cache, AdListListener listener);

    interface UserInfoListener {
        void onUserReady(String data);

        /**
         * On failure the listener receives a MemberInfo along with the message, not just the
         * message.
         */
        void onUserFailed(MemberInfo info, String msg);
    }

    interface RequestListener {
        void onRequestSuccess(String data);

        void onRequestFailed(String msg);
    }

    interface AdListListener {
        void onListLoaded(List<UserBrief> infos);

        void onListFailed(String msg);
    }

    interface LogListener {
        void onLog(String level, String data);
    }

    void loadSplashAd(String bannerId, int adType, String userId, RequestListener listener);

    void saveConfig(String placementId, String placeId);

    void loadInterstitial(String bannerId, int adType, String userId, RequestListener listener);

    void loadRewardVideo(String bannerId, int adType, String userId, RequestListener listener);

    void loadBannerAd(String bannerId, int adType, String userId, RequestListener listener);

}
