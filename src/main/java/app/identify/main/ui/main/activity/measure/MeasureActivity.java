/*
 * Runs a camera-based height measurement. The user aims the phone and taps to capture tilt angles:
 * the object's bottom and then its top, or, when the object is off the ground, the ground beneath
 * it first. Accelerometer and magnetometer events feed updateAngle, which records a pitch only
 * after captureAngle has set the captured latch. recordAngle then advances the bottom, middle and
 * top sequence, and updateAimText shows the next prompt. After the last capture, showAdOrResult
 * opens the result screen either directly or through an ad tip, and goToResult turns the stored
 * body height and angles into a distance and an object height by trigonometry.
 */
package app.identify.main.ui.main.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.main.AppResources;
import app.pub.identify.ui.widget.GuideView;
import app.scan.identify.ui.identify.measure.dialog.MeasureDialog;
import app.scan.identify.ui.identify.measure.dialog.HeightInputDialog;
import app.identify.main.feature.main.dialog.CommonAdTipDialog;
import app.core.sdk.camera.device.legacy.CameraView;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdListeners;

import app.counting.IdentifyManager;

import app.camera.ReadyCheck;

import app.span.PillSpan;

import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import com.obmeren.identify.ui.identify.ranging.view.MeasureResultActivity;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 测量高度界面
 */
public class MeasureActivity extends BaseActivity2 {

    /**
     * Person's height in centimetres, loaded from MMKV under "BODY_HEIGHT_KEY" and used as the eye
     * height in every calculation, divided by 100 to give metres. 0 means no height has been
     * stored yet.
     */
    private int bodyHeight;
    /**
     * Captured pitch angles in degrees, rounded to two decimals by recordAngle. goToResult
     * replaces them with their absolute values before computing.
     */
    private float bottomAngle;
    private float topAngle;
    private float middleAngle;
    /**
     * Set by the radio group. true means the object stands on the ground and needs two captures;
     * false adds a capture of the ground below the object, giving three.
     */
    private boolean onGround = true;
    /**
     * Cloned from parentLayout in initViews. The top margin and tip visibility are changed on this
     * copy and pushed to the layout with applyTo.
     */
    private ConstraintSet constraintSet;
    /**
     * One-shot latch: captureAngle sets it and updateAngle clears it after recording the next
     * complete sensor reading.
     */
    private boolean captured;
    /**
     * Progress flags for the capture sequence. recordAngle reads them to choose which angle to
     * fill, and updateAimText reads them to choose the prompt.
     */
    private boolean bottomCaptured;
    private boolean topCaptured;
    private boolean middleCaptured;
    /**
     * Non-null while the guide overlay is in use. In that state a tap also advances the guide, and
     * a ground-mode change goes to the guide instead of resetting the angles.
     */
    private GuideView measureOverlay;

    private ConstraintLayout parentLayout;
    private CameraView cameraView;
    private RelativeLayout topLayout;
    private ImageView backIcon;
    private ImageView measureHelpIcon;
    private TextView measureHelpText;
    private RadioGroup groundRadioGroup;
    private LinearLayout operationGuideLayout;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmButton;
    private ImageView aimIcon;
    private TextView tipText;
    private HeightInputDialog heightDialog;
    private MeasureDialog measureHelpDialog;
    private CommonAdTipDialog adTipDialog;

    //声明SensorManager
    private SensorManager sensorManager;
    //用于保存加速度传感器数据
    private float[] accelValues;
    //用于保存地磁场传感器数据
    private float[] magnetValues;


