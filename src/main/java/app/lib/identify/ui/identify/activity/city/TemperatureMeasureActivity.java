/*
 * Runs a full-screen camera preview that offers a temperature measurement, with an animated scan
 * line, a location-permission prompt and reward-video gating. Clicking the measure text shows a
 * loading dialog, waits one second, then opens the result screen: directly when no user is logged
 * in, otherwise after a reward video reports back. A single ConstraintSet, cloned from the root
 * layout once in bindViews, holds every visibility and bias change, so bindViews must run before
 * any method that touches it. Location handling moves through permission checks, the system
 * settings screen and onActivityResult, and hides the tip once fine location is granted and GPS is
 * on.
 */
package app.lib.identify.ui.identify.activity.city;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.module.identify.AppResources;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.client.identify.ui.identify.weather.dialog.LocationPermissionDialog;
import app.core.sdk.camera.device.legacy.CameraView;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdStateHelper;
import app.gallery.callback.AdValueHelper;
import app.gallery.callback.AppConfig;

import app.counting.IdentifyManager;
import app.counting.PermissionHelper;

import app.sdkcore.ServiceLocator;

import app.reward.dialog3.RewardDialogBuilder;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity2 {

    private static final String TAG = "TemperatureMeasure";
    private ImageView closeButton;
    private TextView temperatureText;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private LinearLayout locationTip;
    private CameraView cameraView;
    private ImageView locationTipClose;
    private ImageView scanView;
    private ValueAnimator animator;
    private LocationPermissionDialog locationTipDialog;
    private LocationManager locationManager;
    private TextView watchAdTip;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views and the ConstraintSet must be bound first, because updateLocationState and the
        // click handlers read them.
        bindViews();
        bindClickListeners();
        updateLocationState();
        IdentifyManager.getInstance().showRewardVideo(11, this);
        // The interstitial path runs only when the launching intent carries loadInterAd set to
        // true; a missing extra counts as false.
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            loadInterstitialAd();
        }
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        closeButton = findViewById(AppResources.id.iv_close);
        temperatureText = findViewById(AppResources.id.tv_temprature_measure);
        scanView = findViewById(AppResources.id.iv_scan_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
        locationTip = findViewById(AppResources.id.ll_location_tip);
        locationTipClose = findViewById(AppResources.id.iv_location_tip_close);
        // Cloning captures the layout's current constraints; later applyTo calls push this whole
        // set back, so the scan bias and both tip visibilities are re-applied together each time.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closePage);
        QfqFunctionUtil.setClickEvent(temperatureText, this::onMeasureClicked);
        QfqFunctionUtil.setClickEvent(locationTip, this::onLocationTipClicked);
        QfqFunctionUtil.setClickEvent(locationTipClose, this::dismissLocationTip);
    }

    private void closePage() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnClose").send();
        finish();
    }

    private void onMeasureClicked() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnmeasureTemper").send();
        startLoadingMeasure();
    }

    private void onLocationTipClicked() {
        // locationManager is assigned in updateLocationState during initContent, so a null here
        // means setup has not run and the click is ignored.
        if (locationManager == null) return;
        // Acts only when something is still missing: fine location not granted, or GPS off. When
        // both are fine the tip is left as it is.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationPermission();
        }
    }

    private void dismissLocationTip() {
        hideLocationTip();
    }

    private void startLoadingMeasure() {
        // The dialog is created once and reused, so repeated taps do not build new instances.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(AppResources.string.pub_identify_detecting_temperature));
        }
        // Skipping show when the fragment manager is destroyed or the dialog is already added
        // prevents an exception or a duplicate dialog on rapid taps.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        // handler is created lazily and reused for the delayed step.
        if (handler == null) {
            handler = new Handler();
        }
        // The measurement is a fixed one-second wait under the loading dialog; it then continues
        // in checkRewardAndProceed.
        handler.postDelayed(() -> measureTemperature(), 1000);
    }

    private void measureTemperature() {
        checkRewardAndProceed();
    }

    private void checkRewardAndProceed() {
        // The loading dialog is dismissed before either branch, so it never stays over the result
        // screen or the video.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        // With no token service or no logged-in user the reward video is skipped and the result
        // page opens at once.
        if (ServiceLocator.getTokenService() == null || !ServiceLocator.getTokenService().isLoggedIn()) {
            openResultPage();
            return;
        }
        showRewardVideo();
    }

    private void updateLocationState() {
        recordTabInteraction();
        cacheMixVideo2();
        // The application context is used for the system service, so the manager is not tied to
        // this activity's context.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gps = "gps--->" + gpsProviderEnabled;
        String netWork = "netWork--->" + networkProviderEnabled;
        updateWatchAdTip();
        // The tip is hidden only when both conditions hold. For example, permission granted but
        // GPS off still shows the tip.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            constraintSet.setVisibility(locationTip.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(locationTip.getId(), View.VISIBLE);
        }
        // Without applyTo the visibility change stays only in the ConstraintSet and the screen
        // does not update.
        constraintSet.applyTo(parentLayout);
    }

    private void showLocationTipDialog() {
        if (locationTipDialog == null) {
            locationTipDialog = new LocationPermissionDialog();
            locationTipDialog.setResultListener(result -> {
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !locationTipDialog.isAdded()) {
            locationTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void requestLocationPermission() {
        // When the permission is already held no request is made: the tip is hidden if GPS is on,
        // otherwise the user is sent to location settings.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
            return;
        }

        // The rationale flag is read before the request. False together with a permanent denial
        // means the system dialog can no longer be shown.
        boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }

            @Override
            public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
                // In that case the request goes to PermissionHelper with code 5000, and its result
                // comes back through onActivityResult.
                if (permissionsDeniedForever.size() > 0 && !rationale) {
                    PermissionHelper.getInstance().requestPermission(TemperatureMeasureActivity.this, 5000);
                }
            }
        }).request();
    }

    private void openResultPage() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here removes this screen from the back stack, so back from the result page
        // does not return to the camera.
        finish();
    }

    public void openLocationSettings() {
        Intent locationSettingsIntent = new Intent();
        locationSettingsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 is matched in onActivityResult, which checks GPS again after the user
        // returns from settings.
        startActivityForResult(locationSettingsIntent, 2000);
    }

    private void hideLocationTip() {
        // Guarded because the ConstraintSet exists only after bindViews.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTip.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }

    private boolean isGpsEnabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5000 follows the PermissionHelper path: with permission still missing nothing
        // happens, otherwise GPS decides between hiding the tip and opening settings.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!granted) {
                return;
            }
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                hideLocationTip();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera preview and the scan animation resume together and are paused together in
        // onPause.
        if (cameraView != null) {
            cameraView.resume();
        }
        startScanAnimation();
    }

    private void startScanAnimation() {

        if (animator == null) {
            // The animator is created once; later calls reuse it and only reconfigure it.
            animator = ValueAnimator.ofFloat(0.30f, 0.60f);
        }
        animator.setInterpolator(new LinearInterpolator());
        // The bias moves linearly from 0.30 to 0.60 over 2400 ms and then jumps back, repeating
        // forever. At 1200 ms the bias is 0.45.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(2400);
        // Old update listeners are cleared first, because onResume calls this each time and
        // listeners would otherwise stack and apply the set several times per frame.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                float currentValue = (float) animator.getAnimatedValue();
                if (constraintSet != null) {
                    // Each frame writes the new vertical bias of the scan line into the shared set
                    // and applies it to the layout.
                    constraintSet.setVerticalBias(scanView.getId(), currentValue);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        animator.start();
    }

    private void pauseAnimation() {
        if (animator != null) {
            // Paused only while running; start in startScanAnimation sets it going again on the
            // next onResume.
            if (animator.isRunning()) {
                animator.pause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.pause();
        }
        pauseAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is cancelled and released so its listener no longer applies the set to a
        // destroyed layout.
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
    }

    private void updateWatchAdTip() {
        // The watch-ad tip is shown only to a logged-in user, the same condition under which
        // checkRewardAndProceed plays a video.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void recordTabInteraction() {
        if (ServiceLocator.getVideoService() != null) {
            ServiceLocator.getVideoService().reportEvent(this, "clickTab_interaction");
        }
    }

    private void loadInterstitialAd() {
        // Requires both a logged-in user and an available ad service; otherwise nothing is loaded
        // and no callbacks fire.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
            if (ServiceLocator.getAdService() != null) {
                RewardDialogBuilder builder = new RewardDialogBuilder(this);
                builder.setExtraData("clickTab_interaction");
                // The listener forwards show, click and error events to AdValueHelper; onResponse
                // does nothing.
                ServiceLocator.getAdService().bindAdListener(builder, new AppConfig.SplashListener() {


                    @Override
                    public void onAdShow() {
                        AdValueHelper.onSplashLoaded(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdValueHelper.onSplashShown(this);
                    }

                    @Override
                    public void onResponse(boolean b) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        AdValueHelper.onSplashError(this, code, msg);
                    }


                });

            }
        }
    }

    private void showRewardVideo() {
        // Every video event is forwarded to AdStateHelper, and only onResponse moves the flow on.
        IdentifyManager.getInstance().loadRewardVideo(11, this, new AppConfig.VideoListener() {


            @Override
            public void onVideoSkip() {
                AdStateHelper.onStateReset(this);

            }

            @Override
            public void onAdVideoBarClick() {
                AdStateHelper.onStateChanged(this);

            }


            @Override
            public void onVideoShow(String target) {
                AdStateHelper.setResponseMessage(this, target);
            }

            @Override
            public void onResponse(boolean isSuccess, String errMsg) {
                // The result page opens whatever isSuccess is, so a failed or skipped video still
                // reaches the result.
                openResultPage();
            }

        });
    }

    private void cacheMixVideo2() {
        if (ServiceLocator.getVideoService() != null) {
            // Caching is skipped when no video service is available.
            ServiceLocator.getVideoService().cacheMixVideo(this, "measureTemp_reward", "measureTemp_fullscreen");
        }
    }
}
