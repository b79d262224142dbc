/*
 * Shows a black-themed prompt that offers a rewarded video and reports the user's choice back to
 * the caller through the activity result. initContent looks up the two clickable views before
 * binding them, because binding first would attach listeners to null fields. Tapping the operation
 * layout plays the video and finishes with 701. Tapping the think-again text finishes at once with
 * 702.
 */
package com.app.identify.module.identify.activity.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;
import app.annotations.NullableAnnotation;
import app.counting.IdentifyManager;
import app.sdkcore.ServiceLocator;
import app.ui.activity.BaseActivity2;
import com.obmeren.identify.AppResources;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity2 {
    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }


    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    private TextView thinkAgainView;
    private ConstraintLayout operationLayout;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        findViews();
        bindClickListeners();
        initAdTip();
    }

    private void onViewAdClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();
        // When no ad service is available, the tap only sends the statistic: no result is set and
        // the screen stays open.
        if (ServiceLocator.getAdService() != null) {
            // Three of the callbacks forward their events to AdStateHelper, passing the listener
            // itself. Only onResponse closes the screen.
            IdentifyManager.getInstance().loadRewardVideo(12, CountAdTipActivity.this, new AdListeners.VideoListener() {
                @Override
                public void onVideoShow(String message) {
                    AdStateHelper.setResponseMessage(this, message);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdStateHelper.onStateChanged(this);
                }

                @Override
                public void onVideoSkip() {
                    AdStateHelper.onStateReset(this);
                }

                @Override
                public void onResponse(boolean success, String message) {
                    // 701 is set for both a true and a false success flag, so the result code
                    // alone does not separate a watched video from a failed one.
                    setResult(701);
                    finish();
                }
            });
        }
    }

    private void onCloseClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        // 702 marks a plain dismissal, distinct from the 701 set after the video.
        setResult(702);
        finish();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewAdClick);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onCloseClick);
    }

    private void initAdTip() {
    }

    private void findViews() {
        operationLayout = findViewById(AppResources.id.cl_operation);
        thinkAgainView = findViewById(AppResources.id.tv_think_again);
    }
}
