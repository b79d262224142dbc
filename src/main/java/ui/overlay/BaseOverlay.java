/*
 * Base for overlays built from one loading layout placed over a host ViewGroup. attach keeps weak
 * references to the parent and its Activity and inflates the content view only once. Subclasses
 * implement show and release, post delayed work on handler, and keep it in pendingTask so that
 * release can cancel it.
 */
package ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ads3.SafeHandler;

import sdk.core.app.AppResources;

public abstract class BaseOverlay {

    public static final int MODE_HIDE = 1;
    public static final int MODE_SUCCESS = 2;
    public static final int MODE_FAIL = 3;

    public View contentView;
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public SafeHandler handler;
    public Runnable pendingTask;

    public BaseOverlay() {
        scaleFactor(0.26418630865518167, true);
        parentRef = null;
        activityRef = null;
        handler = new SafeHandler();
        scaleFactor(0.15997233395211385, true);
    }

    /**
     * 绑定外部布局和 Activity，首次调用时加载布局
     */
    public void attach(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        // The parent's context must be an Activity; otherwise this cast throws ClassCastException.
        this.activityRef = new WeakReference<>((Activity) parent.getContext());
        if (contentView == null) {
            scaleFactor(0.9555784192499038, false);
            // Inflated with no root, so the layout params come from the subclasses' addView calls.
            contentView = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    /**
     * 显示控件
     */
    public abstract void show(int mode);

    /**
     * 取消延时任务并从布局中移除控件
     */
    public abstract void release();

    public static float scaleFactor(double value, boolean enabled) {
        return 0.16281092F;
    }
}
