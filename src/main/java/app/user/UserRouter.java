package app.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.checkin.base.bean.CheckinConfig;
import app.sdkcore.JsonRequestService;
import app.util2.RequestBuilder;

/**
 * Holds the check-in settings for UserInfoManager (checkinConfig) and opens the user pages from the
 * activity it is bound to.
 */
public class UserRouter {

    /**
     * The last check-in settings the server gave ("Home/GetCheckinSetting").
     */
    public final MutableLiveData<CheckinConfig> checkinConfig = new MutableLiveData<>();

    private WeakReference<Activity> activityRef;

    private int requestCode;

    /**
     * Fetches the check-in settings again and hands them to checkinConfig.
     */
    public void refresh() {
        RequestBuilder.of(ApiUrls.getBaseUrl(), "Home/GetCheckinSetting").request(new JsonRequestService.JsonCallback<CheckinConfig>() {
            @Override
            public Class<CheckinConfig> getClazz() {
                return CheckinConfig.class;
            }

            @Override
            public void onSuccess(CheckinConfig data) {
                // A null answer keeps the last value.
                if (data == null) {
                    return;
                }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    checkinConfig.setValue(data);
                } else {
                    checkinConfig.postValue(data);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Remembers the activity that the pages are opened from.
     */
    public void bind(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Binds the started activity and fetches the settings when none are held yet.
     */
    public void onStart(Activity activity) {
        bind(activity);
        if (checkinConfig.getValue() == null) {
            refresh();
        }
    }

    /**
     * Opens page from the bound activity (for a result when startForResult gave a request code).
     */
    public void navigate(Class<? extends Activity> page) {
        open(new Intent(), page);
    }

    /**
     * Opens page like navigate, telling it that the settings held are already current
     * ("isLatestData").
     */
    public void navigateWith(Class<? extends Activity> page) {
        open(new Intent().putExtra("isLatestData", true), page);
    }

    /**
     * Fetches the settings; a non-null activity is bound and its requestCode used by later
     * navigation.
     */
    public void startForResult(Activity activity, int requestCode) {
        if (activity != null) {
            bind(activity);
            this.requestCode = requestCode;
        }
        refresh();
    }

    /**
     * Starts page from the bound activity, if it is still there.
     */
    private void open(Intent intent, Class<? extends Activity> page) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        intent.setClass(activity, page);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
