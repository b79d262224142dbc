/*
 * Base class for the app's screens. onCreate sets the theme, an edge-to-edge status bar and the
 * screen orientation, then inflates the layout from getLayoutId, applies the optional background,
 * pads the title-bar container by the top inset and wires the back button before handing over to
 * initContent. Subclasses steer this through overridable hooks such as getStatusBarColor,
 * getBackgroundColors, canGoBack and getTargetOrientation. It also runs posted tasks one at a time
 * on the main handler: postTask queues a task, and that task must call scheduleStep when it is
 * done before the next one starts. The queue only advances while the activity is resumed, and
 * onDestroy drops whatever is still scheduled.
 */
package app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ui.toolbar.ToolbarView;
import app.common.library.AppResources;

import app.util2.ScreenUtils2;
import app.ui.GradientHelper;

/**
 * Activity 基类：沉浸式状态栏、标题栏、屏幕方向处理以及按顺序延迟执行的任务队列
 */
public abstract class BaseActivity2 extends AppCompatActivity {

  @Deprecated
  public WeakReference<BaseActivity2> legacyActivityRef;

  /**
   * Assigned in onCreate before applyStatusBarPadding, which reads the activity through it.
   */
  public WeakReference<BaseActivity2> activityRef;

  /**
   * Handler异步队列
   */
  public Handler handler;

  /**
   * 是否处于暂停状态，暂停时不执行队列中的任务
   */
  public boolean paused = true;

  /**
   * FIFO of tasks. The head stays in the list while it runs and is removed only by
   * finishPendingStep or when it throws.
   */
  private List<Runnable> pendingTasks;

  /**
   * 0 means idle. 1 means a run of the head task is scheduled, or the head task is running and has
   * not yet confirmed with scheduleStep.
   */
  private int queueState;

  /**
   * pendingTasks exists from construction, but handler is only assigned in onCreate, so postTask
   * must not be called before that point.
   */
  public BaseActivity2() {
    pendingTasks= new ArrayList<>();
  }

  /**
   * Every back listener goes through onBackPressed, so canGoBack also blocks toolbar back clicks.
   */
  private void onToolbarBackClicked(View v) {
    onBackPressed();
  }

  /**
   * Resetting queueState to 0 when paused lets onResume schedule again; otherwise a run that fired
   * while paused would leave the queue stuck at 1.
   */
  private boolean canRunNextTask() {
    if (paused || pendingTasks.size() <= 0) {
      queueState = 0;
      return false;
    }
    return true;
  }

  private void onViewBackClicked(View v) {
    onBackPressed();
  }