    /**
     * Given to the camera control as its ready check. It requests the camera permission with
     * request code 800 and returns false, so the camera does not proceed here;
     * onRequestPermissionsResult starts the preview if that request is granted.
     */
    private ReadyCheck cameraReadyCheck = () -> {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 800);
        return false;
    };


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_measure;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The source is handled before the sensor check, so its reward video and statistics run
        // even if the screen closes immediately afterwards.
        handleIntentSource();


        // 测量高度，依赖重力和磁场传感器，因此对硬件依赖较高，如果部分用户用不了，给个提示，退出
        if (!IdentifyManager.getInstance().isSensorAvailable(this)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        // Views must be found before events are bound and before initBodyHeight runs, because that
        // method uses constraintSet, heightText and tipText.
        initViews();
        bindEvents();
        initBodyHeight();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }


    @Override
    public void onPause() {
        // The camera is opened in onResume and released in onPause; sensors are registered in
        // onResume and unregistered in onPause.
        if (cameraView != null) {
            cameraView.release();
        }
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made by cameraReadyCheck is handled here. A denial or an empty result
        // array both lead to the toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().startPreview();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onResume() {
        // Sensors are registered on every resume and unregistered in onPause, so no readings
        // arrive while the screen is paused.
        registerSensors();
        super.onResume();
        if (cameraView != null) {
            cameraView.open();
        }
    }

    /**
     * 标记从哪里进来的
     */
    private void handleIntentSource() {

        if (getIntent() != null) {
            // Any non-empty source triggers reward video 7; only the "appWidget" source also sends
            // the widget statistics event.
            String intentSource = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(intentSource)) {
                IdentifyManager.getInstance().showRewardVideo(7, this);
                switch (intentSource) {
                    case "appWidget"://桌面小组件
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", getResources().getString(AppResources.string.pub_identify_measure))
                                .send();
                        break;
                }
            }
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        parentLayout = findViewById(AppResources.id.cl_parent);
        cameraView = findViewById(AppResources.id.camera_view);
        topLayout = findViewById(AppResources.id.rl_top);
        backIcon = findViewById(AppResources.id.iv_back);
        measureHelpIcon = findViewById(AppResources.id.iv_measure_help);
        measureHelpText = findViewById(AppResources.id.tv_measure_help);
        groundRadioGroup = findViewById(AppResources.id.rg_parent);
        operationGuideLayout = findViewById(AppResources.id.ll_operation_guide);
        bodyHeightLayout = findViewById(AppResources.id.ll_body_height);
        heightText = findViewById(AppResources.id.tv_height);
        confirmButton = findViewById(AppResources.id.iv_confirm);
        aimIcon = findViewById(AppResources.id.iv_aim_icon);
        tipText = findViewById(AppResources.id.tv_tip);

        cameraView.getCameraControl().setReadyCheck(cameraReadyCheck);

        constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so later edits change only the properties
        // set on the copy.
        constraintSet.clone(parentLayout);
    }

    /**
     * 初始化身高文案
     */
    private void initBodyHeight() {
        // Pushes the top bar below the status bar, since isPaddingEnabled returns false for this
        // screen.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        MMKV defaultMMKV = MMKV.defaultMMKV();
        bodyHeight = defaultMMKV.decodeInt("BODY_HEIGHT_KEY", 0);

        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(AppResources.string.pub_identify_height), bodyHeight));
        }

        // A missing or non-positive height opens the input dialog straight away, because every
        // distance and height computed later scales with it.
        if (bodyHeight <= 0) {
            showHeightDialog();
        }

        updateAimText();
    }

    /**
     * 绑定事件
     */
    private void bindEvents() {
        confirmButton.setOnClickListener(this::onConfirmClick);
        aimIcon.setOnClickListener(this::onAimClick);

        // A mode change is handed to the guide overlay if one exists. Otherwise all angles and
        // capture flags are cleared, so the sequence restarts with the prompts of the new mode.
        groundRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == AppResources.id.rb_on_ground) {
                    onGround = true;
                } else if (checkedId == AppResources.id.rb_not_on_ground) {
                    onGround = false;
                }

                if (measureOverlay != null) {
                    measureOverlay.setGroundMode(onGround);
                } else {
                    resetAngles();
                    updateAimText();
                }
                String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureActivity.this, 7);
                if (!StringUtils.isEmpty(identifyTitle)) {
                    QfqStatistics.create("scan_use_function")
                            .params("use_function_category", identifyTitle)
                            .params("measure_desc", onGround ? "state1" : "state2")
                            .send();
                }


            }
        });

        QfqFunctionUtil.setClickEvent(backIcon, this::onBackIconClick);


        //测量帮助弹窗
        QfqFunctionUtil.setClickEvent(measureHelpIcon, helpRunnable);
        QfqFunctionUtil.setClickEvent(measureHelpText, helpRunnable);
        QfqFunctionUtil.setClickEvent(operationGuideLayout, this::onGuideClick);
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onBodyHeightClick);
    }

    /**
     * 注销传感器
     */
    private void unregisterSensors() {
        if (sensorManager != null) {//注销监听
            // Both listeners are removed by sensor type. sensorManager is still null only if
            // registerSensors has never run.
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * 注册传感器，获取传感器对象
     */
    private void registerSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // 注册加速度和地磁场传感器，采样延迟为SensorManager.SENSOR_DELAY_NORMAL
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private Runnable helpRunnable = () -> {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "explain")
                    .send();
        }

        // The dialog is created once and reused. The destroyed-manager and isAdded checks stop a
        // repeated tap, or a tap during teardown, from showing it a second time.
        if (measureHelpDialog == null) {
            measureHelpDialog = new MeasureDialog();
        }
        if (!MeasureActivity.this.getSupportFragmentManager().isDestroyed() && !measureHelpDialog.isAdded()) {

            measureHelpDialog.showWithPage(MeasureActivity.this.getSupportFragmentManager(), "measureHelp", onGround);
        }
    };

    /**
     * 获取传感器数据
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // 获取传感器数值
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each event replaces only its own sensor's latest values. updateAngle runs on
                // every event but returns early until both arrays have arrived.
                accelValues = event.values;
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetValues = event.values;
            }
            updateAngle();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * 更新角度值，并马上更新底部展示
     */
    private void updateAngle() {
        if (accelValues == null || magnetValues == null) {
            return;
        }
        // getRotationMatrix builds r from the gravity and geomagnetic vectors. getOrientation then
        // yields azimuth, pitch and roll in radians, and only the pitch at index 1 is converted to
        // degrees and used.
        float[] values = new float[3];
        float[] r = new float[9];
        SensorManager.getRotationMatrix(r, null, accelValues, magnetValues);
        SensorManager.getOrientation(r, values);
        values[1] = (float) Math.toDegrees(values[1]);

        // The angle comes from the first complete sensor event after a tap, not from the moment of
        // the tap. Clearing the latch here makes one tap record exactly one angle.
        if (captured) {
            recordAngle(values[1]);
            captured = false;
            updateAimText();
        }
    }


    /////// 事件监听///////
    private void onConfirmClick(View view) {
        // The confirm button and the aim icon both just request a capture.
        captureAngle();
    }

    private void onAimClick(View view) {
        captureAngle();
    }


    private void onGuideClick() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "guide")
                    .send();
        }
        // Opening the guide from this entry goes through the same overlay setup used after a first
        // height entry.
        showMeasureOverlay();
    }


    private void onBodyHeightClick() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "setheight")
                    .send();
        }
        showHeightDialog();
    }

    private void onBackIconClick() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        this.finish();
    }

    /**
     * 记录运行统计
     */
    private void reportStep(String desc) {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(MeasureActivity.this, 7);
        // The step event is sent only when both the identify title and the step description are
        // non-empty.
        if (!StringUtils.isEmpty(identifyTitle) && !StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", desc)
                    .send();
        }
    }


    /////// 角度计算///////

    /**
     * 重置角度数据
     */
    private void resetAngles() {
        // The captured latch is left as it is, so a tap that is already pending is still recorded,
        // as the first angle of the new sequence.
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;

        bottomCaptured = false;
        middleCaptured = false;
        topCaptured = false;
    }

    /**
     * 更新瞄准提示文字显示
     */
    private void updateAimText() {
        SpannableString aimString = null;
        String targetAimText = null;
        // In ground mode the prompt asks for the bottom until it is captured, then for the top.
        if (onGround) {//贴地模式
            if (bottomCaptured) {//底部已设置，设置顶部
                if (!topCaptured) {
                    targetAimText = getResources().getString(AppResources.string.pub_identify_aim_on_object_at_the_top);

                    aimString = new SpannableString(targetAimText);
                    //对需要变色的部分进行highlight处理
                    int topIndex = targetAimText.indexOf("顶部");
                    if (topIndex != -1) {
                        int primaryTextColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                        int textHighLightColor = getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        aimString.setSpan(new PillSpan(primaryTextColor, textHighLightColor), topIndex, topIndex + 2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                targetAimText = getResources().getString(AppResources.string.pub_identify_aim_the_bottom_of_the_object);

                aimString = new SpannableString(targetAimText);
                //对需要变色的部分进行highlight处理
                int bottomIndex = targetAimText.indexOf("底部");
                if (bottomIndex != -1) {
                    int primaryTextColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                    int textHighLightColor = getResources().getColor(AppResources.color.pub_identify_ffef2626);
                    aimString.setSpan(new PillSpan(primaryTextColor, textHighLightColor), bottomIndex, bottomIndex + 2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {//不贴地
            // Off the ground the order is: the ground below the object, then the object's bottom
            // (stored as the middle angle), then its top.
            if (bottomCaptured) {//底部已设置
                if (!middleCaptured) {//中间未设置
                    targetAimText = getResources().getString(AppResources.string.pub_identify_aim_the_bottom_of_the_object);

                    aimString = new SpannableString(targetAimText);
                    //对需要变色的部分进行highlight处理
                    int bottomIndex = targetAimText.indexOf("底部");
                    if (bottomIndex != -1) {
                        int primaryTextColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                        int textHighLightColor = getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        aimString.setSpan(new PillSpan(primaryTextColor, textHighLightColor), bottomIndex, bottomIndex + 2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {//中间已设置，设置顶部
                    if (!topCaptured) {
                        targetAimText = getResources().getString(AppResources.string.pub_identify_aim_on_object_at_the_top);

                        aimString = new SpannableString(targetAimText);
                        //对需要变色的部分进行highlight处理
                        int topIndex = targetAimText.indexOf("顶部");
                        if (topIndex != -1) {
                            int primaryTextColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                            int textHighLightColor = getResources().getColor(AppResources.color.pub_identify_ffef2626);
                            aimString.setSpan(new PillSpan(primaryTextColor, textHighLightColor), topIndex, topIndex + 2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else {
                // With nothing captured off the ground, the first target is the ground directly
                // below the object. The highlight length of 5 matches the searched phrase.
                targetAimText = getResources().getString(AppResources.string.pub_identify_aim_objects_directly_below_the_ground);

                aimString = new SpannableString(targetAimText);
                //对需要变色的部分进行highlight处理
                int bottomIndex = targetAimText.indexOf("正下方地面");
                if (bottomIndex != -1) {
                    int primaryTextColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                    int textHighLightColor = getResources().getColor(AppResources.color.pub_identify_ffef2626);
                    aimString.setSpan(new PillSpan(primaryTextColor, textHighLightColor), bottomIndex, bottomIndex + 5, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }


        // When no branch produced a prompt, both locals are null and the tip is cleared to an
        // empty string.
        if (aimString != null) {
            tipText.setText(aimString);
        } else {
            if (StringUtils.isEmpty(targetAimText)) {
                tipText.setText("");
            } else {
                tipText.setText(targetAimText);
            }
        }
    }

    /**
     * 角度记录
     */
    private void recordAngle(float angle) {

        //数据的准备
        BigDecimal b = new BigDecimal(angle);
        // new BigDecimal(float) keeps the exact binary value, and HALF_UP rounds it to two
        // decimals; for example, 45.678 becomes 45.68.
        angle = b.setScale(2, RoundingMode.HALF_UP).floatValue();

        // The first capture is always stored as bottomAngle. In ground mode the second capture is
        // the top and ends the measurement; off the ground the second is stored as the middle
        // angle and the third as the top.
        if (!bottomCaptured) {
            bottomAngle = angle;
            bottomCaptured = true;
            reportStep(onGround ? "place1" : "place2");
        } else {
            if (onGround) {
                topAngle = angle;
                showAdOrResult();
                reportStep("place3");
            } else {
                if (!middleCaptured) {
                    middleAngle = angle;
                    middleCaptured = true;
                    reportStep("place1");
                } else {
                    reportStep("place3");
                    topAngle = angle;
                    showAdOrResult();
                }
            }
        }
    }

    /**
     * 根据距离和角度，计算物体的高度
     */
    private float computeHeight(float goalDistance, float absAngle) {
        float resultHeight;
        // Above 90 the target lies above eye level, so its rise is added to the eye height. At 90
        // or below, the drop is subtracted from the eye height.
        if (absAngle > 90) {
            resultHeight = computeHeightAbove(goalDistance, absAngle);
        } else {
            resultHeight = computeHeightBelow(goalDistance, absAngle);
        }
        return resultHeight;
    }

    /**
     * 根据距离和角度，计算物体的高度 (angle<=90)
     */
    private float computeHeightBelow(float goalDistance, float absAngle) {
        float resultHeight;
        //计算相机到圆点的高度差 公式：h=距离*tan(90-angle)
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(90 - absAngle)));

        BigDecimal distance = new BigDecimal(goalDistance);
        //保留两位小数并四舍五入
        float h1 = tan.multiply(distance).setScale(2, RoundingMode.HALF_UP).floatValue();

        String h1Log = "h1--->" + h1;

        BigDecimal bodyHeight = new BigDecimal(this.bodyHeight);
        // Two divisions by TEN convert centimetres to metres. Dividing by ten always terminates,
        // so the unscaled divide is exact and cannot throw.
        BigDecimal heightMeters = bodyHeight.divide(BigDecimal.TEN);
        heightMeters = heightMeters.divide(BigDecimal.TEN);
        heightMeters = heightMeters.subtract((new BigDecimal(h1)));
        //保留两位小数
        resultHeight = heightMeters.setScale(2, RoundingMode.HALF_UP).floatValue();

        String heightLog = "H--->" + resultHeight;
        return resultHeight;
    }

    /**
     * 根据距离和角度，计算物体的高度 (angle>90)
     */
    private float computeHeightAbove(float goalDistance, float absAngle) {
        float resultHeight;
        //计算相机到圆点的高度差 公式：h=距离*tan(angle-90)
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(absAngle - 90)));
        //保留两位小数并四舍五入
        BigDecimal distance = new BigDecimal(goalDistance);
        float h1 = tan.multiply(distance).setScale(2, RoundingMode.HALF_UP).floatValue();

        String h1Log = "h1--->" + h1;
        BigDecimal bodyHeight = new BigDecimal(this.bodyHeight);
        BigDecimal heightMeters = bodyHeight.divide(BigDecimal.TEN);
        heightMeters = heightMeters.divide(BigDecimal.TEN);
        heightMeters = heightMeters.add((new BigDecimal(h1)));
        //保留两位小数
        resultHeight = heightMeters.setScale(2, RoundingMode.HALF_UP).floatValue();
        String heightLog = "H--->" + resultHeight;

        return resultHeight;
    }

    /**
     * 根据角度和身高计算距离
     */
    private float computeDistance(int bodyHeight, float absAngle) {
        float resultDistance;
        //根据公式，距离=身高cm*tan
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(absAngle)));
        BigDecimal value = new BigDecimal(bodyHeight);
        value = tan.multiply(value);
        value = value.divide(BigDecimal.TEN);
        value = value.divide(BigDecimal.TEN);
        //保留两位小数
        resultDistance = value.setScale(2, RoundingMode.HALF_UP).floatValue();

        String distanceLog = "distance--->" + resultDistance;
        return resultDistance;
    }

    /**
     * 转入结果页
     */
    private void goToResult() {

        // Absolute values make the sign of the sensor pitch irrelevant, so only the tilt magnitude
        // feeds the formulas.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        String bottomAngleLog = "bottomAngle--->" + bottomAngle;
        String topAngleLog = "topAngle--->" + topAngle;
        String middleAngleLog = "middleAngle--->" + middleAngle;
        String onGroundLog = "groundMode--->" + onGround;

        // The distance always comes from bottomAngle, which is the object's base in ground mode
        // and the ground below the object otherwise.
        float distance = computeDistance(bodyHeight, bottomAngle);
        float topObjectHeight;
        float bottomObjectHeight = 0f;

        // Off the ground, the object's bottom is measured like a top, so its height above the
        // ground can be subtracted. In ground mode it stays 0.
        if (!onGround) {
            bottomObjectHeight = computeHeight(distance, middleAngle);
        }

        topObjectHeight = computeHeight(distance, topAngle);

        //物体高度
        BigDecimal b1 = new BigDecimal(topObjectHeight);
        BigDecimal b2 = new BigDecimal(bottomObjectHeight);
        // The object height is the top's height minus the bottom's height. Example: 3.40 − 1.18 =
        // 2.22.
        BigDecimal resultHeight = b1.subtract(b2);
        //保留两位小数
        resultHeight = resultHeight.setScale(2, RoundingMode.HALF_UP);
        String resultHeightLog = "物体高度--->" + resultHeight;

        //转入结果页
        Intent intent = new Intent(this, MeasureResultActivity.class);
        // All extras are passed as strings, with unit text appended to every value except
        // measureHeight.
        intent.putExtra("measureHeight", resultHeight.floatValue() + "");
        intent.putExtra("measureDistance", distance + getResources().getString(AppResources.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(AppResources.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(AppResources.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(AppResources.string.pub_identify_angle));
        startActivity(intent);

        // The activity finishes after starting the result screen, so going back skips the
        // measurement screen.
        this.finish();
    }

    /**
     * 展示身高设置弹窗
     */
    private void showHeightDialog() {
        if (heightDialog == null) {
            heightDialog = new HeightInputDialog();
            heightDialog.setHeightListener(new HeightInputDialog.HeightListener() {

                @Override
                public void setHeight(int height) {
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    // The previously stored value is read before it is overwritten, so the guide
                    // overlay appears only when no positive height was saved before.
                    bodyHeight = defaultMMKV.decodeInt("BODY_HEIGHT_KEY", 0);
                    if (bodyHeight <= 0) {
                        showMeasureOverlay();
                    }

                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(AppResources.string.pub_identify_height), bodyHeight));
                    }

                    // The new height is saved after the field and label are updated, so the next
                    // launch skips the automatic dialog.
                    defaultMMKV.encode("BODY_HEIGHT_KEY", height);
                }
            });
        }
        // Showing a dialog on a destroyed manager, or showing one that is already added, is
        // skipped.
        if (MeasureActivity.this.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (heightDialog.isAdded()) {
            return;
        }
        heightDialog.show(MeasureActivity.this.getSupportFragmentManager(), "bodyHeight");
    }


    /**
     * 展示广告提示
     */
    private void showAdTip() {
        if (adTipDialog == null) {
            adTipDialog = new CommonAdTipDialog(getString(AppResources.string.pub_identify_measure_ad_tip_content),
                    getString(AppResources.string.pub_identify_immediately_check),
                    getString(AppResources.string.pub_identify_think_again));
            adTipDialog.setListener(new CommonAdTipDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    // onResponse goes to the result in every case, whether or not an ad was shown.
                    IdentifyManager.getInstance().loadRewardVideo(7, MeasureActivity.this, new AdListeners.VideoListener() {
                        @Override
                        public void onResponse(boolean isShowAd, String reward) {
                            goToResult();
                        }
                    });
                }

                @Override
                public void close() {
                    // Closing drops the overlay reference and makes the tip text visible again,
                    // since showMeasureOverlay hid it.
                    measureOverlay = null;
                    constraintSet.setVisibility(tipText.getId(), View.VISIBLE);
                    constraintSet.applyTo(parentLayout);
                }
            });
        }
        if (MeasureActivity.this.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (adTipDialog.isAdded()) {
            return;
        }
        adTipDialog.show(MeasureActivity.this.getSupportFragmentManager(), "commonAdTip");
    }


    /**
     * 角度采集
     */
    private void captureAngle() {
        try {
            // Taps made while a capture is pending are ignored. Vibration sits inside the try, so
            // a failure there still lets the capture proceed.
            if (captured) {
                return;
            }
            //点击震动提示
            VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        captured = true;
        // With the guide showing, each capture also moves the guide to its next step.
        if (measureOverlay != null) {
            measureOverlay.nextStep();
        }
    }


    /**
     * 展示蒙层引导
     */
    private void showMeasureOverlay() {
        // The tip text is hidden while the guide overlay covers the screen.
        constraintSet.setVisibility(tipText.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        // The overlay is built once and anchored to the radio group, the confirm button and the
        // aim icon.
        if (measureOverlay == null) {
            measureOverlay = new GuideView(this);
            measureOverlay.setStepTwoView(groundRadioGroup);
            measureOverlay.setOtherStepView(confirmButton);
            measureOverlay.setAimView(aimIcon);
        }

        ViewGroup decorView = this.findViewById(android.R.id.content);
        measureOverlay.show(decorView);
        // The mode is applied after show, so a reused overlay reflects the current radio
        // selection.
        measureOverlay.setGroundMode(onGround);

    }

    /**
     * 处理广告或者弹出结果
     */
    private void showAdOrResult() {
        // Without a ready token service the result opens at once. Otherwise the ad tip appears,
        // and the result opens only through its confirm action.
        if (ServiceLocator.getTokenService() == null || !ServiceLocator.getTokenService().isReady()) {
            goToResult();
            return;
        }
        showAdTip();
    }
}
