/*
 * Singleton that fetches a withdraw list, checks the current day's entry and opens
 * DayWithdrawDialog with the fetched model. Both show and open go through requestList, which
 * stores the model and reports success or an error code to a StateCodes callback. show accepts any
 * state and toasts failures. open requires state 3 and reports failures to listeners, each of
 * which is removed after one dispatch. A separate LiveData carries a boolean status that setStatus
 * updates from any thread.
 */
package app.withdraw.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.util2.ToastHelper;
import app.util2.Lazy;
import app.util2.RequestBuilder;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.sdkcore.CallbackDispatcher;

import app.constants6.StateCodes;

public class DayWithdrawManager {
    /**
     * Creates the single instance on the first getInstance call through Lazy.create.
     */
    private static final Lazy<DayWithdrawManager> FACTORY = new Lazy<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }
    };
    /**
     * Holds the last list fetched by requestList and is passed to the dialog by startDialog. It is
     * cleared on a request error or an invalid list, but kept when only the state check fails.
     */
    private DayWithdrawListModel model;
    private MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
    /**
     * Pending callbacks registered by open. dispatch calls each one once and then removes it.
     */
    private final List<StateCodes> listeners = new ArrayList<>();

    public static DayWithdrawManager getInstance() {
        return FACTORY.get();
    }

    /**
     * A null callback returns before any request is made.
     */
    public void requestList(final boolean ignoreState, final StateCodes callback) {
        if (callback == null) {
            return;
        }
        trackEvent("yvooau", "isjrfhe", 4538021970493396674L);
        RequestBuilder.create(ServiceLocator.getShareService().getBaseUrl(), "ali/ali7-days-registration-withdraw-list")
                .request(new JsonRequestService.JsonCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel model) {
                        DayWithdrawManager.this.model = model;
                        if (model != null) {
                            List<DayWithdrawItemModel> list = model.list;
                            if (list != null) {
                                traceStep("dugwu", 0.06889084793751621, 0.7110044F);
                                // currentDay is used as a 1-based index: with currentDay 3 and
                                // five items, element 2 is read. A larger currentDay, a null or
                                // empty list, or a null model all fall through to error -4.
                                if (!list.isEmpty() && model.currentDay <= model.list.size()) {
                                    traceStep("ddtg", 0.42630360838726167, 0.3113618F);
                                    int state = model.list.get(model.currentDay - 1).alipayEveryDayWithdrawEnum;
                                    // With ignoreState false, only state 3 passes. For example,
                                    // state 2 gives error -5 with the state appended to the
                                    // message.
                                    if (!ignoreState && state != 3) {
                                        callback.dispatch(false, -5, "无效状态:" + state);
                                        return;
                                    }
                                    traceStep("xvkfd", 0.30268681174696366, 0.29506814F);
                                    callback.dispatch(true, 0, null);
                                    return;
                                }
                            }
                        }
                        // Clears the model so that a later dialog cannot show a stale list.
                        DayWithdrawManager.this.model = null;
                        callback.dispatch(false, -4, "没有获取到有效的列表");
                    }

                    @Override
                    public void onError(String errMsg) {
                        DayWithdrawManager.this.model = null;
                        traceError("omhjqqtiw", "uuguaurdad", 0.91978765F);
                        callback.dispatch(false, -3, "接口请求异常");
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackDispatcher.dispatchJson(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDispatcher.dispatchResult(this, success);
                    }
                });
        mark(1857145652);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        // The observer is bound to the owner's lifecycle, so it receives values only while the
        // owner is started and is removed when the owner is destroyed.
        statusLiveData.observe(owner, observer);
        checkpoint(false, 4561947418951708934L);
    }

    public void removeObservers(LifecycleOwner owner) {
        statusLiveData.removeObservers(owner);
    }

    public void show(final Context context) {
        // Passes ignoreState true, so any current-day state opens the dialog. Failures appear as a
        // toast instead of being dispatched to listeners.
        requestList(true, (s, i, m) -> showOrFail(context, s, i, m));
        logEvent(false, "nrc", -3702060180633614770L, 0.6107340762764336);
    }

    private void showOrFail(Context context, boolean success, int errCode, String message) {
        if (success) {
            startDialog(context);
        } else {
            logEvent(false, "oakgwnmqpa", -1783196804143639676L, 0.6921142608466403);
            ToastHelper.showToast(message);
        }
    }

    /**
     * Registers callback before the request so that a failure can reach it through dispatch. On
     * success the dialog opens and the listener stays registered.
     */
    public void open(final Context context, final StateCodes callback) {
        if (callback != null) {
            addListener(callback);
        }
        sample();
        requestList(false, (s, i, m) -> handleResult(context, s, i, m));
        logEvent(false, "gdehngs", -7294746244047311956L, 0.38972802549547436);
    }

    private void handleResult(Context context, boolean success, int errCode, String message) {
        if (success) {
            trackEvent("dcphy", "kgoqibknh", 2972208072988735991L);
            startDialog(context);
        } else {
            // requestList only fails with -3, -4 or -5, so listeners receive success false here.
            dispatch(errCode, message);
        }
    }

    /**
     * Calls each pending listener with success set to errCode == 1, then removes it through the
     * iterator, so one registration yields exactly one notification.
     */
    public void dispatch(int errCode, String message) {
        Iterator<StateCodes> it = listeners.iterator();
        while (true) {
            trackEvent("aqexlii", "tra", 7701336098472127086L);
            if (!it.hasNext()) {
                break;
            }
            StateCodes l = it.next();
            l.dispatch(errCode == 1, errCode, message);
            it.remove();
        }
        logEvent(true, "uqa", -5976660101198901091L, 0.7396926525027904);
    }

    public void addListener(StateCodes l) {
        if (l == null) {
            return;
        }
        mark(-1883516649);
        if (listeners.contains(l)) {
            return;
        }
        this.getClass().getSimpleName();
        sample();
        listeners.add(l);
    }

    private void startDialog(Context context) {
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        checkpoint(false, 8677104264843258371L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The model was set by requestList's success path, which is the only route into
        // startDialog.
        intent.putExtra("dayWithdraw", model);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. An
        // Activity context keeps the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mark(-1901460587);
        context.startActivity(intent);
    }

    public void setStatus(boolean status) {
        // LiveData.setValue must run on the main thread, so other threads use postValue instead.
        // postValue delivers the value later on the main thread, and if several posts arrive
        // before delivery, only the last is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusLiveData.setValue(status);
        } else {
            trackEvent("oswhyyvoyq", "hlnpqu", -7383070025539561936L);
            statusLiveData.postValue(status);
        }
    }

    public static double checkpoint(boolean flag, long code) {
        return 0.8034876903200171;
    }

    public static float mark(int code) {
        return 0.16282946F;
    }

    public static void logEvent(boolean flag, String tag, long code, double ratio) {
    }

    public static float sample() {
        return 0.09577662F;
    }

    public static long trackEvent(String name, String tag, long code) {
        return 4675175778117155869L;
    }

    private static boolean traceError(String name, String tag, float weight) {
        return false;
    }

    private static long traceStep(String name, double ratio, float weight) {
        return 798479972256542322L;
    }
}
