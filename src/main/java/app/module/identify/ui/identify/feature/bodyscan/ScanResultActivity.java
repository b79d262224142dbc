/*
 * Shows the result image for the body part passed in the "bodyPart" intent extra, and offers back
 * and scan-again buttons. initContent reads the extra into the bodyPart field before anything
 * else, because showResult and both click handlers use it to look up the name they send with their
 * statistics events. Scan again finishes the screen at once for logged-out users or when there is
 * no ad service. Otherwise it finishes only after the ad service calls back.
 */
package app.module.identify.ui.identify.feature.bodyscan;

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
 * 扫描检测结果页
 */
public class ScanResultActivity extends BaseActivity2 {

	private ImageView backButton;
	private ImageView resultImage;
	private TextView restartScanButton;
	/**
	 * This is null when the intent is missing or carries no extra. The StringUtils.isEmpty check
	 * in showResult keeps a null part out of the switch, since switching on a null String throws.
	 */
	private String bodyPart;

	@Override
	public int getLayoutId() {
		return AppResources.layout.pub_identify_4_activity_body_scan_result;
	}

	@Override
	public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
		if (getIntent() != null) {
			bodyPart = getIntent().getStringExtra("bodyPart");
		}
		initViews();
		bindClickListeners();
		showResult();
	}

	// Opaque black
	@Override
	public int getStatusBarColor() {
		return -16777216;
	}

	private void initViews() {
		resultImage = findViewById(AppResources.id.iv_result);
		backButton = findViewById(AppResources.id.iv_back);
		restartScanButton = findViewById(AppResources.id.tv_restart_scan);
	}

	private void bindClickListeners() {
		QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
		QfqFunctionUtil.setClickEvent(restartScanButton, this::restartScan);
	}

	private void showResult() {
		String footName = IdentifyManager.getInstance().getFootName(this, bodyPart);
		if (!StringUtils.isEmpty(footName)) {
			QfqStatistics.create("scanbone_function")
					.params("beginscan_function_type", footName)
					.params("beginscan_funciton_desc", "showResult")
					.send();
		}
		if (!StringUtils.isEmpty(bodyPart)) {
			// -1 marks "no match". For example, a part string such as "LEFT_FOOT" hits no case, so
			// setImageResource is skipped and the image is left unchanged.
			int resId = -1;
			switch (bodyPart) {
				case BodyPartSelectActivity.LEFT_HAND:
					resId = AppResources.drawable.pub_identify_4_left_hand_result;
					break;
				case BodyPartSelectActivity.RIGHT_HAND:
					resId = AppResources.drawable.pub_identify_4_right_hand_result;
					break;
				case BodyPartSelectActivity.RIGHT_FOOT:
					resId = AppResources.drawable.pub_identify_4_right_foot_result;
					break;
			}
			if (resId != -1) {
				resultImage.setImageResource(resId);
			}
		}
	}

	private void onBackClick() {
		String footName = IdentifyManager.getInstance().getFootName(this, bodyPart);

		if (!StringUtils.isEmpty(footName)) {
			QfqStatistics.create("scanbone_function")
					.params("beginscan_function_type", footName)
					.params("beginscan_funciton_desc", "showResult_backBtn")
					.send();
		}
		finish();
	}

	private void restartScan() {
		String footName = IdentifyManager.getInstance().getFootName(this, bodyPart);

		if (!StringUtils.isEmpty(footName)) {
			QfqStatistics.create("scanbone_function")
					.params("beginscan_function_type", footName)
					.params("beginscan_funciton_desc", "scanagainBtn")
					.send();
		}

		// Without a token service the user counts as logged out, and the screen simply finishes
		// with no ad.
		boolean isLogin = ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn();
		if(isLogin){ // 登录状态再展示广告
			showAdAndFinish();
		} else {
			finish();
		}
	}

	/**
	 * 展示广告再关闭
	 */
	private void showAdAndFinish() {
		// Without an ad service there is no callback to wait for, so the screen finishes at once
		// rather than staying open.
		if (ServiceLocator.getAdService() == null) {
			finish();
			return;
		}
		RewardDialogBuilder builder = new RewardDialogBuilder(ScanResultActivity.this);
		builder.setExtraData("continueScan_interaction");
		ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
			@Override
			public void onResponse(boolean isLoadingAd) {
				// finish runs whenever onResponse is called, whatever isLoadingAd says. If the
				// listener is never called, this path never closes the screen.
				finish();
			}
		});
	}
}
