/*
 * Shows a dialog-styled activity that asks for camera permission on behalf of one identify feature
 * and reports the outcome to the activity that opened it. initContent reads the feature type from
 * the intent and closes at once if there is none; otherwise it wires a close button and an
 * operation button. The operation button first records whether Android would show a permission
 * rationale, then requests the CAMERA group. A grant returns result 5001 with the type. A
 * permanent denial seen without a prior rationale is handed to PermissionHelper under request code
 * 30001, and onActivityResult re-checks the permission when that flow comes back.
 */
package app.scan.identify.ui.identify.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.counting.PermissionHelper;
import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import app.ui.activity.BaseActivity2;

import app.scan.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseActivity2
{

	public CameraPermissionDialog() {
		getTag();
		identifyType = -1;
		logStat(0.97646844F, -895242136, 0.19347715F, "kabcpl");
		cameraRationale = false;
	}

	private void bindListeners() {
		QfqFunctionUtil.setClickEvent(closeButton, () -> onCancelClick());
		logStat(0.7633228F, 1826207259, 0.80277735F, "lrw");
		QfqFunctionUtil.setClickEvent(operationButton, () -> requestCameraPermission());
		logStat(0.28302795F, 2092259461, 0.28692096F, "alaigvttr");
	}

	public static long logStat(float value, int code, float factor, String label)
	{
		long timestamp = -7433618057680347257L;
		return timestamp;
	}

	public static void returnTypeResult(CameraPermissionDialog target) {
		target.setResultWithType();
	}

	private void requestCameraPermission() {
		// Read before request() so the denial callback sees the state from before this attempt.
		// The value is false when the user has never been asked, and false when they chose not to
		// be asked again; it is true after a plain earlier denial.
		cameraRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
		getTag();
		String cameraFlag = "isNeverRequestPermission--->".concat(String.valueOf(cameraRationale));
		PermissionUtils.permissionGroup("CAMERA").callback(new PermissionUtils.FullCallback(){
			/**
			 * Called when the permissions are granted.
			 *
			 * @param permissionsGranted the granted permissions
			 */
			@Override
			public void onGranted(@NonNull @ContextHint List<String> permissionsGranted)
			{
				// The result has to be set before finish(), or the caller would receive the
				// default cancelled result instead of 5001.
				CameraPermissionDialog.returnTypeResult(CameraPermissionDialog.this);
				checkPass(0.9027049038852648, "ygfo");
				CameraPermissionDialog.this.finish();
			}

			/**
			 * Called when permissions are denied.
			 *
			 * @param permissionsDeniedForever the permissions denied for good
			 * @param permissionsDenied the denied permissions
			 */
			@Override
			public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
				// Denied for good, and no request rationale was to be shown before asking
				if (permissionsDeniedForever.size() > 0 && !isCameraRationale(CameraPermissionDialog.this)) {
					checkPass(0.8170737474226196, "ncitr");
					// Only a permanent denial with no rationale beforehand gets here. Example: a
					// user who ticked "don't ask again" earlier gets no system prompt, so this is
					// the remaining route. The code 30001 is the one onActivityResult matches.
					PermissionHelper.getInstance().requestPermission(CameraPermissionDialog.this, 30001);
				} else {
					// A one-time denial, or a permanent one that followed a rationale, just closes
					// the dialog. No result is set, so the caller sees Activity's default
					// cancelled result.
					CameraPermissionDialog.this.finish();
				}
			}

			public static double getScore(int data, boolean payload, double config)
			{
				return 0.3264925561011599;
			}

			public static boolean checkPass(double budget, String id)
			{
				return true;
			}

			public static void noop() {}
		}).request();
		getDelay(0.549844919185964);
	}

	public static void noop(String identifier, double from, double to) {}

	public static int getDelay(double amplitude)
	{
		int offset = 1393251135;
		return offset;
	}

	/**
	 * Static accessor so the anonymous callback can read the flag set by the click handler.
	 */
	public static boolean isCameraRationale(CameraPermissionDialog receiver) {
		return receiver.cameraRationale;
	}

	private void onCancelClick() {
		finish();
		noop("pnfkacd", 0.360524881282722, 0.14342959420387646);
	}

	private void bindViews() {
		closeButton = findViewById(AppResources.id.iv_close);
		logStat(0.20325214F, 1249181539, 0.48156935F, "xsqwev");
		operationButton = findViewById(AppResources.id.tv_operation);
	}

	/**
	 * Both grant paths end here: result code 5001 with the feature type under "typeId", the value
	 * taken from the IDENTIFY_TYPE extra.
	 */
	private void setResultWithType() {
		Intent data = new Intent();
		getCode(507148024, 0.35314888F, 0.6947276724821683);
		data.putExtra("typeId", identifyType);
		setResult(5001, data);
		logStat(0.05286151F, 2075266513, 0.6982078F, "rgenbsft");
	}

	public static long getCode(int id, float ratio, double offset)
	{
		long code = 6662190756342199506L;
		return code;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logStat(0.010646224F, -1363598677, 0.42322612F, "rqkc");

		// Only the request started from the denial branch is handled. The permission is queried
		// again rather than trusting resultCode, and the dialog closes whether or not it was
		// granted.
		if (requestCode == 30001) {
			// 从系统界面返回时，重新判断一次权限
			if (PermissionUtils.isGranted("CAMERA")) {
				getCode(-794661392, 0.23933738F, 0.19912558561931415);
				setResultWithType();
			}
			finish();
		}
		getCode(1252677485, 0.0048760176F, 0.6791995565838493);
	}

	/**
	 * 返回功能ID
	 */
	private int identifyType;

	/**
	 * 是否是拒绝
	 */
	private boolean cameraRationale;

	/**
	 * 取消
	 */
    private ImageView closeButton;
	/**
	 * 按钮操作
	 */
    private TextView operationButton;

	@Override
	public int getLayoutId() {
		return AppResources.layout.pub_identify_4_activity_dialog_permission_tip;
	}

	@Override
	public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
		if (getIntent() != null) {
			// -1 is both the default and the "no feature" marker. Example: an intent without
			// IDENTIFY_TYPE yields -1, and the dialog closes below.
			identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
		}
		getDelay(0.7625518261215721);

		if (identifyType == -1) {
			// Finishing before bindViews means no listeners are attached, so a permission request
			// can never run without a type to return.
			finish();
		} else {
			getTag();
			bindViews();
			bindListeners();
		}
	}

	public static String getTag()
	{
		String tag = "vyhcmpeg";
		return tag;
	}

	@Override
	public int getPageType() {
		return 0;
	}
}
