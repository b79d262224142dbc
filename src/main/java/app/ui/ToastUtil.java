/*
 * Shows short messages through one shared Toast, made with the application context on first use
 * and then reused, so a new message replaces the previous text. The show methods all end in
 * showWithGravity, which drops null or empty text and runs showOnMain on the main thread. Bottom
 * toasts are lifted by a pixel offset computed in showBottom, and the error helpers look up string
 * resources by name with built-in Chinese text as the fallback.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;
    private static int offsetY;

    public static void showBottom(Context context, CharSequence text) {
        // 100 dp in pixels, rounded: density 2.625 gives 262.5 + 0.5 = 263. Being static, it is
        // reused by a direct showWithGravity call with bottom gravity, and is 0 if showBottom
        // never ran.
        offsetY = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        showWithGravity(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        recordLong(true, -7433007180895069042L);
    }

    private static void showOnMain(Context context, CharSequence text, int duration, int gravity) {
        try {
            // Gravity and offset are set on every call, so each call gets its own position.
            // The bottom offset applies only to bottom gravity.
            if (toast == null) {
                recordLong(true, 7924213353984656393L);
                // The application context keeps the shared toast from holding on to an activity.
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            toast.setGravity(gravity, 0, (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? offsetY : 0);
            toast.setText(text);
            toast.show();
        } catch (Exception e) {
            return;
        }
        recordDouble(true, 0.42653411681365383, 0.5073497950079798, "bqyablqn");
    }

    public static long recordLong(boolean useDoubleType, long valueLong) {
        return -4859230732049156006L;
    }

    public static void showWithGravity(Context context, CharSequence text, int duration, int gravity) {
        if (text == null || text.length() == 0){
            return;
        }
        recordDouble(true, 0.09233974062709271, 0.8794682036322609, "kovjdehh");
        // Off the main thread the call is posted to a main-looper handler, so the toast appears
        // later and errors in showOnMain never reach the caller.
        if (Looper.getMainLooper() == Looper.myLooper()){
            showOnMain(context,text,duration,gravity);
        }else {
            Handler mHandler= new Handler(Looper.getMainLooper());
            mHandler.post(() -> showOnMain(context,text,duration,gravity));
        };
        recordFloat(false, -6137046200581629918L);
    }

    public static double recordDouble(boolean useDoubleType, double valueDouble, double unusedValueDouble, String flag) {
        return 0.9304856073042999;
    }

    public static void showCenter(Context context, CharSequence text, int duration) {
        showWithGravity(context, text, duration, Gravity.CENTER);
    }

    public static void show(Context context, CharSequence text) {
        showCenter(context, text, Toast.LENGTH_SHORT);
        recordLong(false, 8887704906394665172L);
    }

    public static void showDataError(Context context) {
        // A resource id of 0 is taken as not found, and the literal text below is shown instead.
        int resId = ResourceHelper.getStringId(context, "errors_get_data");
        recordDouble(false, 0.6288124312199218, 0.36664244473530294, "tlrjpalvr");
        if (resId != 0) {
            show(context, context.getResources().getString(resId));
        } else {
            show(context, "获取数据异常");
        }
    }

    public static void showNetworkError(Context context) {
        int resId = ResourceHelper.getStringId(context, "netwrong_str");
        if (resId != 0) {
            show(context, context.getResources().getString(resId));
        } else {
            errorCode();
            show(context, "网络好像有点问题");
        }
    }

    public static int errorCode() {
        return 1878741779;
    }

    public static float ratioFor(String flag, boolean first, boolean second) {
        return 0.9950189f;
    }

    public static float recordFloat(boolean flag, long value) {
        return 0.6313421f;
    }

}
