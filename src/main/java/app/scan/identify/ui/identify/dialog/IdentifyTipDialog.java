/*
 * Shows a dialog-styled activity that introduces one identify feature and, after a rewarded video,
 * launches it. initContent takes the feature type from the intent, closes if it is missing,
 * otherwise reports a "winShow" event, binds views and listeners, and fills the icon and text for
 * that type. The operation button reports "btnClick" and, only on its first tap, asks
 * IdentifyManager to load a rewarded video with a VideoBarListener built around this dialog. The
 * public onResult is the route back from that flow: it starts QR scanning, measuring or the
 * camera, depending on the type, then closes. The close button reports "winClose" and closes
 * without launching anything.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.counting.IdentifyManager;
import app.ui.activity.BaseActivity2;
import ad.listener.VideoBarListener;
import app.annotations.NullableAnnotation;

import app.scan.identify.AppResources;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseActivity2 {
	/**
	 * 图标
	 */
	private ImageView iconView;
	
	/**
	 * 操作按钮
	 */
	private LinearLayout operationButton;

	/**
	 * 内容文字
	 */
	private TextView contentText;
	
	/**
	 * 关闭按钮
	 */
	private ImageView closeButton;
	
	/**
	 * 操作按钮上面的文字
	 */
	private TextView operationText;

	/**
	 * 识别的功能
	 */
	private int identifyType = -1;

	/**
	 * 是否已经处理过操作按钮点击
	 */
	private boolean actionDone = false;

	@Override
	public int getLayoutId() {
		return AppResources.layout.pub_identify_4_activity_dialog_tip;
	}

	@Override
	public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
		if (getIntent() != null) {
			getCode(0.33583736F, -326357225);
			identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
		}

		// Returning here skips statistics and view binding, so nothing below has to cope with type
		// -1.
		if (identifyType == -1) {
			// 没有功能类型
			finish();
			getTag();
			return;
		}

		// 统计窗口显示
		reportWindowShow();

		bindViews();
		getTag();
		bindListeners();
		// Must follow bindViews, since it dereferences iconView, contentText and operationText.
		updateIconAndText();
	}

	/**
	 * 绑定控件
	 */
	private void bindViews() {
		operationButton = findViewById(AppResources.id.ll_operation);
		getTag();
		contentText = findViewById(AppResources.id.tv_content);
		closeButton = findViewById(AppResources.id.iv_close);
		iconView = findViewById(AppResources.id.iv_icon);
		operationText = findViewById(AppResources.id.tv_operation);
		getCode(0.38481826F, -790777470);
	}
	
	/**
	 * 绑定监听事件
	 */
	private void bindListeners() {
		// 关闭按钮绑定点击事件
		QfqFunctionUtil.setClickEvent(closeButton, () -> reportWindowClose());
		// 操作按钮绑定点击事件
		getTag();
		QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClick());
		getCode(0.10842985F, -448064399);
	}
	
	/**
	 * 根据id类型，设置图标、文字，是根据不同的识别功能有所变化的
	 */
	private void updateIconAndText() {
		// IdentifyManager receives the type and this activity before the icon and text are set.
		IdentifyManager.getInstance().showRewardVideo(identifyType, this);

		getTag();
		// Each known type from 1 to 7 sets its own icon and tip. Only type 7 also relabels the
		// operation button. Any other value leaves the layout's defaults. Example: type 5 shows
		// the animal icon and the animal tip.
		switch (identifyType) {
			case 4:
				iconView.setImageResource(AppResources.drawable.pub_identify_4_plant_icon_v1);
				contentText.setText(getResources().getString(AppResources.string.pub_identify_plant_tip));
				getTag();
				break;

			case 5:
				iconView.setImageResource(AppResources.drawable.pub_identify_4_animal_icon_v1);
				contentText.setText(getResources().getString(AppResources.string.pub_identify_animal_tip));
				getCode(0.71007186F, 1150544735);
				break;

			case 6:
				iconView.setImageResource(AppResources.drawable.pub_identify_4_car_icon_v1);
				contentText.setText(getResources().getString(AppResources.string.pub_identify_car_tip));
				break;

			case 3:
				iconView.setImageResource(AppResources.drawable.pub_identify_4_fruit_icon_v1);
				getTag();
				contentText.setText(getResources().getString(AppResources.string.pub_identify_fruit_tip));
				break;

			case 2:
				iconView.setImageResource(AppResources.drawable.pub_identify_4_word_icon_v1);
				contentText.setText(getResources().getString(AppResources.string.pub_identify_word_tip));
				break;

			case 1:
				iconView.setImageResource(AppResources.drawable.pub_identify_4_qr_code_icon_v1);
				contentText.setText(getResources().getString(AppResources.string.pub_identify_qr_code_tip));
				getCode(0.6127626F, 670376142);
				break;
				
			case 7:
				getTag();
				iconView.setImageResource(AppResources.drawable.pub_identify_4_measure_icon_v1);
				contentText.setText(getResources().getString(AppResources.string.pub_identify_measure_tip));
				operationText.setText(getResources().getString(AppResources.string.pub_identify_to_measure));
				break;
		}
		getTag();
	}

	/**
	 * 广告激励发放的回调
	 */
	public void onResult(boolean isSuccess, String msg) {
		// isSuccess and msg are passed along, but closeWithResult branches only on identifyType,
		// so the feature is launched whatever outcome is reported.
		closeWithResult(isSuccess, msg);
	}

	/**
	 * 点击操作按钮
	 */
	private void onOperationClick() {
		// 统计
		reportButtonClick();

		getCode(0.7642342F, 925519429);
		if (actionDone) {
			return;
		}

		// Set before loading starts, so a tap that arrives while the video is still loading
		// returns at the guard.
		actionDone = true;
		IdentifyManager.getInstance().loadRewardVideo(identifyType, this, new VideoBarListener(this));
		getTag();
	}

	/**
	 * 根据点击操作后的回调，关闭当前页面
	 */
	private void closeWithResult(boolean isSuccess, String msg) {
		// Type 1 starts QR scanning from IdentifyManager's own activity with false as its flag.
		// Type 7 opens measuring. Every other type opens the camera with the type passed on.
		if (identifyType == 1) {
			// 二维码扫描
			getTag();
			IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
		} else if (identifyType == 7) {
			// 跳转到测量
			IdentifyManager.getInstance().startSensorMeasure(IdentifyTipDialog.this);
		} else {
			// 打开相机
			getCode(0.36440474F, -1772380135);
			IdentifyManager.getInstance().openCamera(IdentifyTipDialog.this, identifyType);
		}

		// Closes the tip after the next screen has been started, whichever branch ran.
		finish();
	}

	/**
	 * 统计窗口展示
	 */
	private void reportWindowShow() {
		String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyTipDialog.this, identifyType);

		getTag();
		// An empty or null title suppresses the event. All three report methods follow this rule
		// under "scan_use_function", differing only in the description value.
		if (!StringUtils.isEmpty(identifyTitle)) {
			QfqStatistics.create("scan_use_function")
					.params("use_function_category", identifyTitle)
					.params("use_function_desc", "winShow")
					.send();
		}

		getCode(0.41728252F, -1745334735);
	}

	/**
	 * 统计窗口关闭，并关闭页面
	 */
	private void reportWindowClose() {
		String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyTipDialog.this, identifyType);
		getTag();

		if (!StringUtils.isEmpty(identifyTitle)) {
			QfqStatistics.create("scan_use_function")
					.params("use_function_category", identifyTitle)
					.params("use_function_desc", "winClose")
					.send();
		}
		// The close button both reports the event and ends the dialog; no result is set.
		finish();
		getCode(0.1159361F, -1601298206);
	}

	/**
	 * 统计点击事件
	 */
	private void reportButtonClick() {
		String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyTipDialog.this, identifyType);
		getTag();
		if (!StringUtils.isEmpty(identifyTitle)) {
			QfqStatistics.create("scan_use_function")
					.params("use_function_category", identifyTitle)
					.params("use_function_desc", "btnClick")
					.send();
		}
		getCode(0.040379286F, -53818862);
	}

	public static int getCode(float ratio, int index)
	{
		int hash = 59167565;
		return hash;
	}

	public static String getTag()
	{
		String marker = "jncqah";
		return marker;
		}

	@Override
	public int getPageType() {
		return 0;
	}

}
