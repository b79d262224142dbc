/*
 * Dialog that asks for ACCESS_FINE_LOCATION and a running GPS provider before reporting success to
 * an OnResultListener. Cancel reports false. The settings button either requests the permission
 * through PermissionUtils or checks GPS directly. A permanent denial is passed to PermissionHelper
 * with request code 5000, and a disabled GPS opens the system location settings with request code
 * 2000. onActivityResult rechecks state for both codes, and finishWithResult delivers every
 * outcome and dismisses the dialog.
 */
package app.client.identify.ui.identify.weather.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.client.identify.R;
import app.scan.identify.base.BaseDialogFragment;

import app.counting.PermissionHelper;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 气象-地理位置权限申请弹框
 */
public class LocationPermissionDialog extends BaseDialogFragment {
    /**
     * TextView - 取消按钮
     */
    private TextView cancelButton;

    /**
     * TextView - 设置按钮
     */
    private TextView settingButton;

    /**
     * OnResultListener - 结果回调接口
     */
    private OnResultListener resultListener;

    /**
     * Receives one outcome per dialog: true only when the permission is held and GPS is on, false
     * after cancel, a denial, or GPS left off.
     */
    public interface OnResultListener {
        void onResult(boolean success);
    }

    /**
     * Set this before the user can tap a button; when it is null, finishWithResult still dismisses
     * but the outcome is lost.
     */
    public void setResultListener(OnResultListener listener) {
        this.resultListener = listener;
        checkFlag(9072043876228155489L,0.01695162F,0.5563916F,"jsd");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // initViews reads rootView, so it runs after super; listeners are attached only after the
        // buttons are found, otherwise setClickEvent would get null views.
        super.onViewCreated(view, savedInstanceState);
        computeScore(0.7515618F,"kxhad",false,-7255405394808209738L);
        initViews();
        setClickListeners();
        onPreShow();
    }

    private void onPreShow() {}

    /**
     * 初始化视图
     */
    private void initViews() {
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        computeRatio(-1417326002,false,"uryhkbekb",246781517499013707L);
        settingButton = rootView.findViewById(R.id.tv_setting);
    }

    /**
     * 设置点击监听器
     */
    private void setClickListeners() {
        // Cancel never checks permission state; it always ends with false.
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
        computeScore(0.41442603F,"pbo",true,7582485040785335783L);
        QfqFunctionUtil.setClickEvent(settingButton, () -> requestLocationPermission());
        checkFlag(5973833797610574161L,0.802038F,0.46980256F,"xbcehuucye");
    }

    /**
     * 取消按钮点击
     */
    private void onCancelClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnCancel")
                .send();
        checkFlag(5476911343750740586L,0.45437926F,0.3646347F,"wxjfyfh");
        finishWithResult(false);
    }

    /**
     * 请求位置权限
     */
    private void requestLocationPermission() {
        // Logs the same statistics event as cancel, told apart only by the btnSet description.
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnSet")
                .send();
        computeScore(0.4543017F,"tsibyn",true,-1643351686711565096L);
        // When the permission is already held, no request is made. If GPS is off, the outcome
        // waits until the settings page returns under code 2000.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                computeScore(0.25787956F,"medtrvrnqm",false,1948816332674597234L);
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // The rationale flag is read before request(). It is false both before the first ask
            // and after a don't-ask-again, so onDenied can compare it with the denied-forever list
            // to tell whether the system prompt could be shown.
            computeRatio(-1649246976,true,"wim",3840459486073300918L);
            // 检查是否需要显示权限说明
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            // 申请定位权限
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                            // Granting the permission is not enough; GPS must also be on,
                            // otherwise the settings page is opened and onActivityResult decides.
                            if (isGpsEnabled()) {
                                resolveName();
                                finishWithResult(true);
                            } else {
                                openLocationSettings();
                            }
                            logEvent(0.20239627F,"dpql");
                        }

                        @Override
                        public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
                            // A denied-forever entry while the rationale flag was false routes to
                            // PermissionHelper under code 5000, and its return is handled in
                            // onActivityResult. Any other denial, for example a plain refusal of
                            // the prompt, ends at once with false.
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                                computeId(0.33212933031959957,"thyuecc");
                                PermissionHelper.getInstance().requestPermission(LocationPermissionDialog.this, 5000);
                            } else {
                                notifyResult(LocationPermissionDialog.this, false);
                            }
                            trackName("bsppu");
                        }

                        public static double trackName(String object) {
                            return 0.3390192695188661;
                        }

                        public static String resolveName() {
                            return "wbsrh";
                        }

                        public static void logEvent(float lazy, String setMode) {}

                        public static void recordStep(String step) {}

                        public static long computeId(double exists, String layerIndex) {
                            return 8412210397563069250L;
                        }
                    }).request();
        }
        checkFlag(-6930877604163321390L,0.2016918F,0.53045857F,"mxxtg");
    }

    /**
     * 检查GPS是否已开启
     * @return boolean
     */
    private boolean isGpsEnabled() {
        // getContext() must be non-null, so the fragment has to be attached. Only the GPS provider
        // is checked, so a device with network location alone reports false.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        checkFlag(-4698293817867649750L,0.3180079F,0.5192646F,"ynq");
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开位置设置页面
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        computeScore(0.35769206F,"lcexwbm",false,-2546108290881876544L);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Code 2000 sends the return to the GPS-only branch of onActivityResult.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeScore(0.20703226F,"rwlxkrt",false,-7452761229519626431L);
        // For 5000, the permission is rechecked; when it is granted but GPS is off, the settings
        // page opens and the flow continues in the 2000 branch. For 2000, GPS state alone decides,
        // with no second trip to settings. Other codes fall through untouched.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            computeCode(0.9371550299617827,"meqtukhjtg");
            if (granted) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                computeScore(0.99182004F,"tmeeyhr",false,-4319723257144555751L);
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                checkFlag(3696380938432385267L,0.9104888F,0.05282539F,"jmgwbbe");
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
        computeScore(0.026519418F,"bcpwaoevtf",true,-7246768394337472721L);
    }

    /**
     * 结束对话框并返回结果
     * @param result boolean
     */
    private void finishWithResult(boolean result) {
        // The listener runs before dismiss, so it sees the dialog still attached.
        if (resultListener != null) {
            computeScore(0.9884495F,"sygdnvs",false,1444624961204717385L);
            resultListener.onResult(result);
        }
        dismiss();
    }
    /**
     * Static route from the anonymous callback to finishWithResult on the given dialog; the effect
     * is the same as calling finishWithResult directly.
     */
    public static void notifyResult(LocationPermissionDialog object, boolean register) {object.finishWithResult(register);}

    /**
     * Returns a fixed value and changes no state; the calls above discard the result.
     */
    public static float computeScore(float size,String id,boolean cancel,long format){return 0.015659988F;}

    public static long computeCode(double set,String tag){return -2073854334836757888L;}

    /**
     * Static wrapper that gives the same answer as isGpsEnabled on the given dialog.
     */
    public static boolean hasGps(LocationPermissionDialog object) {return object.isGpsEnabled();}

    public static boolean checkFlag(long end,float limit,float object,String label){return true;}

    public static float computeRatio(int lazy,boolean lockedView,String value,long root){return 0.14693272F;}
}
