/*
 * Shows the text of a scanned QR code passed in through the intent, lets the user copy it, and
 * refreshes an embedded feed ad every 10 seconds. initContent reads the extra and finishes at once
 * if it is empty; otherwise it sets up the views, click handlers, text and timer in that order.
 * The copy button either copies straight to the clipboard or, when the token service exists and
 * reports valid, first opens SaveCopyResultDialog and copies only when it returns result code 102.
 * onDestroy cancels the timer and sets the shared loading state to true.
 */
package app.scan.identify.ui.identify.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import com.toolkit.identify.R;
import app.scan.identify.ui.identify.dialog.SaveCopyResultDialog;
import app.ads.ui.widget.FeedAdView;
import app.ui.activity.BaseActivity2;

import app.counting.IdentifyManager;

import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description：二维码扫码结果
 */
public class QrCodeResultActivity extends BaseActivity2 {

    private ImageView backView;

    private TextView contentText;
    private TextView copyButton;

    private String resultText;

    private FeedAdView nativeFeedAd;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Must run after initViews, since the task reads nativeFeedAd; the task runs on the Timer's
     * own background thread, not the main thread.
     */
    private void startTimer () {
        timer = new Timer();
        // 每10秒刷新一次信息流广告
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (nativeFeedAd != null) {
                    try {
                        nativeFeedAd.requestAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // A delay of 0 and a period of 1000 * 10 = 10,000 ms mean the first ad request happens at
        // once and then repeats every 10 seconds.
        timer.schedule(timerTask, 0, 1000 * 10);
    }

    private void onCopyClick () {
        // Both the null check and isValid must pass to go through the dialog; a missing service
        // falls back to a direct copy.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isValid()) {
            openScanForResult(1);
        } else {
            copyContent();
        }
    }

    private void openScanForResult (int pageCode) {
        Intent intent = new Intent(this, SaveCopyResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", pageCode);
        intent.putExtra("IDENTIFY_TYPE", 1);
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    private void exitPage() {
        finish();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            exitPage();
        });

        QfqFunctionUtil.setClickEvent(copyButton, () -> {
            onCopyClick();
        });
    }

    private void copyContent() {
        // Copies whatever the TextView shows; empty text does nothing and shows no toast.
        if (!StringUtils.isEmpty(contentText.getText())) {
            ClipboardUtils.copyText(contentText.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);

        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);

        nativeFeedAd = findViewById(R.id.native_feed);
    }

    private void showContent() {
        contentText.setText(resultText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request or result code, including a cancelled dialog, leaves the clipboard
        // untouched.
        if (requestCode == 100 && resultCode == 102) {
            copyContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        IdentifyManager.getInstance().loadingState.setValue(true);

        // The null checks matter because an empty result finishes the page before startTimer runs,
        // leaving both fields null.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        // 获取数据
        if (getIntent() != null) {
            resultText = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        // Without text there is nothing to show, so the page closes before any views, clicks or
        // the timer are set up.
        if (StringUtils.isEmpty(resultText)) {
            finish();
            return;
        }

        // 使状态栏反色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        initViews();
        bindClickEvents();
        showContent();
        startTimer();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
