/*
 * A media view that keeps the base SDK media view's behaviour and passes each constructor form
 * straight to its superclass.
 */
package app.ads.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

public class FeedMediaView extends TTMediaView {
    /**
     * Every constructor defers fully to the matching superclass constructor; the helper calls
     * after them only return fixed values.
     */
    public FeedMediaView(@NonNull @ContextHint Context context) {
        super(context);
        traceEvent(-2017871627, 3454279621208496179L, "pgfgvd", 0.54444456F);
    }

    public FeedMediaView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        super(context, attrs);
        getFlagBits();
    }

    public FeedMediaView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FeedMediaView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFlagBits();
    }

    /**
     * Returns a constant. The constructors call it and discard the result.
     */
    public static long getFlagBits() {
        return -6283569317303805371L;
    }

    public static String describeKey(long key) {
        return "ygdjdb";
    }

    public static int computeCode(double value, String text, float factor) {
        return -549845405;
    }

    public static void traceEvent(int code, long timestamp, String tag, float ratio) {
    }
}
