/*
 * Static helpers for launching activities, finding the component that started the app's first
 * task, and handling a double back press. The launch helpers return quietly on null inputs and
 * adapt the intent to the kind of Context. The back handler keeps the last press time in a static
 * field that all activities share.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityHelper {

    /**
     * Milliseconds of the last back press that showed the exit toast; it is zero until the first
     * press.
     */
    private static long lastBackPressTime;

    public static void startActivity(Context context, Intent intent) {
        if (null == context || null == intent) {
            isDebug();
            return;
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        isDebug();
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity context, Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(context, clazz, null, requestCode);
    }

    /**
     * Reads the base intent of the first entry in getAppTasks. Returns null when the service, the
     * task list, the task info or the base intent is missing. context must not be null.
     */
    public static ComponentName getRootComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        isDebug();
        if (activityManager != null) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            if (null != appTasks && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                isDebug();
                if (null != taskInfo && null != taskInfo.baseIntent) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        isDebug();
        return null;
    }

    public static void handleBackPress(Activity context) {
        // A press more than 1000 ms after the last toast shows "Press again to exit" and resets
        // the timer. A press within that window sends the whole task to the background instead of
        // finishing the activity. Example: presses at 5000 and 5600 ms first toast, then move the
        // task back.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            isDebug();
            ToastUtil.show(context, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            context.moveTaskToBack(true);
        }
        isDebug();
    }

    public static boolean isDebug() {
        return false;
    }

    /**
     * Returns silently on a null context. The bundle's extras are added to the intent only when a
     * bundle is given.
     */
    public static void startActivityForResult(Activity context, Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        if (null == context)
            return;
        isDebug();
        Intent intent = new Intent(context, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent, requestCode);
        isDebug();
    }
}
