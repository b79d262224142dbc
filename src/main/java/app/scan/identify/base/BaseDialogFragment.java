/*
 * Base for dialog fragments: onCreateDialog stores the new dialog in four fields and applies the
 * cancel, touch-outside and back-key hooks; onCreateView inflates the layout resolved through
 * getLayoutId, then getLayoutRes, then getContentLayoutId; onStart clears the window background
 * unless useCustomWindow returns true.
 */
package app.scan.identify.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * DialogFragment 基类：加载布局到 {@link #rootView}，保存弹窗引用，并按钩子设置返回键、
 * 点击外部和窗口背景
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 由 {@link #getLayoutId()} 加载的根布局
     */
    public View rootView;

    /**
     * 当前弹窗；dialogRef、currentDialog、fragmentDialog 指向同一个弹窗
     */
    public Dialog dialog;

    /**
     * All three are set together with dialog in onCreateDialog and stay null until it runs.
     */
    public Dialog dialogRef;

    public Dialog currentDialog;

    public Dialog fragmentDialog;

    /**
     * 弹窗布局，默认取 {@link #getLayoutRes()}
     */
    @LayoutRes
    public int getLayoutId() {
        return getLayoutRes();
    }

    /**
     * 弹窗布局，默认取 {@link #getContentLayoutId()}
     */
    @LayoutRes
    public int getLayoutRes() {
        return getContentLayoutId();
    }

    /**
     * 弹窗布局，子类覆盖 getLayoutId、getLayoutRes 或本方法之一
     */
    @LayoutRes
    public int getContentLayoutId() {
        // A subclass that overrides none of the three layout hooks ends up inflating resource 0
        // here.
        return 0;
    }

    /**
     * 是否可以取消（返回键、点击外部），默认 true
     */
    public boolean isDismissible() {
        return true;
    }

    /**
     * 是否拦截返回键（拦截时返回键不关闭弹窗），默认 true
     */
    public boolean isBackIntercepted() {
        return true;
    }

    /**
     * 点击弹窗外部是否关闭，默认 true
     */
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * 子类自己设置窗口时返回 true，基类不再设置透明窗口背景
     */
    public boolean useCustomWindow() {
        return false;
    }

    /**
     * 显示弹窗并立即执行事务，调用方在 show 返回后即可填充弹窗的视图
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // Runs the commit that super.show queued synchronously, so this must be called on the main
        // thread and outside another transaction.
        manager.executePendingTransactions();
    }

    /**
     * 创建弹窗并保存引用，设置点击外部和返回键的处理
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog created = super.onCreateDialog(savedInstanceState);
        dialog = created;
        dialogRef = created;
        currentDialog = created;
        fragmentDialog = created;
        // Applied to the fragment before the dialog-level touch-outside flag is set on the next
        // line.
        setCancelable(isDismissible());
        created.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        created.setOnKeyListener(this::onDialogKey);
        return created;
    }

    /**
     * 返回键在 {@link #isBackIntercepted()} 为 true 时被消费
     */
    private boolean onDialogKey(DialogInterface d, int keyCode, KeyEvent event) {
        // Returning true consumes both the down and up events, so the dialog's own back handling
        // never runs and back does nothing, whatever isDismissible says.
        return keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted();
    }

    /**
     * 加载弹窗布局作为根布局
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view itself;
        // container is still passed so the root keeps its layout params.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    /**
     * 未使用自定义窗口时把窗口背景设为透明，由布局自己绘制背景
     */
    @Override
    public void onStart() {
        super.onStart();
        // dialog stays null when onCreateDialog never ran, so the check skips the window setup.
        if (!useCustomWindow() && dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
}
