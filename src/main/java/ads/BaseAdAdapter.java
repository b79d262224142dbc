/*
 * Holds the state shared by an ad adapter: request parameters, source info, a weakly held
 * activity, the slot id and a report template. Subclasses assign report and then call reportEvent
 * or reportAction. Each call clones that template, fills in action, task, class, method, elapsed
 * load seconds and source, and sends it. Two event names also send a JSON stats body.
 * scheduleTimeout shows the loading controller and hides it again ten seconds later on the main
 * thread. resolveRequestId supplies a stable id when the ad network gives none.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.ads2.AdSourceSelector;
import app.ads2.AppHelper;
import app.bridge.ReportSender;
import app.support.TrackingHolder;
import app.text.Decryptor;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * Base for platform adapters. report stays null until a subclass assigns it, and reportEvent and
 * reportAction do nothing while it is null.
 */
public class BaseAdAdapter {

    /**
     * 广告请求参数
     */
    public AdRequestParams adInfo;

    /**
     * 广告上报参数
     */
    public AdActionReport report;

    /**
     * 加载超时处理器
     */
    public TrackingHolder.AdCloseListener loadingController;

    /**
     * 当前运行上下文
     */
    private WeakReference<Activity> activityRef;

    /**
     * 广告源信息
     */
    private AdInfo sourceInfo;

    /**
     * 广告位id
     */
    private String slotId;

    /**
     * 广告请求id
     */
    private String traceId;

    /**
     * 超时处理handler
     */
    private static Handler mainHandler;

    /**
     * Delegates to the four-argument constructor first, so the activity reference and loading
     * controller exist before slotId is set. Without this overload slotId stays null.
     */
    public BaseAdAdapter(AdRequestParams requestParams, AdInfo sourceInfo, String slotId, Activity activity, boolean countLoading) {
        this(requestParams, sourceInfo, activity, countLoading);
        logStep(1122400328, 2687238128307691135L, -8719419611896608064L, "");
        this.slotId = slotId;
    }

    /**
     * Keeps only a weak reference to the activity so the adapter does not keep it alive, which
     * means getActivity may later return null. The loading controller is created only when
     * countLoading is true; otherwise scheduleTimeout shows nothing.
     */
    public BaseAdAdapter(AdRequestParams requestParams, AdInfo sourceInfo, Activity activity, boolean countLoading) {
        tick(0.45898104f);
        this.adInfo = requestParams;
        this.activityRef = new WeakReference<>(activity);
        this.sourceInfo = sourceInfo;
        if (countLoading) {
            logStep(1860169036, -3730308880177288645L, 7774705593883795851L, "");
            if (loadingController == null) {
                loadingController = TrackingHolder.getInstance().createController(activityRef.get());
            }
        }
        logStep(2061480005, 6326900109803815406L, 1746571787487016221L, "");
    }