  /**
   * 清除屏幕方向定义
   * <p>
   * 用于 Android 8.0 上透明或浮动主题的 Activity
   *
   * @return 修改成功为{@code true}
   */
  private boolean clearFixedOrientation() {
    // Reaches the private mActivityInfo of Activity by reflection and sets its orientation to
    // unspecified. Any reflection failure is printed and returns false, leaving the declared
    // orientation in place.
    try {
      Field field = Activity.class.getDeclaredField("mActivityInfo");
      field.setAccessible(true);
      ActivityInfo activityInfo = (ActivityInfo) field.get(this);
      // 设置当前的屏幕方向为未指定
      activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
      field.setAccessible(false);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  private void onNavBackClicked(View v) {
    onBackPressed();
  }

  /**
   * 给标题栏容器加上状态栏高度的顶部内边距
   */
  private void applyStatusBarPadding() {
    // Both hooks must return true. The padding added is the safe top inset from ScreenUtils2, so
    // the title bar sits below the status bar that the layout-fullscreen flag lets content draw
    // under.
    if (!isStatusBarPaddingEnabled() || !isPaddingEnabled()) {
      return;
    }

    View container = findToolbarContainer();
    if (container == null) {
      // With no ll_toolbar or view_toolbar, the root of the inflated layout is used, but only when
      // it is a ViewGroup.
      ViewGroup root = findViewById(android.R.id.content);
      if (root.getChildCount() > 0) {
        View firstChild = root.getChildAt(0);
        if (firstChild instanceof ViewGroup) {
          container = firstChild;
        }
      }
    }

    if (container == null) return;

    // The inset is added to the existing top padding, so each call increases it again; onCreate
    // calls this once.
    container.setPadding(
      container.getPaddingStart(),
      container.getPaddingTop() + ScreenUtils2.getSafeTopInset(activityRef.get()),
      container.getPaddingEnd(),
      container.getPaddingBottom()
    );
  }

  private boolean isTranslucentFloating() {
    boolean isTranslucentOrFloating = false;
    try {
      // Reads the platform's internal Window attribute set, resolves it against the current theme
      // and asks the hidden static ActivityInfo.isTranslucentOrFloating. Any reflection failure
      // leaves the result false, so callers treat the window as opaque.
      final int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
        .getField("Window")
        .get(null);
      final TypedArray ta = obtainStyledAttributes(styleableRes);
      Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
        TypedArray.class);
      m.setAccessible(true);
      isTranslucentOrFloating = (boolean) m.invoke(null, ta);
      ta.recycle();
      m.setAccessible(false);
    } catch (final Exception e) {
      e.printStackTrace();
    }
    return isTranslucentOrFloating;
  }

  /**
   * Runs 100 ms after scheduleStep. It only acts while queueState is 1, so a scheduleStep while
   * the queue is idle does nothing.
   */
  private void finishPendingStep() {
    if (queueState == 1) {
      if (pendingTasks.size() > 0){
        try {
          pendingTasks.remove(0);
        } catch (Exception ignored) {
        }
      }
      queueState = 0;
      scheduleNextTask();
    }
  }

  private void runNextTask() {
    if (canRunNextTask()) {
      try {
        // The task must call scheduleStep when done; until then queueState stays 1 and the queue
        // does not advance. A throwing task is logged and removed, and the queue moves on.
        pendingTasks.get(0).run();
      } catch (Exception e) {
        e.printStackTrace();
        if (pendingTasks.size() > 0) {
          pendingTasks.remove(0);
        }
        queueState = 0;
        scheduleNextTask();
      }
    }
  }

  /**
   * 取消指定 View 上正在运行的动画
   */
  public void cancelViewAnimation(View v) {
    if (v != null && v.getAnimation() != null) {
      v.getAnimation().cancel();
      v.clearAnimation();
    }
  }

  /**
   * 是否关闭 Activity 的进出场动画
   */
  public boolean needsTransitionOverride() {
    return false;
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so the exit animation is replaced by none; onCreate does the same
    // for the entry animation.
    if (needsTransitionOverride()) {
      overridePendingTransition(0, 0);
    }
  }

  /**
   * 字体缩放修复
   *
   * @return 字体缩放非默认时返回默认配置的资源，否则返回super资源
   */
  @Override
  public Resources getResources() {
    // 是否配置了字体大小修复
    if (isFontScaleFixEnabled()) {
      // Example: with a system font scale of 1.3, resources come from a context built on a default
      // Configuration whose fontScale is 1, so sp sizes render as at 1.0. A new context is created
      // on every such call.
      Resources res = super.getResources();
      // 防止非默认大小
      if (res.getConfiguration().fontScale != 1) {
        Configuration newConfig = new Configuration();
        // 重置成默认值
        newConfig.setToDefaults();
        // 使用标准的字体缩放
        Context newContext = createConfigurationContext(newConfig);
        return newContext.getResources();
      }
    }
    return super.getResources();
  }

  /**
   * 判断当前的Activity是否可以响应返回键
   *
   * @return 默认返回true
   */
  public boolean canGoBack() {
    return true;
  }

  /**
   * 是否启用字体缩放修复的方法
   * <p>{@link #getResources}
   *
   * @return 默认为true
   *
   * <p>禁用返回{@code false}
   */
  public boolean isFontScaleFixEnabled() {
    return true;
  }

  @Override
  public void onBackPressed() {
    // onKeyDown also consumes the back key when canGoBack is false.
    if (!canGoBack()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before super.onCreate, like setTheme, so the theme is in place before the window
    // content is set up.
    if (needsTransitionOverride()) {
      overridePendingTransition(0, 0);
    }
    if (getThemeResId() != 0) {
      setTheme(getThemeResId());
    }
    // 设置沉浸式
    Window window = getWindow();
    if (window != null) {
      // LAYOUT_FULLSCREEN lets content draw under the status bar; applyStatusBarPadding later
      // moves the title bar down to make room.
      window.getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);  // 不加 LIGHT_STATUS_BAR，默认白色图标

      // setStatusBarColor only takes effect with the translucent flag cleared and bar background
      // drawing enabled.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(getStatusBarColor());
      if (isStatusBarDarkFont()) {
        // setStatusBarLightMode replaces all visibility flags, so it repeats the two layout flags
        // set above.
        setStatusBarLightMode(true);
      }
      if (isDialogStyle()) {
        window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
      }
    }

    super.onCreate(savedInstanceState);

    this.legacyActivityRef = new WeakReference<>(this);
    this.activityRef=new WeakReference<>( this);
    // handler exists only from here on, and postTask, scheduleStep and the queue depend on it.
    this.handler = new Handler();


    // On API 26, translucent or floating windows get their fixed orientation cleared instead, and
    // setRequestedOrientation ignores requests in that case. Elsewhere the target orientation is
    // applied only when it differs from the current one.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentFloating()) {
      // 满足条件时清除固定的屏幕方向
      clearFixedOrientation();
    } else if (getRequestedOrientation() != getTargetOrientation()) {
      setRequestedOrientation(getTargetOrientation());
    }

    // Order matters: background, padding and toolbar setup all look up views of the inflated
    // layout, and initContent runs last with everything in place.
    setContentView(getLayoutId());
    applyThemeBackground();
    applyStatusBarPadding();
    initViewToolbar();
    this.initContent(savedInstanceState);
  }

