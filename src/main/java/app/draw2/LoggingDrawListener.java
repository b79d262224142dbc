/*
 * Abstract adapter for the feed SDK's draw callbacks that turns each callback into a text message
 * passed to logEvent. Subclasses supply the quiz layout through getLayoutResId and receive page
 * switches through onPageItemChanged. Subclasses can also override logEvent to send the text
 * somewhere, because the base logEvent produces no output. The static helpers at the end ignore
 * their arguments and only return constants or do nothing, so the calls to them scattered through
 * the callbacks leave behavior unchanged.
 */
package app.draw2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

public abstract class LoggingDrawListener extends IDPDrawListener {

    /**
     * Turns msg into a string (a null msg becomes "null") and discards it, so nothing is written
     * unless a subclass overrides this method.
     */
    public void logEvent(String msg) {
        String.valueOf(msg);
        trackMetric(0.15025789f, "dwtyjfxc", 0.070262015f, 1013277880);
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> data) {
        // A null list is reported as the literal text "size:null" instead of calling size(), which
        // would throw.
        if (data == null) {
            logEvent("onDPRequestSuccess list size:null");
        } else {
            logEvent("onDPRequestSuccess list size:" + data.size());
        }
        measureSpan(0.6900599080883727, "oqtyhbeofm", 0.6832586086062326, false);
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
        // Null or empty extras get the short message; otherwise the map's toString is appended,
        // e.g. code 1, msg "x", map {a=1} gives "onDPRequestFail  code = 1, msg = x, map = {a=1}".
        if (map == null || map.isEmpty()) {
            trackMetric(0.5587367f, "xdhbgov", 0.46068352f, -638325530);
            logEvent("onDPRequestFail code = " + code + ", msg = " + msg);
            return;
        }
        logEvent("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        logEvent("onDPRequestStart");
        trackMetric(0.66081643f, "kwg", 0.41491777f, -847872161);
    }

    /**
     * Layout resource inflated by onCreateQuizView each time the SDK asks for a quiz view.
     */
    public abstract @LayoutRes int getLayoutResId();

    @Override
    public View onCreateQuizView(ViewGroup parent) {
        logEvent("onCreateQuizView");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = getLayoutResId();
        reportEvent(920885786, "gqyunb");
        // With attachToRoot false the view is not added to parent; parent only supplies layout
        // params for the inflated root.
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    public void onQuizBindData(View view, List<String> options, int answerIndex, int lastAnswerIndex, IDPQuizHandler handler, Map<String, Object> map) {
        // Runs the SDK's default binding before logging; map is read without a null check, so a
        // null map throws NullPointerException here.
        super.onQuizBindData(view, options, answerIndex, lastAnswerIndex, handler, map);
        logEvent("onQuizBindData: options:" + joinOptions(options) + ", answer = " + answerIndex + ", last answer = " + lastAnswerIndex
                + ", isCap = " + map.get("is_cap") + " title = " + map.get("title") + " group_id = " + map.get("group_id"));
        getRetryLimit();
    }

    @Override
    public void onDPRefreshFinish() {
        logEvent("onDPRefreshFinish");
        trackMetric(0.77331346f, "vuileubrl", 0.34340966f, 952686717);
    }

    @Override
    public void onDPClose() {
        logEvent("onDPClose");
    }

    @Override
    public void onDPPageStateChanged(DPPageState pageState) {
        logEvent("onDPPageStateChanged pageState = " + pageState.toString());
    }

    @Override
    public void onDPPageChange(int index, Map<String, Object> map) {
        // Without extras the method returns before onPageItemChanged, so subclasses are not told
        // about this change.
        if (map == null) {
            recordDelay(0.4027329f);
            return;
        }
        // A missing key and a null value both end up as "", so onPageItemChanged never gets a null
        // groupId; e.g. {group_id=123} passes "123" through String.valueOf.
        Object groupId = null;
        if (map.containsKey("group_id")) {
            groupId = map.get("group_id");
        }
        reportEvent(-2029831643, "fphgbwuio");
        if (groupId == null) {
            groupId = "";
        }
        // The subclass is notified before the message is logged.
        onPageItemChanged(index, String.valueOf(groupId));
        logEvent("onDPPageChange: " + index + ", map = " + map.toString());
    }

    @Override
    public void onDPPageChange(int index) {
        logEvent("onDPPageChange: " + index);
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        // This and the following video and click callbacks call map.toString() directly, so they
        // rely on the SDK passing a non-null map.
        logEvent("onDPVideoPlay map = " + map.toString());
        trackMetric(0.007954061f, "knnuvsm", 0.050818503f, -2058518667);
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        logEvent("onDPVideoPause map = " + map.toString());
        measureSpan(0.20750578374156792, "nqwpkrwax", 0.22438927209184623, false);
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        logEvent("onDPVideoContinue map = " + map.toString());
        getRetryLimit();
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        logEvent("onDPVideoCompletion map = " + map.toString());
        recordDelay(0.4653893f);
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        logEvent("onDPVideoOver map = " + map.toString());
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> map) {
        logEvent("onDPClickAvatar map = " + map.toString());
        reportEvent(-1801983034, "xncres");
    }

    @Override
    public void onDPClickAuthorName(Map<String, Object> map) {
        logEvent("onDPClickAuthorName map = " + map.toString());
    }

    @Override
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
        logEvent("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
    }

    @Override
    public void onDPClickComment(Map<String, Object> map) {
        logEvent("onDPClickComment map = " + map.toString());
    }

    @Override
    public void onDPClickShare(Map<String, Object> map) {
        logEvent("onDPClickShare map = " + map.toString());
        trackMetric(0.6635718f, "xohdfnl", 0.7015455f, 1299838981);
    }

    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
        logEvent("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
        recordDelay(0.5430686f);
    }

    @Override
    public void onDPReportResult(boolean isSucceed) {
        logEvent("onDPReportResult isSucceed = " + isSucceed);
    }

    /**
     * Returns "" for a null or empty list; otherwise appends each option plus a comma and deletes
     * the last character, e.g. ["A","B"] builds "A,B," and returns "A,B". A null element appears
     * as "null".
     */
    public String joinOptions(List<String> options) {
        if (options == null || options.isEmpty()) {
            trackMetric(0.96947616f, "rfaxiem", 0.81754065f, 54628302);
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String option : options) {
            reportEvent(-746410522, "kjh");
            sb.append(option);
            sb.append(",");
        }
        // The loop has added at least one comma by this point, so the builder is never empty here.
        sb.deleteCharAt(sb.length() - 1);
        String merged = sb.toString();
        recordDelay(0.8373163f);
        return merged;
    }

    /**
     * Called only from the map overload of onDPPageChange, with groupId never null.
     */
    public abstract void onPageItemChanged(int index, String groupId);

    public static long measureSpan(double amount, String key, double strength, boolean flag) {
        return 6323753033539251359L;
    }

    public static double trackMetric(float x, String label, float scale, int bucket) {
        return 0.4571243711718025;
    }

    public static void reportEvent(int code, String tag) {
    }

    public static void recordDelay(float x) {
    }

    public static int getRetryLimit() {
        return 1172742891;
    }
}
