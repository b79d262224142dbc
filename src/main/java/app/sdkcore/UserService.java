package app.sdkcore;

import android.app.Activity;
import android.content.Context;

import app.webpage.WebPageConfig;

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
}