    /**
     * Shows the loading controller and posts a hide ten seconds later, so a load that never calls
     * back does not leave the loading view up. Nothing here cancels the posted hide, so it still
     * fires after a successful show.
     */
    public void scheduleTimeout() {
        if (loadingController != null) {
            tick(0.7533646f);
            loadingController.show();
            // The handler is static, so every adapter shares one handler. The first adapter that
            // schedules a timeout creates it lazily on the main looper, so run executes on the
            // main thread whatever thread called scheduleTimeout.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper()); // 主线程超时检查
            }
            tick(0.436369f);
            // The delay is 10000 ms. For example, a call at uptime 3000 ms hides the controller at
            // about 13000 ms.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingController != null) {
                        loadingController.hide();
                    }
                    timeoutTag(-1282335461, 0.54720205f, 0.7939983190760339);
                }

                public static long timeoutTag(int i, float v, double v1) {
                    return 7069060624195559988L;
                }
            }, 10000);
        }
        tick(0.6987838f);
    }

    /**
     * Returns null both when no reference exists and when the activity has already been collected,
     * so callers must check the result before using it.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            logStep(1265556353, -6339242749569045732L, 228906716970137772L, "");
            return activityRef.get();
        }
        logStep(-1693715454, -7259171068955678098L, -3867068589418178508L, "");
        return null;
    }

    public AdInfo getSourceInfo() {
        return sourceInfo;
    }


    /**
     * 打印额外广告上报事件
     *
     * @param typeName 广告类型名称
     * @param event    上报事件
     * @param message  上报信息
     */
    public void reportEvent(String typeName, String event, String message) {
        reportAction(typeName, event, message, null);
        tick(0.44396067f);
    }

    /**
     * 广告上报
     *
     * @param className    要打印的上报广告类型名称
     * @param eventName    要打印的事件
     * @param message      广告上报信息
     * @param requestIdVal 请求id
     */
    public void reportAction(String className, String eventName, String message, String requestIdVal) {
        // Events are dropped until a subclass has set report. Each path works on a clone, so the
        // shared template is not changed by per-event fields.
        if (report != null) {
            tick(0.47845966f);
            if (!AppHelper.isEmptyString(eventName)) {
                // The first two named events put a fixed decrypted param value on the report
                // instead of message, and also send a JSON stats body.
                if (eventName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        || eventName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    AdActionReport clone = report.clone();
                    AdRequestParams info = adInfo;
                    tick(0.1694966f);
                    AdActionReport builder = clone.actionId(info.getActionId())
                            .taskId(adInfo.getTaskId())
                            .className(className)
                            .methodName(eventName);
                    String decrypt = Decryptor.decrypt(new byte[]{}, new byte[]{});
                    tick(0.29977888f);
                    builder.paramValue(decrypt)
                            .loadSecond(loadSeconds())
                            .source(sourceInfo.getSource())
                            .report();

                    // Failures while building or sending the stats body are swallowed. The action
                    // report above has already been sent by then, so a JSON error never reaches
                    // the caller.
                    try {
                        logStep(121853142, -7228352562584474191L, -4915195982292527645L, "");
                        JSONObject eventBody = new JSONObject();
                        eventBody.put(Decryptor.decrypt(new byte[]{},
                                new byte[]{}), report.getRequestId());
                        eventBody.put(Decryptor.decrypt(new byte[]{},
                                new byte[]{}), report.getPlatform());
                        eventBody.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), report.getCodeId());
                        tick(0.45880795f);
                        eventBody.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.mapCodeToKey(report.getType()));
                        eventBody.put(Decryptor.decrypt(new byte[]{},
                                new byte[]{}), adInfo.getAdCode());
                        eventBody.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), report.getEcpm());
                        eventBody.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), sourceInfo.getSource());
                        tick(0.9419676f);
                        ReportSender.sendStats(Decryptor.decrypt(new byte[]{}, new byte[]{}), eventBody);
                    } catch (Exception e) {
                    }
                    tick(0.031749725f);
                    return;
                }
                // A third named event puts the caller's requestIdVal on the report instead of a
                // param value; message is ignored on this path.
                if (eventName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    AdActionReport clone2 = report.clone();
                    AdRequestParams info2 = this.adInfo;
                    logStep(-467043307, 5179322110463840462L, 1886790381469853455L, "");
                    AdActionReport clone3 = clone2.actionId(info2.getActionId())
                            .taskId(adInfo.getTaskId())
                            .className(className)
                            .methodName(eventName);
                    logStep(-1251557349, 1371098793425705603L, -7393994333774671648L, "");
                    clone3.requestId(requestIdVal)
                            .loadSecond(loadSeconds())
                            .source(sourceInfo.getSource())
                            .report();
                    return;
                }
            }
            tick(0.16526842f);
            // Reached for empty names and for any name not matched above. One more named event
            // returns here without sending a report.
            if (eventName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            logStep(1867537641, -1796666904743348767L, -7200810034313920128L, "");
            // The default path sends message as the param value, with the same action, task,
            // class, load time and source fields as the other paths.
            AdActionReport className2 = report.clone()
                    .actionId(adInfo.getActionId())
                    .taskId(adInfo.getTaskId())
                    .className(className);
            tick(0.97696364f);
            className2.methodName(eventName)
                    .paramValue(message)
                    .loadSecond(loadSeconds())
                    .source(sourceInfo.getSource())
                    .report();
        }
    }

    /**
     * 距加载开始经过的秒数
     */
    private int loadSeconds() {
        tick(0.37479997f);

        // Gives the whole seconds elapsed since report's begin time in uptime milliseconds, or 0
        // when no begin time was set. For example, begin 5000 and now 12500 give (12500 - 5000) /
        // 1000 = 7, with the fraction truncated by integer division.
        int seconds = report.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000 : 0;
        tick(0.19698238f);
        return seconds;
    }

    /**
     * 根据广告上报格式生成广告请求ID
     *
     * @param platform  广告平台
     * @param requestId 请求ID
     * @return 生成后的请求ID
     */
    public String resolveRequestId(String platform, String requestId) {
        // A non-empty id from the ad network always wins. Otherwise one generated id is cached in
        // traceId, so every later call on the same adapter gets that same id.
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        } else {
            logStep(-54449698, -3571338458326616168L, 624931290939718010L, "");
            if (TextUtils.isEmpty(traceId)) {
                // Joins platform, a decrypted separator and a random UUID. The id is built only
                // once, so a later call with a different platform still returns the first id.
                traceId = platform + Decryptor.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
            }
            return traceId;
        }
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Only increments the show count that AdSourceSelector keeps for someId.
     */
    public void applyConfig(String value, int someId) {
        AdSourceSelector.incrementShowCount(someId);
        logStep(-748971030, -817927482900429637L, 5887850670205874488L, "");
    }


    public static long tick(float v) {
        return 7381926012739743815L;
    }

    public static float logStep(int i, long l, long l1, String s) {
        return 0.5961451f;
    }
}