  /**
   * 覆写横竖屏模式
   *
   * @see ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE
   * @see ActivityInfo#SCREEN_ORIENTATION_PORTRAIT
   * @see ActivityInfo#SCREEN_ORIENTATION_FULL_SENSOR
   * @see ActivityInfo#SCREEN_ORIENTATION_UNSPECIFIED
   */
  public int getTargetOrientation() {
    // 默认为竖屏
    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  }

  @Override
  public void onDestroy() {
    // Removing all callbacks drops any queued runNextTask or finishPendingStep, so no queued task
    // runs after destruction.
    if (this.handler != null) {
      this.handler.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onPause() {
    super.onPause();
    paused = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // paused starts true, so tasks posted during initContent wait for the first onResume; this
    // call also restarts the queue after a pause.
    paused = false;
    scheduleNextTask();
  }

  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentFloating()) {
      // Android 8.0 上透明或浮动的 Activity 不设置屏幕方向
      return;
    }
    super.setRequestedOrientation(requestedOrientation);
  }

  @Deprecated
  public boolean isStatusBarPaddingEnabled() {
    return true;
  }

  /**
   * 设置状态栏字体亮色模式
   *
   * @param isDarkMode 为 true 时状态栏使用深色图标
   */
  public void setStatusBarLightMode(boolean isDarkMode) {
    // Each branch rewrites the whole system UI visibility, so any other flag set on the decor view
    // is dropped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      if (isDarkMode) {
        window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      } else {
        window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      }
    }
  }

  /**
     * 获取主题颜色
     */
  public int getThemeColor() {
    return getResources().getColor(AppResources.color.main_theme_color);
  }

  /**
   * 状态栏颜色，默认为主题颜色
   */
  public int getStatusBarColor() {
    return getThemeColor();
  }

  /**
   * 状态栏是否使用深色图标，默认 false
   */
  public boolean isStatusBarDarkFont() {
    return false;
  }

  /**
   * 页面主题资源，非 0 时在 onCreate 中设置
   */
  public int getThemeResId() {
    return 0;
  }

  /**
   * 是否为弹窗样式的页面，是时窗口背景使用 {@link #getBackgroundColor()}
   */
  public boolean isDialogStyle() {
    return false;
  }

  /**
   * 弹窗样式页面的窗口背景颜色，默认透明
   */
  public int getBackgroundColor() {
    return 0;
  }

  /**
   * 页面类型，默认 0
   */
  public int getPageType() {
    return 0;
  }

  /**
   * 默认返回按钮图标
   */
  public int getDefaultBackIcon(){
    return AppResources.mipmap.default_btn_back_white;
  }

  /**
   * 背景颜色：一个颜色为纯色，多个颜色为渐变
   */
  public
  @Nullable
  int[] getBackgroundColors() {
    return null;
  }

  /**
   * 应用主题背景
   * <p>
   * 在 setContentView 之后调用。
   * 子类覆盖 {@link #getBackgroundColors()} 自动生效，
   * </p>
   */
  public void applyThemeBackground() {
    int[] colors = getBackgroundColors();

    // A null or empty array leaves the layout's own background and the status bar color set in
    // onCreate unchanged.
    if (colors == null || colors.length == 0) {
      return;
    }

    View content = findViewById(android.R.id.content);
    if (colors.length == 1) {
      content.setBackgroundColor(colors[0]);
    } else {
      content.setBackground(GradientHelper.createVerticalGradient(colors));
    }

    // 同步状态栏颜色
    if (getWindow() != null) {
      // A single color also colors the status bar. A gradient sets the status bar color to 0
      // (transparent), so the gradient drawn under it shows through.
      getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
    }
  }

  /**
   * 设置Toolbar
   */
  public void setupToolbar() {
    // Tries the ToolbarView first and uses a plain Toolbar with id toolbar only when no
    // ToolbarView exists. Unlike initViewToolbar, it ignores isToolbarEnabled.
    ToolbarView toolbarView = findViewById(AppResources.id.view_toolbar);
    if (toolbarView != null) {
      toolbarView.setNavigationIcon(getDefaultBackIcon(), this::onViewBackClicked);
    } else {
      Toolbar toolbar = findViewById(AppResources.id.toolbar);
      if (toolbar != null) {
        toolbar.setNavigationIcon(getDefaultBackIcon());
        toolbar.setNavigationOnClickListener(this::onNavBackClicked);
      }
    }
  }

  /**
   * 获取当前 Class 的名称
   */
  public String getClassName2() {
    return getClass().getName();
  }

  /**
   * 获取 ToolbarView，并在启用时设置返回按钮
   */
  public ToolbarView initViewToolbar() {
    // Called from onCreate. When isToolbarEnabled is false, the view is still returned but gets no
    // back icon.
    ToolbarView toolbarView = findViewById(AppResources.id.view_toolbar);
    if (toolbarView != null && isToolbarEnabled()) {
      toolbarView.setNavigationIcon(getDefaultBackIcon(), this::onToolbarBackClicked);
    }
    return toolbarView;
  }

  /**
   * 设置Toolbar右侧菜单
   *
   * @param listener 菜单点击结果监听
   * @param menuRes  菜单 Res 号
   */
  public void setToolbarMenu(Toolbar.OnMenuItemClickListener listener, int menuRes) {
    ToolbarView toolbarView = findViewById(AppResources.id.view_toolbar);
    if (toolbarView != null) {
      toolbarView.setMenuItemClickListener(listener, menuRes);
    }
  }

  /**
   * 设置 View 的文本方法
   *
   * @param viewId   view 的 id
   * @param text     文本
   */
  public TextView setTextById(@IdRes int viewId, CharSequence text) {
    TextView view = findViewById(viewId);
    if (view != null) {
      view.setText(text);
    }
    return view;
  }

  /**
   * 清除 Toolbar 返回按钮
   */
  public void resetToolbar() {
    // Mirrors setupToolbar: it clears whichever back control that method would have set.
    ToolbarView toolbarView = findViewById(AppResources.id.view_toolbar);
    if (toolbarView != null) {
      toolbarView.clearNavigationIcon();
    } else {
      Toolbar toolbar = findViewById(AppResources.id.toolbar);
      if (toolbar != null) {
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationOnClickListener(null);
      }
    }
  }


  /** 按顺序把传进来的任务放到队列中 */
  public void postTask(Runnable task) {
    // Example: postTask(A) then postTask(B) while resumed. A runs about 300 ms later; when A calls
    // scheduleStep, A is removed 100 ms after that and B runs 300 ms later.
    pendingTasks.add(task);
    scheduleNextTask();
  }

  public void scheduleNextTask() {
    if (pendingTasks.isEmpty()) {
      queueState = 0;
      return;
    }
    if (queueState != 0) {
      return;
    }
    queueState = 1;
    // Setting queueState to 1 before the 300 ms delay keeps further postTask calls from scheduling
    // a second run.
    handler.postDelayed(this::runNextTask, 300);
  }

  /**
   * 当前任务完成后移出队列并继续执行下一个
   */
  public void scheduleStep() {
    // Must be called exactly once by each task when it is done. A second call while the next run
    // is pending removes that next task before it runs.
    handler.postDelayed(this::finishPendingStep, 100);
  }

    @Deprecated
    public boolean isDestroyedLegacy() {
      return isFinishing() || isDestroyed();
    }

  public boolean isFinishingOrDestroyed() {
    return isFinishing() || isDestroyed();
  }

  /**
   * 查找标题栏容器：优先 ll_toolbar，其次 view_toolbar
   */
  public View findToolbarContainer() {
    View view = findViewById(AppResources.id.ll_toolbar);
    return view == null ? findViewById(AppResources.id.view_toolbar) : view;
  }

  /**
   * 是否开启ToolbarView
   */
  public boolean isToolbarEnabled(){
    return true;
  }

  /**
   * 页面布局
   */
  @LayoutRes
  public abstract int getLayoutId();

  /**
   * 页面内容初始化
   */
  public abstract void initContent(@Nullable Bundle savedInstanceState);

  /**
   * 获取标题
   */
  @Deprecated
  public String getLegacyTitle() {
    return null;
  }

  /**
   * 是否启用 padding（默认 true 即 padding 生效，false 为不设置）
   */
  public boolean isPaddingEnabled() {
    return true;
  }
}
