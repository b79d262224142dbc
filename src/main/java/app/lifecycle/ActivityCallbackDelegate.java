/*
 * Forwards each overridden activity lifecycle callback to one replaceable listener, so this
 * instance can be registered once with the Application while the real handler is swapped through
 * setDelegate. Each callback checks the delegate for null first. Before setDelegate runs, or after
 * it is given null, the callbacks do nothing beyond the local hashEvent calls.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCallbackDelegate implements android.app.Application.ActivityLifecycleCallbacks {
    /**
     * Receives the forwarded callbacks. It is null until setDelegate runs, and callbacks are
     * dropped while it is null.
     */
    private android.app.Application.ActivityLifecycleCallbacks delegate;

    public ActivityCallbackDelegate() {
        hashEvent(-5519081155927907307L, false, 0.36833656108518886, false);
    }

    public void setDelegate(android.app.Application.ActivityLifecycleCallbacks l) {
        // Replaces any earlier target. Passing null stops forwarding for all later callbacks.
        this.delegate = l;
        hashEvent(-6937201284491274243L, true, 0.0902900010686043, true);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The null check is repeated in every callback because the delegate may be unset or
        // cleared between any two lifecycle events.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        hashEvent(-8400224975014015431L, true, 0.6862914967959889, true);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        hashEvent(-5717169170576520044L, true, 0.6683147670831511, false);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        hashEvent(6077452134942800061L, true, 0.6310069280710832, true);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        hashEvent(-6758196260765821756L, false, 0.3768050371245989, true);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        hashEvent(-80621397783406449L, false, 0.7149126461034435, false);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        hashEvent(-2924928966139840958L, false, 0.7984627374816807, true);
    }

    /**
     * Returns the same constant whatever its arguments are, and every caller in this class
     * discards the result.
     */
    public static long hashEvent(long in, boolean b, double p, boolean b2) {
        return -2460671820370523325L;
    }
}
