/*
 * Runs the AI cartoon screen. It shows three sample images in a three-column grid, lets the user
 * pick one to drive the preview, and keeps the "try" button rotating with a pause between turns.
 * The pick button opens a source dialog that starts the camera or the gallery, and the results
 * come back through onActivityResult to ImagePicker, which compresses and opens the image. The
 * sample list, the selected index and the adapter callback share state. initContent calls its
 * steps in a fixed order, because later steps use views found by earlier ones.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NullableAnnotation;
import app.counting.ImagePicker;
import app.ui.activity.BaseActivity2;
import app.modules.identify.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.SelectableRes;
import app.pub.identify.ui.widget.CartoonPreviewView;
import com.weather.app.ui.common.decoration.ColumnSpacingDecoration;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.dialog.PicSourceDialog;
import app.identify.main.ui.cartoon.adapter.SampleAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能介绍：AI卡通化
 */
public class AiCartoonActivity extends BaseActivity2 {
    private CartoonPreviewView previewView;
    /**
     * The array order sets the grid order. The preview receives a one-based index, so the first
     * entry maps to sample 1.
     */
    private int[] sampleResIds = {AppResources.drawable.pub_identify_4_sample_1, AppResources.drawable.pub_identify_4_sample_2, AppResources.drawable.pub_identify_4_sample_3};
    private List<SelectableRes> sampleItems;
    private RecyclerView sampleList;
    private SampleAdapter adapter;
    /**
     * Indexes the single sampleItems entry whose select flag is true. It starts at 0 to match the
     * item that initViews preselects.
     */
    private int selectedIndex = 0;
    /**
     * Comes from the intent extra. When true, initPreview opens the picture source dialog as soon
     * as the screen is set up.
     */
    private boolean autoOpenSelectDialog = false;
    private LinearLayout tryLayout;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private TextView historyText;
    /**
     * Created lazily on the first showPickTip call, then reused so the listener is attached only
     * once.
     */
    private PicSourceDialog picTipDialog;
    private ImageView backButton;

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            autoOpenSelectDialog = getIntent().getBooleanExtra("autoOpenSelectDialog", false);
        }
        // initViews must run first because it assigns backButton, tryLayout and historyText, which
        // bindClickEvents and initPreview use.
        initViews();
        bindClickEvents();
        initPreview();

    }

    // 初始化视图控件
    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        sampleList = findViewById(AppResources.id.rv_sample);
        tryLayout = findViewById(AppResources.id.ll_try);
        historyText = findViewById(AppResources.id.tv_history);
        parentLayout = findViewById(AppResources.id.cl_parent);
        // 配置示例图列表的网格布局和间距装饰
        sampleList.setLayoutManager(new GridLayoutManager(this, 3));
        // The span count passed to the decoration is 3, the same as the grid's column count, and
        // the gap is 10dp.
        sampleList.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        // 如果示例项列表为空，则初始化
        if (sampleItems == null) {
            sampleItems = new ArrayList<>();
        }
        // 清空示例项列表并重新添加
        sampleItems.clear();
        // Builds one SelectableRes per resource id. Only index 0 is marked selected, which keeps
        // the list consistent with selectedIndex starting at 0.
        for (int i = 0; i < sampleResIds.length; i++) {
            SelectableRes selectableRes = new SelectableRes();
            selectableRes.setResId(sampleResIds[i]);
            // 设置默认选中第一个示例图
            if (i == 0) {
                selectableRes.setSelect(true);
            }
            sampleItems.add(selectableRes);
        }
        // 创建并设置适配器
        adapter = new SampleAdapter(this, sampleItems, position -> {
            // 检查位置是否有效
            if (position < 0 || position >= sampleItems.size()) return;
            // 更新之前选中项的状态
            if (adapter != null) {
                // Positions outside the list are ignored. Otherwise the tap clears the old item
                // and selects the new one, and the payload limits the rebind to those two rows.
                // Example: tapping position 2 while selectedIndex is 0 clears item 0, sets
                // selectedIndex to 2, selects item 2 and passes 3 to the preview.
                adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                sampleItems.get(selectedIndex).setSelect(false);
                // 设置新的选中项
                selectedIndex = position;
                // 更新当前选中项的状态
                adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                sampleItems.get(selectedIndex).setSelect(true);
                // 设置预览视图的选中项
                if (previewView != null) {
                    previewView.setSampleIndex(position + 1);
                }
            }
        });
        sampleList.setAdapter(adapter);
        // 创建并设置约束集
        constraintSet = new ConstraintSet();
        // Copies the layout's current constraints so only the back button's top margin changes.
        // The margin is the status bar height plus 6dp, which keeps the button below the status
        // bar.
        constraintSet.clone(parentLayout);
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(6));
        constraintSet.applyTo(parentLayout);
    }

    private void onBackClicked() {
        // Records a statistics event under the cartoon category with the clickback2 description
        // before closing the screen.
        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "clickback2").send();
        finish();
    }

    // 绑定点击事件
    private void bindClickEvents() {
        // 为返回按钮设置点击事件
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            // 关闭当前活动
            onBackClicked();
        });
        // 为试一试布局设置点击事件
        QfqFunctionUtil.setClickEvent(tryLayout, () -> {
            // 显示选择图片的提示
            onTryClicked();
        });
        // 为历史文本设置点击事件
        QfqFunctionUtil.setClickEvent(historyText, () -> {
            // 打开历史记录
            openHistory();
        });
    }

    private void onTryClicked() {
        // 显示选择图片的提示
        showPickTip();
        // The analytics event is sent after the dialog has been requested.
        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "photograph2").send();
    }

    // 初始化预览视图
    private void initPreview() {
        previewView = findViewById(AppResources.id.ai_cartoon_preview_view);
        // 计算预览视图的高度
        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        // Keeps a 320:270 aspect ratio across the width left after 60dp of side space. Example: a
        // 1080px screen at density 3 gives 1080 - 180 = 900px of width and 900 * 270 / 320 = 759px
        // of height, truncated by integer division.
        int previewViewHeight = (screenWidth * 270) / 320;
        // 设置预览视图的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewView.getLayoutParams();
        // The cast requires the preview's parent to be a LinearLayout. Any other parent makes this
        // line throw ClassCastException.
        layoutParams.height = previewViewHeight;
        previewView.setLayoutParams(layoutParams);
        // 开始旋转动画
        startRotateAnimation();
        // 如果需要自动打开选择对话框，则显示选择图片的提示
        if (autoOpenSelectDialog) {
            showPickTip();
        }
    }

    // 开始旋转动画
    private void startRotateAnimation() {
        // 加载旋转动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_rotate);
        // 为tryLayout设置动画
        tryLayout.setAnimation(rotateAnimation);
        // 设置动画监听器
        if (tryLayout.getAnimation() != null) {
            // When the animation ends, the listener starts the same animation again after 1000 ms.
            // This gives an endless cycle of rotating, pausing for a second and rotating again.
            tryLayout.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) { // 动画结束时的处理
                    // 确保handler不为空
                    if (handler == null) {
                        // Creates the Handler on first use so later cycles reuse it.
                        handler = new Handler();
                    }
                    // 延迟1000毫秒后重新开始动画
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            try {
                                // Any exception from restarting the animation is caught and
                                // printed, so it does not propagate out of the posted task.
                                tryLayout.startAnimation(animation); // 开始旋转动画
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // 开始动画
            tryLayout.getAnimation().start();
        }
    }

    // 显示选择图片的提示对话框
    private void showPickTip() {
        // 如果选择图片提示对话框为空，则创建新的对话框
        if (picTipDialog == null) {
            picTipDialog = new PicSourceDialog();
            // Type 1 starts the camera request and type 2 opens the gallery. Any other value does
            // nothing.
            picTipDialog.setListener(new PicSourceDialog.OnPicSelectListener() {
                @Override
                public void onSelect(int type) {
                    // 根据选择的类型打开相机或图库
                    if (type == 1) {
                        ImagePicker.getInstance().requestCamera(AiCartoonActivity.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance().pickFromGallery(AiCartoonActivity.this, null);
                    }
                }
            });
        }
        // 如果活动未销毁且对话框尚未添加，则显示对话框
        if (!getSupportFragmentManager().isDestroyed() && !picTipDialog.isAdded()) {
            // Shows the dialog only while the fragment manager is alive and the dialog is not
            // already added. Showing an added fragment again would throw IllegalStateException.
            picTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    // 打开历史记录
    private void openHistory() {
        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "history").send();
        // 创建并启动历史记录活动
        Intent intent = new Intent(this, AiCartoonHistoryActivity.class);
        // Opens the history screen on top of this one, without finishing this activity.
        startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        // Dispatches on literal request codes. 4001 and 4000 carry picked-image results, 30001
        // rechecks the camera permission, and 3000 rechecks the gallery permission by API level.
        // Any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // 处理拍照返回结果
        if (requestCode == 4001) {
            String message = "resultCode:" + resultCode;
            // 处理拍照结果
            if (resultCode == RESULT_OK) {
                // Runs only on RESULT_OK. A cancelled capture leaves ImagePicker untouched.
                ImagePicker.getInstance().compressAndOpen(this, false);
            }
        } else if (requestCode == 4000) {
            // 处理Activity返回数据
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                uri.getPath();
                // The content URI is converted to a File and stored as ImagePicker's temp file
                // before compressAndOpen runs, because that call works from the stored file.
                // Nothing happens unless the result is OK and the intent is non-null.
                ImagePicker.getInstance().setTempFile(UriUtils.uri2File(uri));
                // 调用ImagePicker处理图片选择结果
                ImagePicker.getInstance().compressAndOpen(this, false);
            }
        } else if (requestCode == 30001) {
            // If the camera permission is still not granted on return, the camera is not started
            // and the user sees nothing further.
            if (PermissionUtils.isGranted("CAMERA")) {
                // 调用ImagePicker启动相机
                ImagePicker.getInstance().startCamera(this);
            }
        } else if (requestCode == 3000) { // 打开相册
            // 检查权限
            // 根据不同的安卓版本检查不同的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 如果是Android 13及以上版本，检查READ_MEDIA_IMAGES权限
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    // 如果权限被授予，启动相册选择图片
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                // 如果不是Android 13及以上版本，检查STORAGE权限
                if (PermissionUtils.isGranted("STORAGE")) {
                    // 如果权限被授予，启动相册选择图片
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }

        }
    }

}
