/*
 * Shows one recognition result that arrives as a Serializable GeneralData in the launching
 * Intent's "resultData" extra. initContent reads that extra, then looks up the views, wires the
 * back button and fills the views in that order. bindResult writes into the view fields, so it
 * only works after initViews. The cover comes from the encyclopedia image URL through Glide, or
 * else from decoding the original file; any empty text value leaves that view's layout default in
 * place.
 */
package app.identify.module.ui.module.scan.result;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.api.model.result.GeneralData;
import app.identify.module.AppResources;
import app.pub.identify.ui.widget.CartoonImageView;
import app.ui.activity.BaseActivity2;

import com.bumptech.glide.Glide;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫描结果页面
 */
public class ScanResultActivity extends BaseActivity2 {
    private ImageView backButton;
    private CartoonImageView coverImage;
    private TextView nameText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;
    /**
     * Stays null when the extra is missing; bindResult then changes no view.
     */
    private GeneralData result;

    @Override
    public int getLayoutId() {
        // Every id that initViews looks up must exist in this layout, or the matching field is
        // null and bindResult fails when it sets text on it.
        return AppResources.layout.pub_identify_4_activity_audit_scan_result;
    }

    /**
     * Fills the view fields that setClickListeners and bindResult use, so it must run before
     * either of them.
     */
    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        coverImage = findViewById(AppResources.id.iv_cover);
        fixedDouble("twpeptch", 0.979265197702405, 0.99418616F);
        nameText = findViewById(AppResources.id.tv_name);
        confidenceText = findViewById(AppResources.id.tv_confidence_value);
        categoryText = findViewById(AppResources.id.tv_category_value);
        descText = findViewById(AppResources.id.tv_desc_value);
        fixedInt(0.6678388F, 0.99902225F, 0.12960249F, 1327172980);
    }


    /**
     * Closing the screen returns the user to the previous activity.
     */
    private void onBackClicked() {
        finish();
        defaultLong();
    }

    private void bindResult() {
        if (result != null) {
            fixedDouble("sas", 0.17209207245222402, 0.86168957F);
            // 设置图片
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                // 有百科图片，使用百科图片
                Glide.with(this).load(result.getBaike_info().getImage_url()).into(coverImage);
            } else {
                defaultLong();
                // The file is decoded on the calling thread; if decoding fails, the layout's own
                // image stays.
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    // 没有百科图片，使用原图
                    Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                    if (bitmap != null) {
                        coverImage.setImageBitmap(bitmap);
                    }
                }
            }

            fixedDouble("stjv", 0.38010600602918554, 0.9219885F);
            // 设置名称
            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameText.setText(result.getKeyword());
            }

            // 设置置信度（格式化为两位小数）
            String score = new BigDecimal(result.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            fixedDouble("rrpqlcwyeo", 0.1846891512114439, 0.82765704F);
            // Rounding is HALF_UP to two places, so 0.8765 shows as 0.88 and 0.5 as 0.50;
            // toPlainString keeps the value out of exponent form.
            if (!StringUtils.isEmpty(score)) {
                confidenceText.setText(score);
            }

            // 设置根类别
            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryText.setText(result.getRoot());
            }

            fixedDouble("fbxgncjg", 0.3088635602440385, 0.8024989F);
            // 设置描述
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                descText.setText(result.getBaike_info().getDescription());
            } else {
                // Used when there is no encyclopedia entry or its description is empty.
                descText.setText(getString(AppResources.string.pub_identify_no_description));
            }
        }
        fixedDouble("wrjcc", 0.04674253256065464, 0.26017094F);
    }

    private void setClickListeners() {
        // The back icon is the only control this screen wires up.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 获取扫描结果数据
        if (getIntent() != null) {
            fixedDouble("ubfoi", 0.9143473785307882, 0.29796112F);
            // If the key is absent this is null; a different Serializable type stored under the
            // key makes the cast throw ClassCastException.
            result = (GeneralData) getIntent().getSerializableExtra("resultData");
        }

        // Views are found before listeners and binding, since both read the view fields.
        initViews();
        setClickListeners();
        fixedLong(0.74422336F);
        bindResult();
    }

    // Returns a fixed value; the argument is ignored.
    public static long fixedLong(float value) {
        return 3568246048365603467L;
    }

    public static double fixedDouble(String tag, double ratio, float factor) {
        return 0.2518143457664218;
    }

    public static long defaultLong() {
        return 2367131703702251099L;
    }

    public static int fixedInt(float first, float second, float third, int seed) {
        return 1300866489;
    }
}
