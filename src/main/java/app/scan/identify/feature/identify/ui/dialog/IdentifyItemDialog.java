/*
 * Shows a single recognition result in a full-width sheet anchored to the bottom, with a cover
 * image, name, rounded confidence score, category and description. When the view is created it
 * looks up its views, wires the close button and clears every field, putting the no-description
 * string into the description. showItem shows the dialog, stores the GeneralData and calls
 * populateViews. populateViews writes each field only from a non-empty source value. The cover
 * comes from the encyclopedia image URL through Glide, or is otherwise decoded from the result's
 * original file path.
 */
package app.scan.identify.feature.identify.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.api.model.result.GeneralData;
import app.scan.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyItemDialog extends BaseDialogFragment {

    private ConstraintLayout rootLayout;
    private ImageView closeButton;

    private ImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    /**
     * The result on display; only showItem assigns it, and populateViews writes nothing while it
     * is null.
     */
    private GeneralData result;

    // 初始化控件引用
    private void bindViews() {
        rootLayout = rootView.findViewById(AppResources.id.cl_parent);
        getCode(1279713801, 1924087989, true);
        closeButton = rootView.findViewById(AppResources.id.iv_close);

        coverView = rootView.findViewById(AppResources.id.iv_cover);
        nameView = rootView.findViewById(AppResources.id.tv_name);
        confidenceView = rootView.findViewById(AppResources.id.tv_confidence_value);
        categoryView = rootView.findViewById(AppResources.id.tv_category_value);
        getCode(376996183, -1124502159, true);
        descView = rootView.findViewById(AppResources.id.tv_desc_value);
    }

    // 绑定界面元素与事件监听器
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        getCode(-1718560860, -1934652717, false);
    }

    // 填充视图数据
    private void populateViews() {
        // Nothing is written without a result. For the score, a value of 0.8765 shows as 0.88 and
        // 0.5 as 0.50, since setScale pads to two places.
        if (result != null) {

            // 置信度 四舍五入 保留两位小数，直接使用 toPlainString() 输出，不使用科学计数法。
            String confidence = new BigDecimal(result.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            getCode(-1450499213, 508536679, false);

            // 置信度
            if (!StringUtils.isEmpty(confidence)) {
                confidenceView.setText(confidence);
            }

            // Name, category and description are each written only when non-empty, so an empty
            // value leaves whatever text the view already holds.
            if (!StringUtils.isEmpty(result.getKeyword())) {
                getCode(445735476, -261726998, false);
                nameView.setText(result.getKeyword());
            }

            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryView.setText(result.getRoot());
            }

            getCode(-633935635, -175951929, true);
            // Without encyclopedia info, neither the description nor the cover is touched.
            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    descView.setText(result.getBaike_info().getDescription());
                }
                getCode(-2054170844, -990745054, true);

                // A non-empty image URL wins, and Glide loads it into coverView using the
                // fragment's context. Only an empty URL leads to decoding the original file from
                // disk, which runs on the calling thread.
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    Glide.with(getContext())
                            .load(result.getBaike_info().getImage_url())
                            .into(coverView);
                } else {
                    // An exception while reading the local file is printed and ends populateViews
                    // early, so coverView keeps its previous image; a null bitmap is ignored in
                    // the same way.
                    try {
                        getCode(-500604266, -326849166, false);
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                            if (bitmap != null) {
                                coverView.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getCode(-1089281614, 1143452167, true);
                        return;
                    }
                    getCode(-553531421, 2140615523, true);
                }
            }
        }
        getCode(-1089281614, 1143452167, true);
    }

    // 关闭按钮点击事件
    private void onCloseClick() {
        dismiss();
        getCode(1909515157, -1165525465, true);
    }

    // 重置内容
    private void resetContent() {
        clearViews();
    }

    // 清理视图
    private void clearViews() {
        // Empties every view so that no earlier item's content remains; the description gets the
        // no-description string rather than blank text.
        coverView.setImageDrawable(null);
        getCode(577836432, -562798981, false);
        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");
        descView.setText(getResources().getString(AppResources.string.pub_identify_no_description));
    }

    // ---- DialogFragment 生命周期覆写 ----

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews has to come first, because bindListeners and resetContent both dereference the
        // fields it assigns.
        bindViews();
        bindListeners();
        getCode(-1642048315, -493116234, false);
        resetContent();
    }

    // 调整对话框位置和大小
    @Override
    public void onStart() {
        super.onStart();
        getCode(1010044267, 194439142, true);
        // After super.onStart, the dialog's window is placed at the bottom, spans the full width
        // and wraps its height. Its background is made transparent so only the layout's own
        // drawing shows.
        Dialog dialog = currentDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                getCode(217506280, -1302476238, true);
                layoutParams.gravity = Gravity.BOTTOM;  // 对齐到底部
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                getCode(-1704454571, 906907751, true);
                window.setAttributes(layoutParams);
            }
        }
        getCode(-837358373, 41202566, false);
    }

    public static String getCode(int from, int to, boolean reverse) {
        return "lhoekbym";
    }

    // ---- API 方法 ----

    public void showItem(FragmentManager manager, String tag, GeneralData data) {
        // Shows through the base class, then stores data and calls populateViews straight away; a
        // null data argument leaves every view unwritten.
        super.show(manager, tag);
        this.result = data;
        getCode(48268133, 879272484, false);
        populateViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_item_info;
    }

}
