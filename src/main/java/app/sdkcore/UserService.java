package app.sdkcore;

import android.app.Activity;
import android.content.Context;

import app.webconfig.WebPageConfig;

/**
 * Hooks each take the Activity involved. initUser takes a Context and WebPageConfig instead.
 */
public interface UserService extends NamedService {

    void onUserCreate(Activity activity);

    void onUserLogin(Activity activity);

    void onUserLogout(Activity activity);

    void onUserUpdate(Activity activity);

    void onUserDelete(Activity activity);

    void onUserReset(Activity activity);

    void onUserRefresh(Activity activity);

    void onUserBind(Activity activity);

    void onUserUnbind(Activity activity);

    void initUser(Context context, WebPageConfig webConf);

    String getUserId();

    String getUserName();

    String getUserToken();

    /**
     * Reads one field by name, unlike the fixed-field getters around it.
     */
    String getUserField(String fieldName);

    String getUserScore();

    String getUserAvatar();

    String getUserRegion();

    String getUserPhone();

    String getUserLevel();

    String getUserEmail();

    @Override
    String getName();

    /**
     * Returns a raw Class.
     */
    Class getUserClass();

    /**
     * Base of the app's API paths ("Home/...", "v1/...", "Charge/..."): the getUserId address,
     * which callers also join with "Home/DoFirst".
     */
    default String getBaseUrl() {
        return getUserId();
    }

    /**
     * The API base under another name, joined with "video/config".
     */
    default String getContext() {
        return getBaseUrl();
    }

    /**
     * The Activity class that web pages open in: getUserClass.
     */
    default Class getWebActivityClass() {
        return getUserClass();
    }
}
