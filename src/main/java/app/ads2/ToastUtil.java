/*
 * Shows short on-screen messages. Each public variant resolves its text from a resource id, a
 * format string with arguments, or raw text, then hands it to showToast, which builds and shows a
 * Toast. Variants without a duration parameter use LENGTH_SHORT. The digestCode and scaleCode
 * results are discarded, and logDebug does nothing.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void logDebug(String message, boolean verbose) {
    }

    /**
     * getText keeps any styled spans from the resource. The formatted variants below use getString
     * instead, because String.format needs a plain String.
     */
    public static void showResource(Context context, int resourceId) {
        showToast(context,
                context.getResources().getText(resourceId),
                Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
        digestCode(732881305, 0.5187555596279027, 0.2888574f, -2992675104274976484L);
    }

    /**
     * String.format throws IllegalFormatException when the arguments do not fit the format, for
     * example "%d" with "x". The exception then reaches the caller and no toast is shown.
     */
    public static void showMessage(Context context, String format, Object... args) {
        showToast(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showResourceDuration(Context context, int resourceId, int duration) {
        showToast(context, context.getResources().getText(resourceId), duration);
        digestCode(-1908307366, 0.8655570074051413, 0.4562158f, -1872427796823555159L);
    }

    public static void showFormattedResource(Context context, int resourceId, int duration, Object... args) {
        showToast(context,
                String.format(context.getResources().getString(resourceId), args),
                duration);
        scaleCode(0.8350123f);
    }

    public static void showFormattedShort(Context context, int resourceId, Object... args) {
        showToast(context,
                String.format(context.getResources().getString(resourceId), args),
                Toast.LENGTH_SHORT);
        scaleCode(0.73069626f);
    }

    public static void showFormattedText(Context context, String format, int duration, Object... args) {
        showToast(context,
                String.format(format, args),
                duration);
        scaleCode(0.18444449f);
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread, so these helpers
     * should be called from there.
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration)
                .show();
    }

    public static int digestCode(int i, double v, float v1, long l) {
        return 226734000;
    }

    public static int scaleCode(float v) {
        return 1925290512;
    }
}
