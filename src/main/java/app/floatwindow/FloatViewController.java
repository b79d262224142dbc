/*
 * Contract for one floating view: creating it, moving it between activity content layouts,
 * handling clicks, and tracking a feedback-page activity.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗控制器接口，定义悬浮窗生命周期管理
 */
public interface FloatViewController {
    void show(Context context);
    void detach2(Activity activity);
    void remove();
    void setClickListener(View.OnClickListener listener);
    void recordFeedbackActivity(Activity activity);
    void clearPendingActivity(Activity activity);
    void attach2(Activity activity);
}
