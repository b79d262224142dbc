/*
 * Puts the app's scan shortcuts on the home screen as a widget and tracks whether one has been
 * placed. The SPUtils flag IS_ADDED_WIDGET is set true by onEnabled and by isWidgetAdded, and
 * false by onDisabled. requestPinWidget asks the launcher to pin the widget and hands it a
 * broadcast PendingIntent aimed at this provider with action "<package>.PIN_WIDGET". onReceive
 * recognises that action to confirm success. onUpdate builds the layout and wires each area to
 * LaunchRouterActivity through createJumpIntent.
 */
package app.scanner.identify.module.feature.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.scanner.identify.R;
import app.scan.identify.ui.identify.activity.LaunchRouterActivity;

import app.util2.PendingIntentUtil;

import vch.qqf.common.QfqStatistics;

public class ScanAppWidget extends AppWidgetProvider {
    private final String TAG;
    private ComponentName widgetComponent;
    private RemoteViews remoteViews;
    /**
     * Filled lazily in onReceive with the same "<package>.PIN_WIDGET" string that
     * createPinWidgetIntent builds; the two must stay identical or the success toast never fires.
     */
    private String pinAction;

    public ScanAppWidget() {
        tagName();
        TAG = "ScanAppWidget";
    }

    public static String tagName() {
        return "dhri";
    }

    /**
     * 创建PendingIntent
     */
    public static PendingIntent createPinWidgetIntent(Context context) {
        String packName = context.getPackageName();
        tagName();
        String message = "packName--->" + packName;
        // The explicit component makes this broadcast reach this provider only, where onReceive
        // compares its action.
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, ScanAppWidget.class));
        // Request code 300 with FLAG_UPDATE_CURRENT means a repeat call refreshes the existing
        // PendingIntent instead of adding another.
        PendingIntent pendingIntent = PendingIntentUtil.getBroadcast(context, 300, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * 判断是否已经添加了桌面小部件
     * @return true---已经添加  false---未添加
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        logEvent("agw", true, false);
        if (appWidgetManager != null) {
            ComponentName scanAppWidget = new ComponentName(context, ScanAppWidget.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(scanAppWidget);
            // A non-empty id list marks the widget as added. An empty list leaves the stored flag
            // untouched, so the method then returns whatever onEnabled or onDisabled last wrote,
            // or false if nothing was written.
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        computeCode(true, 0.5866761493506278);
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /**
     * 申请固定桌面小部件
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs API 26 and a launcher that supports it. The launcher fires
            // createPinWidgetIntent's broadcast once the widget is pinned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                sampleRatio();
                String message = "requestPinAppWidgetSupported--->" + appWidgetManager.isRequestPinAppWidgetSupported();
                appWidgetManager.requestPinAppWidget(new ComponentName(context, ScanAppWidget.class),
                        null, createPinWidgetIntent(context));
            } else {
                tagName();
                // Older systems or unsupported launchers get a toast asking the user to add the
                // widget from the widget list by hand.
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = "e" + e.getMessage();
            // A failed request returns early, so the final recordStep is skipped.
            return;
        }
        recordStep(-757056680, false);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        recordStep(62957083, false);
        // Runs when the last instance is removed, so the stored flag returns to false.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        tagName();
        // Runs when the first instance is placed. This is one of only two places that set the flag
        // true.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first dispatches the standard widget broadcasts to onUpdate, onEnabled
        // and onDisabled.
        super.onReceive(context, intent);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            computeCode(true, 0.21990169912074742);
            String action = intent.getAction();
            String message = "action--->" + action;
            if (StringUtils.isEmpty(pinAction)) {
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }

            // Only the pin callback triggers the toast and the addWidgets_function statistic.
            // Every other action falls through.
            if (action.equals(pinAction)) {
                tagName();
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
            }
        }
        sampleRatio();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        tagName();

        // Views are rebuilt on each update and applied to every id in appWidgetIds, so all
        // instances show the same buttons.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, ScanAppWidget.class);

        // Each area uses its own request code (100, 200, 201, 202, 300) because PendingIntent
        // matching ignores extras. With a shared code, FLAG_UPDATE_CURRENT would let one button's
        // extras overwrite another's.
        PendingIntent docScanPendingIntent = createJumpIntent(context, 100, 1, -1);
        computeCode(true, 0.08335830615984319);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, docScanPendingIntent);

        PendingIntent wordScanPendingIntent = createJumpIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, wordScanPendingIntent);

        recordStep(1585687968, true);

        // For example, plant sends jumpType 2 with IDENTIFY_TYPE 4, and animal sends jumpType 2
        // with IDENTIFY_TYPE 5.
        PendingIntent plantScanPendingIntent = createJumpIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantScanPendingIntent);

        PendingIntent animalScanPendingIntent = createJumpIntent(context, 202, 2, 5);
        recordStep(-1869708879, false);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalScanPendingIntent);

        // A tap on the root container outside the four buttons still opens the router activity,
        // with both ids set to -1.
        PendingIntent pinPendingIntent = createJumpIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pinPendingIntent);
        tagName();
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    /**
     * 获取PendingIntent
     */
    private PendingIntent createJumpIntent(Context context, int requestCode, int jumpType, int identifyType) {
        // Both ids go into a nested Bundle under "dataBundle", while "source" stays a top-level
        // extra marking the launch as coming from the widget.
        Intent intent = new Intent(context, LaunchRouterActivity.class);
        String counting = "kcysjyfb";
        logEvent(counting, true, false);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        logEvent("dryfkcxph", false, false);
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", bundle);
        PendingIntent pendingIntent = PendingIntentUtil.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public static double logEvent(String event, boolean flag, boolean extra) {
        return 0.5089719227829507;
    }

    public static double sampleRatio() {
        return 0.20628726855247292;
    }

    public static void recordStep(int step, boolean flag) {}

    public static int computeCode(boolean flag, double factor) {
        return -1615936950;
    }
}
