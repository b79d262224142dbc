/*
 * Shows a reward result dialog as an activity, driven by a JSON model passed as a string extra,
 * and reports the user's choice back through ResultRegistry. The start method registers the
 * callback under the from key before launching, and finishWithResult dispatches to that key and
 * closes the activity. The launch method passes no key, so its result goes nowhere. initContent
 * parses the model, and bindContent fills the title, reward text, buttons, close icon and feed ad.
 * With "topButtonInfo" the button returns its data at once; without it, a per-second countdown
 * runs before the button returns the close data.
 */
package com.sdk.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.AppResources;
import app.ads.sdk.base.BaseActivity;
import com.sdk.core.ad.FeedAdView;

import ads.nativebinding.MessageCallback;
import ads.nativebinding.RewardDialogInfo;

import app.registry.ResultRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity {
    /**
     * These defaults apply only when the model has no close button object; a present object
     * overwrites all three, using an empty string for any missing key.
     */
    private String text = "奖励到账中", secondText = "收下奖励", data = "inherit";
    private boolean visible;
    /**
     * Seconds used both for the delayed close icon and for the button countdown; the countdown
     * runnable decrements it.
     */
    private int countdown = 3;
    private JSONObject model;

    /**
     * The callback must be registered before the activity starts, since finishWithResult
     * dispatches by the from key; the model travels as its toString text and is parsed back in
     * initContent.
     */
    public static void start(Activity activity, RewardDialogInfo model, String from,
                             MessageCallback callback) {
        ResultRegistry.register(from, callback);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // A malformed model string leaves model null, and the activity then finishes without
        // showing content.
        try {
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (model == null) {
            finish();
            return;
        }

        bindContent();
    }

    private void bindContent() {
        final TextView tvPositiveText = findViewById(AppResources.id.tv_positive_text);
        final LinearLayout btnPositive = findViewById(AppResources.id.btn_positive);

        final View ivClose = findViewById(AppResources.id.iv_close);
        setTitleText(AppResources.id.tv_title, model.optString("title", "恭喜获得"));

        // "topCloseButton" wins over "closeButton". With neither, countdown stays 3, the close
        // icon stays hidden and text, secondText and data keep their defaults.
        JSONObject close = model.optJSONObject("topCloseButton");
        if (close == null) {
            close = model.optJSONObject("closeButton");
        }

        // Example: a close object {"time":5,"visible":0} gives countdown 5, a hidden icon, and
        // empty text, secondText and data.
        if (close != null) {
            countdown = close.optInt("time", 3);
            visible = close.optInt("visible") == 1;
            text = close.optString("text");
            secondText = close.optString("text2");
            data = close.optString("data");
        }

        ivClose.setVisibility(visible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are removed and a plus sign is added when missing, then the unit is appended at
        // 20 dip. Example: count "1 000" with unit "coins" shows "+1000coins".
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");

            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                sb.append("+");
            }
            sb.append(rewardCount);
            sb.append(rewardUnit, new AbsoluteSizeSpan(20, true), 0x12);

            setTitleText(AppResources.id.tv_reward, sb);
        } else {
            setTitleText(AppResources.id.tv_reward, model.optString("desc", ""));
        }

        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            final int multipleCount = topButtonInfo.optInt("multipleCount");

            int videoVisible = topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE;

            findViewById(AppResources.id.iv_video).setVisibility(videoVisible);

            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // The multiplier label, such as X2 for multipleCount 2, is made visible only in this
            // branch.
            setTitleText(AppResources.id.tv_multi, String.format("X%d倍", multipleCount))
                    .setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // A hidden close button shows up once the configured seconds have passed
            if (!visible && countdown > 0) {
                // Example: time 5 with visible 0 shows the icon after 5000 ms; an icon already
                // shown, or a countdown of zero, posts nothing.
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            // Clicking returns the top button's own "data", not the close data.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onTopButtonClick(topButtonInfo));
        } else {
            // The first tick runs through the view's post. With countdown 3 the label reads (3s),
            // (2s), (1s) one second apart, then switches. Until then the button has no click
            // action in this branch, and a countdown of zero or less switches on the first tick.
            tvPositiveText.post(new Runnable() {
                // Counts down once per second on the button, then turns it into the close action
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", text, countdown));
                        btnPositive.setBackgroundResource(
                                AppResources.drawable
                                        .qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(secondText);
                        btnPositive.setBackgroundResource(
                                AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithResult(data));
                    }
                }
            });
        }

        FeedAdView feedAdView = findViewById(AppResources.id.view_feed);
        // loadAd gets true as its second argument unless "noCache" is non-zero.
        int noCache = model.optInt("noCache", 0);
        feedAdView.loadAd(model.optString("adCode"), noCache == 0);
    }

    /**
     * Closing with the icon dispatches an empty result.
     */
    private void onCloseClick() {
        finishWithResult("");
    }

    private void onTopButtonClick(JSONObject json) {
        finishWithResult(json.optString("data"));
    }

    /**
     * Without a from extra, as after launch, nothing is dispatched and the activity only finishes.
     */
    private void finishWithResult(String result) {
        Intent intent = getIntent();
        String from = intent != null ? intent.getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) {
            ResultRegistry.dispatchResult(from, result);
        }

        finish();
    }

    /**
     * Left empty so the back action does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed; the dialog closes only through its buttons
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unlike start, registers no from key or callback, so finishWithResult only closes the
     * activity.
     */
    public static void launch(Activity activity, RewardDialogInfo data) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", data.toString());
        activity.startActivity(intent);
    }
}
