/*
 * Routes the app's recognition features: it opens the screen for a feature type, launches barcode
 * scanning, posts a Base64 image to a remote classification service and hands the parsed reply to
 * a callback, and picks ad-slot names per feature. One shared instance is reached through
 * getInstance, and the integer feature type passed to most methods selects titles, guide keys, ad
 * slots and endpoints through separate switches. Login state and flags kept in MMKV decide whether
 * startIdentify and openIdentify show a tip screen or go straight to scanning or the camera.
 * startIdentify sets a first-use flag, and a successful scan then calls recordFirstUse, which
 * turns that flag into a stored timestamp that later calls check.
 */
package app.counting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.event.CountEvents;
import app.gallery.callback.AdListeners;
import app.image2.Base64Util;
import app.image2.FileUtil;
import app.image2.HttpClient;
import app.ocr.response.ResponseParser;
import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.ServiceLocator;
import lib.module.identify.AppResources;
import com.app.identify.error.IdentifyError;
import app.scan.identify.ui.identify.activity.IdentifyCameraActivity;
import app.scan.identify.ui.identify.activity.QrCodeResultActivity;
import app.identify.main.ui.main.activity.measure.MeasureActivity;
import com.app.identify.module.identify.activity.count.CountCameraActivity;
import app.module.identify.ui.identify.feature.bodyscan.BodyPartSelectActivity;
import app.tools.identify.ui.identify.qrcode.activity.ScanQrCodeResultActivity;
import app.scan.identify.ui.identify.dialog.IdentifyTipDialog;

import scan.ScanLauncher;
import callback.ScanCallback;

import app.callback.RecognitionCallback;
import bus.ReportManager;

import vch.qqf.common.QfqStatistics;

public class IdentifyManager {

    /**
     * Endpoint addresses for the remote image-classification and text-recognition services; a
     * request posts a URL-encoded form body together with an access token to one of them.
     */
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    public static final String BANK_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";

    private Activity activity;
    /**
     * Static and shared by every caller; parseTypeIds replaces the whole array at once, so readers
     * see either the default 2, 4, 5 or a fully parsed list, never a partly filled one.
     */
    public static Integer[] typeIds = new Integer[]{
            2, 4, 5
    };

