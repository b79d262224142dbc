/*
 * Shows a check-in reward result dialog built from a JSON popup model passed as an intent extra.
 * `start` registers a callback under the `from` key before launching, while `show` launches
 * without one. `initContent` parses the model and hands off to `setupViews`, which configures the
 * title, reward text, close icon and either a multiplier button or a countdown that unlocks the
 * close action. Every close goes through `closeWithData`, which either reports the data to the
 * registered callback and finishes, or first shows a fullscreen ad with a `VideoAdForwarder`
 * carrying that data.
 */
package app.reward.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ui.widget.FeedAdView2;
import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.sdk.newcomer.AppResources;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdCallback;

import app.callback.VideoAdForwarder;

import app.reward.dialog3.RewardDialogBuilder;
import app.reward.dialog3.RewardPayload;

import app.sdkcore.ServiceLocator;

import app.callback3.CallbackRegistry;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Seconds before closing is offered; defaults to 3, is replaced by the close button's `time`,
     * and is decremented in place by the countdown runnable.
     */
    private int countdown = 3;
    private JSONObject popupModel;
    private boolean showCloseButton;
    private String closeText = "奖励到账中";
    private String secondaryText = "收下奖励";
    private String closeData = "inherit";
    /**
     * Read from `topButtonInfo`; above zero it selects the multiplier layout and lets a close with
     * non-empty data skip the ad.
     */
    private int multipleCount;
    /**
     * Copied from the current check-in rule in `setupViews`; while false, closing never shows an
     * ad.
     */
    private boolean adEnabled;

    private void closeWithButtonData(JSONObject buttonInfo) {
        closeWithData(buttonInfo.optString("data"));
    }

    private void onCloseClick() {
        closeWithData("");
    }

    private void closeWithData(String data) {
        // Example: data "x" with `multipleCount` 2 reports at once; empty data with ads enabled
        // shows the ad first. The close icon always passes empty data, so with ads enabled it
        // always takes the ad path.
        if ((!TextUtils.isEmpty(data) && multipleCount > 0) || !adEnabled) {
            reportAndFinish(data);
        } else {
            ServiceLocator.getAdService().showAd(
                    new RewardDialogBuilder(legacyActivityRef.get())
                            .setExtraData("checkin_close_fullscreen")
                            .setEnabled(false),
                    new VideoAdForwarder(this, data));
        }
    }

    private void reportAndFinish(String data) {
        // When launched via `show`, no `from` extra exists, so `getStringExtra` yields null,
        // `isEmpty` treats it as empty and nothing is dispatched.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) {
            CallbackRegistry.dispatch(from, data);
        }
        finish();
    }

    /**
     * Reports `relation` as the callback data and finishes the dialog.
     */
    public void finishWithResult(String relation, boolean loginType, String from) {
        finishWithReport(relation, loginType, from);
    }


    public static void start(Activity context, RewardPayload data, String from, AdCallback callback) {
        // The callback must be registered before launch so `reportAndFinish` can later dispatch to
        // it under the same key.
        CallbackRegistry.register(from, callback);
        Intent intent = new Intent(context, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", data.toString());
        intent.putExtra("ext_popwindow_from", from);
        context.startActivity(intent);
    }

    public static void show(Activity context, RewardPayload data) {
        Intent intent = new Intent(context, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", data.toString());
        context.startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty `onBackPressed`, leaves the buttons
        // as the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    // Back navigation is blocked while the result dialog is shown.
    @Override
    public void onBackPressed() {}

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        try {
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If parsing throws, `popupModel` stays null and the dialog closes without building any
        // views.
        if (popupModel == null) {
            finish();
            return;
        }
        setupViews();
    }

    public void setupViews() {
        if (CheckInManager.getInstance() != null && CheckInManager.getInstance().getCurrentRule() != null) {
            adEnabled = CheckInManager.getInstance().getCurrentRule().checkinCloseAd;
        }
        TextView positiveText =  findViewById(AppResources.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(AppResources.id.btn_positive);
        View closeView = findViewById(AppResources.id.iv_close);
        setTextById(AppResources.id.tv_title, popupModel.optString("title", "恭喜获得"));

        // When either object is present, keys missing from it overwrite the defaults: `optString`
        // gives empty text and `visible` falls back to 0, hiding the icon.
        JSONObject closeButtonJson = popupModel.optJSONObject("topCloseButton");
        if (closeButtonJson == null) {
            closeButtonJson = popupModel.optJSONObject("closeButton");
        }
        if (closeButtonJson != null) {
            countdown = closeButtonJson.optInt("time", 3);
            showCloseButton = closeButtonJson.optInt("visible") == 1;
            closeText = closeButtonJson.optString("text");
            secondaryText = closeButtonJson.optString("text2");
            closeData = closeButtonJson.optString("data");
        }
        closeView.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        boolean hasRewards = popupModel.optInt("hasReward") == 1;
        // Spaces are stripped and "+" is added only when absent, so " 10 " with unit "coins" shows
        // "+10coins" with the unit at 20dp.
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasRewards) {
            String rewardUnit = popupModel.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(rewardCount);
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(AppResources.id.tv_reward, ssb);
        } else {
            setTextById(AppResources.id.tv_reward, popupModel.optString("desc", ""));
        }
        JSONObject buttonInfo = popupModel.optJSONObject("topButtonInfo");
        multipleCount = buttonInfo != null ? buttonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            // `buttonInfo` is non-null here, because `multipleCount` stays 0 without it.
            findViewById(AppResources.id.iv_video).setVisibility(buttonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(buttonInfo.optString("text", "奖励翻倍"));
            setTextById(AppResources.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close icon appears after the countdown; for example, 3 seconds posts the
            // reveal at 3000 ms.
            if (!showCloseButton && countdown > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> closeWithButtonData(buttonInfo));
        } else {
            // Each tick shows "text (Ns)", decrements and reposts after one second, so 3 displays
            // 3, 2, 1. At zero it reveals the close icon, shows `secondaryText` and attaches the
            // click handler, so the button does nothing before then.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        positiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(secondaryText);
                        positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> closeWithData(closeData));
                    }
                }
            });
        }
        FeedAdView2 feedContainer = findViewById(AppResources.id.qfq_feed);
        feedContainer.setAdCode(popupModel.optString("adCode"));
        // Preloading under the same code that `closeWithData` passes to the ad service lets the
        // closing ad start without a load delay.
        if (adEnabled) {
            ServiceLocator.getVideoService().preloadAd(legacyActivityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void finishWithReport(String relation, boolean loginType, String from) {
        reportAndFinish(relation);
    }

}
