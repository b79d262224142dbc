/*
 * Lets the user pick left hand, right hand or right foot, then opens ScanBodyActivity with that
 * choice as the "bodyPart" string extra. initContent looks up the views first, then wires their
 * clicks, then asks the ad service for an interaction ad when the user is logged in and an ad
 * service exists. Each choice logs a statistics event before the scan screen starts, but only when
 * IdentifyManager gives the part a non-empty name.
 */
package app.module.identify.ui.identify.feature.bodyscan;

import com.obmeren.identify.ui.identify.body.scan.ScanBodyActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.AppResources;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdListeners;

import app.counting.IdentifyManager;

import app.reward.dialog3.RewardDialogBuilder;

import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择检测部位：左手、右手、右脚
 */
public class BodyPartSelectActivity extends BaseActivity2 {

	private ImageView backButton;
	private TextView leftHandButton;
	private TextView rightHandButton;
	private TextView footButton;

	/**
	 * These values are sent as the intent extra, and ScanResultActivity switches on the same
	 * constants to pick its result image, so renaming one breaks that match.
	 */
	public static final String LEFT_HAND = "LEFT_HAND";
	public static final String RIGHT_HAND = "RIGHT_HAND";
	public static final String RIGHT_FOOT = "RIGHT_FOOT";

	@Override
	public int getLayoutId() {
		return AppResources.layout.pub_identify_4_activity_select_body_part;
	}

	@Override
	public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
		// initViews must run before bindClickListeners, because the click wiring reads the view
		// fields it fills.
		initViews();
		bindClickListeners();
		showSelectAd();
	}

	// Opaque black
	@Override
	public int getStatusBarColor() {
		return -16777216;
	}

	private void initViews() {
		backButton = findViewById(AppResources.id.iv_back);
		leftHandButton = findViewById(AppResources.id.tv_left_hand);
		rightHandButton = findViewById(AppResources.id.tv_right_hand);
		footButton = findViewById(AppResources.id.tv_right_foot);
	}

	private void showSelectAd() {
		// The ad is requested only for logged-in users. The listener's onResponse does nothing, so
		// this screen neither waits for the ad nor reacts to it.
		if (ServiceLocator.getTokenService().isLoggedIn()) {
			if (ServiceLocator.getAdService() != null) {
				RewardDialogBuilder builder = new RewardDialogBuilder(this);
				// This tag marks the part-selection placement, apart from
				// "continueScan_interaction" used on the result screen.
				builder.setExtraData("selectposition_interaction");
				ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
					@Override
					public void onResponse(boolean isLoadingAd) {

					}
				});
			}

		}
	}

	private void bindClickListeners() {
		QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);

		QfqFunctionUtil.setClickEvent(leftHandButton, this::selectLeftHand);

		QfqFunctionUtil.setClickEvent(rightHandButton, this::selectRightHand);

		QfqFunctionUtil.setClickEvent(footButton, this::selectRightFoot);
	}

	private void onBackClick() {
		QfqStatistics.create("scanbone_function")
				.params("scanbone_function_desc", "backBtn")
				.send();
		finish();
	}

	private void selectLeftHand() {
		openBodyScan(LEFT_HAND);
	}

	private void selectRightHand() {
		openBodyScan(RIGHT_HAND);
	}

	private void selectRightFoot() {
		openBodyScan(RIGHT_FOOT);
	}

	/**
	 * Opens ScanBodyActivity under the same "bodyPart" key the result screen reads. This screen is
	 * not finished, so going back returns here.
	 */
	private void openBodyScan(String bodyPart) {
		trackSelection(bodyPart);
		Intent intent = new Intent(this, ScanBodyActivity.class);
		intent.putExtra("bodyPart", bodyPart);
		startActivity(intent);
	}

	private void trackSelection(String bodyPart) {
		// getFootName turns the part constant into a name for the event. An empty or null result
		// skips the event, but openBodyScan still starts the scan.
		String footName = IdentifyManager.getInstance().getFootName(this, bodyPart);
		if (!StringUtils.isEmpty(footName)) {
			QfqStatistics.create("scanbone_function")
					.params("beginscan_function_type", footName)
					.send();
		}
	}
}
