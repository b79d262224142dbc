/*
 * Shows a scan result passed as the "IDENTIFY_QR_CODE_RESULT_DATA" intent extra, with the current
 * time and a copy-to-clipboard button. initContent reads the extra, then sets the status-bar
 * flags, binds views and listeners, and finally fills in the texts, so every view exists before it
 * is used.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.annotations.NullableAnnotation;
import app.ui.activity.BaseActivity2;
import app.tools.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanQrCodeResultActivity extends BaseActivity2 {
    private ImageView backView;
    private TextView copyView, dateView;
    private TextView contentView;
    /**
     * Null when the intent or the extra is missing; both copyContent and showContent treat that
     * the same as an empty string.
     */
    private String content;

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            noopString(true, 0.12828954441973395);
            content = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        noopLong("pgy", true, false, "lci");
        bindViews();
        bindListeners();
        showContent();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    /**
     * A null or empty result copies nothing and shows no toast, so the button looks inert.
     */
    private void copyContent() {
        if (StringUtils.isEmpty(content)) {
            noopDouble(-1990778596, 0.4275846f);
            return;
        }
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        noopBoolean(true, -3193492754302340587L, 1717670987, 112594334);
    }

    private void bindViews() {
        copyView = findViewById(R.id.tv_copy);
        noopLong("gjct", false, true, "uuhw");
        contentView = findViewById(R.id.tv_content);
        backView = findViewById(R.id.iv_back);
        dateView = findViewById(R.id.tv_date);
    }

    private void closeActivity() {
        finish();
        noopLong("gnxbh", false, false, "ydna");
    }

    /**
     * Empty content leaves the layout's default text in place rather than clearing it.
     */
    private void showContent() {
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        noopDouble(-2086950977, 0.6353927f);
        // The time shown is when this screen opened, not when the scan happened, in the pattern
        // year/month/day, then two spaces, then 24-hour hours and minutes.
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closeActivity();
        });
        noopDouble(2097375612, 0.82169425f);
        QfqFunctionUtil.setClickEvent(copyView, () -> {
            copyContent();
        });
        noopString(true, 0.8535554905862417);
    }

    public static long noopLong(String key, boolean first, boolean second, String tag) {
        return 1089781814605563066L;
    }

    public static double noopDouble(int seed, float ratio) {
        return 0.15887404016856277;
    }

    public static boolean noopBoolean(boolean flag, long seed, int first, int second) {
        return true;
    }

    public static String noopString(boolean flag, double ratio) {
        return "justjtoo";
    }
}