    /**
     * Starts as false, so an observer that attaches before anything sets it gets false first.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>(false);

    private IdentifyManager() {
    }

    /**
     * Second half of the first-use handshake: startIdentify stores isFirstUse=true before opening
     * the scanner, and this method, reached after a scan with results, copies the current time
     * into firstUseTime and clears the flag. The next startIdentify on the same day then sees
     * today's timestamp and opens the tip screen instead of the scanner.
     */
    private void recordFirstUse() {
        // 已登录时记录用户首次使用时间
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {

            // A missing key reads as false, so nothing is written unless startIdentify set the
            // flag first.
            boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);

            if (isFirstUse) {

                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());

                // Clearing the flag stops later scans on the same or another day from overwriting
                // the stored first-use time.
                MMKV.defaultMMKV().encode("isFirstUse", false);

            }
        }
    }

    public static void triggerFirstUse(IdentifyManager manager) {
        manager.recordFirstUse();
    }

    /**
     * 获取Activity
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns a two-slot array: index 0 is the reward-video slot name and index 1 the full-screen
     * slot name for the feature type. A type with no case here, such as 13, leaves both entries
     * null, and both callers then skip showing or caching any ad.
     */
    private String[] getRewardAdIds(int identifyType) {

        String[] adIds = new String[2];

        switch (identifyType) {

            case 1:
                adIds[0] = "code_function_reward";
                adIds[1] = "code_function_fullscreen";
                break;

            case 2:
                adIds[0] = "word_function_reward";
                adIds[1] = "word_function_fullscreen";
                break;

            case 4:
                adIds[0] = "plant_function_reward";
                adIds[1] = "plant_function_fullscreen";
                break;

            case 3:
                adIds[0] = "fruits_function_reward";
                adIds[1] = "fruits_function_fullscreen";
                break;

            case 6:
                adIds[0] = "car_function_reward";
                adIds[1] = "car_function_fullscreen";
                break;

             case 7:
                adIds[0] = "ranging_function_reward";
                adIds[1] = "ranging_function_fullscreen";
                break;

            case 8:
                adIds[0] = "view_results_reward";
                adIds[1] = "view_results_fullscreen";
                break;

            case 5:
                adIds[0] = "animal_function_reward";
                adIds[1] = "animal_function_fullscreen";
                break;

            case 9:
                adIds[0] = "changeface_result_reward";
                adIds[1] = "changeface_result_fullscreen";
                break;

            case 10:
                adIds[0] = "animation_reward";
                adIds[1] = "animation_fullscreen";
                break;

            case 11:
                adIds[0] = "measureTemp_reward";
                adIds[1] = "measureTemp_fullscreen";
                break;

              case 12:
                adIds[0] = "begincount_reward";
                adIds[1] = "begincount_fullscreen";
                break;


         }

        return adIds;
    }



    // 懒加载单例模式
    public static class InstanceHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call; the JVM runs class initialisation once, so every caller gets this same
         * object.
         */
        private static IdentifyManager instance = new IdentifyManager();

        private InstanceHolder() {
        }

        public static IdentifyManager getInstance() {
            return instance;
        }
    }

    public static IdentifyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 获取识别类型对应的标题
     *
     * @param context Context
     * @param type    类型
     * @return 返回值
     */
    public String getIdentifyTitle(Context context, int type) {

        // Stays null when context is null or the type has no case, for example type 9, so callers
        // must handle a null title.
        String title = null;
        if (context != null) {
            switch (type) {
                case 1:
                    title = context.getResources().getString(AppResources.string.pub_identify_qr_code);
                    break;
                case 2:
                    title = context.getResources().getString(AppResources.string.pub_identify_word);
                    break;
                case 4:
                    title = context.getResources().getString(AppResources.string.pub_identify_plant);
                    break;
                case 3:
                    title = context.getResources().getString(AppResources.string.pub_identify_fruit);
                    break;
                case 6:
                    title = context.getResources().getString(AppResources.string.pub_identify_car);
                    break;
                case 7:
                    title = context.getResources().getString(AppResources.string.pub_identify_ranging);
                    break;
                case 8:
                    title = context.getResources().getString(AppResources.string.pub_identify_X_ray);
                    break;
                case 5:
                    title = context.getResources().getString(AppResources.string.pub_identify_animal);
                    break;
            }
        }
        return title;

    }

    /**
     * 预加载激励视频
     */
    public void showRewardVideo(int identifyType, Activity activity) {
        if (activity == null) {
            return;
        }
  
        // Any null or empty slot name blocks caching, so an unmapped type is silently ignored.
        String[] videoIds = getRewardAdIds(identifyType);
        boolean emptyId = false;
        for (String videoId : videoIds) {
            if (StringUtils.isEmpty(videoId)) {
                emptyId = true;
            }
        }
        if (!emptyId) {

            // Caches both the reward and the full-screen video for the activity ahead of display;
            // loadRewardVideo uses the same slot pair later.
            ServiceLocator.getVideoService().cacheMixVideo(activity, videoIds[0], videoIds[1]);
        }
    }

    /**
     * Parses a comma-separated list such as "2,4,5" into typeIds. Empty pieces are skipped, so
     * "2,,5" gives [2, 5]. A piece that is not a plain integer, for example "2,x" or "2, 4" with a
     * space, makes parseInt throw; the catch then leaves typeIds as it was, because the assignment
     * only runs after the whole loop succeeds. A null or empty string also leaves it unchanged.
     */
    public void parseTypeIds(String ids) {
        try {
            if (StringUtils.isEmpty(ids)) {
                return;
            }
            String[] splits = ids.split(",");
            List<Integer> values = new ArrayList<>();
            if (splits != null) {
                for (String split : splits) {
                    if (!StringUtils.isEmpty(split)) {
                        values.add(Integer.parseInt(split));
                    }
                }
            }
            IdentifyManager.typeIds = values.toArray(new Integer[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断设备是否同时有加速度传感器和磁场传感器
     */
    public boolean isSensorAvailable(Context context) {
        // Both sensors must be present; having only one of them returns false, as does a missing
        // sensor service.
        SensorManager mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            return accelerometerSensor != null && magneticSensor != null;
        }
        return false;
    }

    /**
     * 是否可以继续扫描身份证和银行卡
     *
     * @return 状态
     */
    public boolean hasScanQuota(int scanType) {
        // Starting value 10 makes any type other than 100 and 101 report no quota left.
        int count = 10;

        if (scanType == 101) {

            long currentTime = System.currentTimeMillis();
            // If no start time is stored, the current time is used as the default, so a first call
            // counts as today and does not reset.
            long firstLoginTime =
                MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", currentTime);

            // On a new day the start time is set to -1 and the use count to 0, which gives back
            // the full allowance.
            if (!TimeUtils.isToday(firstLoginTime)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            // A missing count reads as MMKV's default of 0.
            count = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        } else if (scanType == 100) {
            long currentTime = System.currentTimeMillis();
            long firstLoginTime =
                MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", currentTime);
            if (!TimeUtils.isToday(firstLoginTime)) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");

        }

        // Ten uses per day: 9 recorded uses gives true, and 10 or more gives false.
        return count < 10;
    }

    /**
     * 打开计数相机页面
     *
     * @param context Context
     */
    public void openScanPage(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountCameraActivity.class);

            context.startActivity(intent);
        }
    }

    /**
     * 开始识物：已登录且首次使用时间为今天时打开识物页面，否则打开扫码页面
     */
    public void startIdentify(Activity activity, int type) {

         // A null token service counts as logged out, which avoids calling isLoggedIn on null.
         boolean isLoggedIn = ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn();

        if (isLoggedIn) {

            // Reads the time that recordFirstUse stored; if that was today, the user goes to the
            // tip screen with the feature type.
            long firstLoginTime = MMKV.defaultMMKV().decodeLong("firstUseTime");
            if (TimeUtils.isToday(firstLoginTime)) {

                if (ServiceLocator.getTokenService().isLoggedIn()) {

                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", type);
                    activity.startActivity(intent);

                } else {

                    startQrScan(activity,false);
                }
            } else {

                // First use today: logs a free-use statistics event, arms the isFirstUse flag so
                // the next successful scan records the time, and opens the barcode scanner.
                QfqStatistics.create("scan_use_function")
                    .params("use_function_category",  "二维码")
                    .params("use_function_desc", "fristFree")
                    .send();

                MMKV.defaultMMKV().encode("isFirstUse", true);

                startQrScan(activity,false);
            }
        } else {

            // Logged-out users always go straight to barcode scanning.
            startQrScan(activity,false);
        }
    }

    /**
     * Writes false to the guide key of the feature type; types with no guide key, for example 1 or
     * 7, write nothing.
     */
    public void clearGuideFlag(int type) {
        String guideKey = getGuideKey(type);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

  

    /**
     * 打开部位选择页面
     *
     * @param context Context
     */
    public void openIdentifyHelp(Context context) {
        // Type 8 selects the body-part feature's title; the statistics event is only sent when
        // that title resolves to a non-empty string.
        String title = getIdentifyTitle(context, 8);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category",  title)
                .send();
        }

        Intent intent = new Intent(context, BodyPartSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * 图片识别方法
     */
    public <T> void identifyImage(int type, String imagePath, ResponseParser<T> parser, RecognitionCallback callback) {
        // Runs before the type check, so the guide flag is cleared even for a type that later
        // fails as unknown.
        clearGuideFlag(type);
        String requestUrl = null;
        // Only types 3, 4, 5, 6 and 13 have an endpoint; any other type reports error code -1 to
        // the callback and sends no request.
        switch (type) {
            case 3:
                requestUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
                break;
            case 4:
                requestUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
                break;
            case 5:
                requestUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
                break;
            case 6:
                requestUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
                break;
            case 13:
                requestUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
                break;
        }

        if (StringUtils.isEmpty(requestUrl)) {
            if (callback != null) {
                callback.onError(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }
        // The anonymous task below can only capture an effectively final variable, and requestUrl
        // is reassigned in the switch, so a final copy is passed in.
        String finalRequestUrl = requestUrl;
        try {
            // 将图片转换为Base64编码
            byte[] imgData = FileUtil.readFileToBytes(imagePath);
            String imgStr = Base64Util.encode(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            StringBuilder params = new StringBuilder();
            params.append("image=" + imgParam);
            // Every type with an endpoint except 3 also asks for five encyclopedia entries in the
            // reply.
            if (type != 3) {
                params.append("&baike_num=5");
            }


            // doInBackground runs on the IO pool, so the blocking HTTP post stays off the calling
            // thread; the raw response text then goes to onSuccess for parsing.
            ThreadUtils.SimpleTask<String> task = new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {

                    // The access token is fetched inside the background task, so the token lookup
                    // also runs off the calling thread.
                    String result = HttpClient.postFormEncoded(finalRequestUrl, BaiduTokenManager.getInstance().getAccessToken(2), params.toString());
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    String result1 = "result--->" + result;
                    // The parser turns the raw reply into the caller's type T; a parse failure
                    // thrown as IdentifyError goes to the callback as an error instead of a
                    // result.
                    if (parser != null) {
                        try {
                            T response = parser.parse(result);
                            if (callback != null) {
                                callback.onResult(response);
                            }
                        } catch (IdentifyError identifyError) {

                            if (callback != null) {
                                callback.onError(identifyError);
                            }
                        }
                    }
                  }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(new IdentifyError(-1, t.getMessage()));
                    }
                }
            };

            ThreadUtils.executeByIo(task);

        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * 执行带参数的API请求
     */
    public <T> void identifyWithParams(String url, String params, ResponseParser<T> parser, RecognitionCallback callback) {
        try {
            ThreadUtils.SimpleTask<String> task = new ThreadUtils.SimpleTask<String>() {
               @Override
                public String doInBackground() throws Throwable {

                    String result = HttpClient.postFormEncoded(url, BaiduTokenManager.getInstance().getAccessToken(1), params);
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    String result1 = "result--->" + result;
                    try {
                        T response = parser.parse(result);
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    } catch (IdentifyError identifyError) {

                        if (callback != null) {
                            callback.onError(identifyError);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(new IdentifyError(-1, t.getMessage()));
                    }
                }
            };

            ThreadUtils.executeByIo(task);

        } catch (Exception e) {
            // 处理异常
            e.printStackTrace();

            String errorMessage = "errorMessage--->" + e.getMessage();

            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    public void startQrScan(Activity activity, boolean isQRCode) {
        // The scan configuration, including the on-screen prompt text, is built before the
        // activity check, so a null activity just returns without starting the scanner.
        MNScanConfig scanConfig = new MNScanConfig.Builder()
            .ᰙ(true)
            .䂅("请将二维码/条形码对准方框")
            .ᅍ(15)
            .㫜("#ffffff")
            .ἧ(false)
            .㹶();
        if (activity == null) {
            return;
        }
        ScanLauncher.showScan(activity, scanConfig, new ScanCallback() {


            @Override
            public void onScanResult(int resultType, Intent data) {
                // Result type 0 means the scan succeeded, 1 means the scanner reported an error,
                // and 2 means the user cancelled, which does nothing.
                switch (resultType) {
                    case 0:
                        // 扫描成功
                        if (data != null) {
                            ArrayList<String> results = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (results == null || results.size() <= 0) {
                                ToastUtils.showShort("未识别到任何内容");
                            } else {
                                // Records the first-use time before moving to a result screen,
                                // which finishes the handshake that startIdentify began.
                                triggerFirstUse(IdentifyManager.this);
                                // 只处理第一条结果
                                Iterator<String> iterator = results.iterator();
                                // Only the first decoded value is used; any further codes in the
                                // list are ignored.
                                if (iterator.hasNext()) {
                                    String result = iterator.next();
                                    String result1 = "result--->" + result;
                                    // The flag picks the result screen: true opens the QR result
                                    // screen, and false first logs a showResult statistics event
                                    // and then opens the other result screen. Both screens get the
                                    // decoded text under the same extra key.
                                    if(isQRCode) {
                                        Intent intent = new Intent(activity, ScanQrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }else{
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category",  "二" + "维码")
                                                .params("use_function_desc", "showResult")
                                                .send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                         }

                                }
                            }
                        }
                        break;
                    case 1:
                        // 扫描错误
                        if (data != null) {
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            // The scanner's error text is shown only when it is non-empty, so an
                            // error without a message fails silently.
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                    case 2:
                        // 取消扫描
                        break;
                }
            }
        });
    }

 

    /**
     * 打开传感器测距页面
     *
     * @param context Context
     */
    public void startSensorMeasure(Context context) {
        // Measuring needs both the accelerometer and the magnetic sensor; without them a toast
        // shows the sensor error text instead.
        if (isSensorAvailable(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            // Needed because context may be a non-Activity context, which Android does not allow
            // to start an activity without a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(AppResources.string.pub_identify_senor_error_message));
        }
    }

    /**
     * 打开相机
     */
    public void openCamera(Context context, int type) {
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        // The camera screen gets a file path to write the captured picture to, plus the feature
        // type that decides the recognition to run.
        intent.putExtra("outputFilePath", FileUtil.getPicFile(context).getAbsolutePath());
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
          // Sent after the camera screen is started, announcing a CLOSE_COUNT_LIMIT_ACTIVITY event
          // to listeners of ReportManager.
          ReportManager.getInstance().report(new CountEvents("CLOSE_COUNT_LIMIT_ACTIVITY", null));

    }

    /**
     * The singleton keeps this reference until it is replaced; getActivity returns whatever was
     * set last, or null if nothing was set.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 获取身体部位名称
     *
     * @param context 上下文对象
     * @param top     参数
     * @return 名称
     */
    public String getFootName(Context context, String top) {
        // Maps the body-part keys LEFT_HAND, RIGHT_HAND and RIGHT_FOOT to localised names; any
        // other key, an empty key or a null context returns null.
        String result = null;
        if (!StringUtils.isEmpty(top) && context != null) {
            switch (top) {
                case "LEFT_HAND":
                    result = context.getResources().getString(AppResources.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    result = context.getResources().getString(AppResources.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    result = context.getResources().getString(AppResources.string.pub_identify_right_foot);
                    break;
            }
        }
        return result;
    }

   

    /**
     * 显示激励视频
     *
     * @param identifyType 类型
     * @param activity     页面
     * @param videoListener 回调
     */
    public void loadRewardVideo(int identifyType, Activity activity, AdListeners.VideoListener videoListener) {
        if (activity == null) {
            return;
        }
         // Same slot lookup as showRewardVideo; an unmapped type leaves null slots and no dialog
         // is shown, so videoListener is never called in that case.
         String[] videoIds = getRewardAdIds(identifyType);
        boolean emptyId = false;
        for (String videoId : videoIds) {
            if (StringUtils.isEmpty(videoId)) {
                emptyId = true;
            }
        }
        if (!emptyId) {
            // The dialog builder carries both slot names, and the ad service shows the ad and
            // reports through videoListener.
            RewardDialogBuilder builder = new RewardDialogBuilder(activity);
            builder.setSource(videoIds[0], videoIds[1]);
            ServiceLocator.getAdService().resumeAd(builder, videoListener);
        }
     }

    /**
     * Guide keys exist only for types 2 to 6; other types return null, which clearGuideFlag treats
     * as nothing to write.
     */
    public String getGuideKey(int type) {
        String key = null;
        switch (type) {
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;

            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;

            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;

            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;

            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
        }
        return key;
    }

    public void openIdentify(Context context, int type) {
        // -1 means no feature was chosen, so nothing opens.
        if (type == -1) {
            return;
        }
        boolean isLogin = ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn();
        // Logged-in users with the usage switch enabled see the tip screen first; everyone else
        // goes straight to the camera with the same type.
        if (isLogin && UsageSwitch.getInstance().isEnabled()) {
            Intent intent = new Intent(context, IdentifyTipDialog.class);
            intent.putExtra("IDENTIFY_TYPE", type);

            context.startActivity(intent);

        } else {

            openCamera(context, type);
        }
    }
}
