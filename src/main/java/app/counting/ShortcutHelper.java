/*
 * Manages launcher shortcuts that open LaunchRouterActivity with a "shortcutId" extra and "source"
 * set to "shortcut", so the router can tell which of the count, measure or temperature-measure
 * features was chosen. pushDynamicShortcuts publishes one dynamic shortcut per entry in
 * shortcutIds through the compat library. requestPinShortcut asks the launcher to pin one shortcut
 * on API 26 and above, and hasPinnedShortcut checks whether a pinned shortcut with a given ID
 * exists. requestPinShortcut only builds shortcuts for the three "_PINNED_" IDs, which differ from
 * the "_DYNAMIC_" IDs, so pinned and dynamic shortcuts never share an ID. The nested holder
 * creates the single instance.
 */
package app.counting;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.app.R;
import app.scan.identify.ui.identify.activity.LaunchRouterActivity;
import app.util2.PendingIntentUtil;
import app.util2.ToastHelper;

public class ShortcutHelper {
    /**
     * Dynamic shortcut IDs in publication order; each needs a matching case in
     * pushDynamicShortcuts to get its own label and icon.
     */
    private String[] shortcutIds;


    public static ShortcutHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    private ShortcutHelper() {
        probeDouble(false, true, false, -2916797903716351826L);
        shortcutIds = new String[]{
                "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
                "MEASURE_DYNAMIC_SHORTCUT_ID",
                "COUNT_DYNAMIC_SHORTCUT_ID"};
    }

    /**
     * 删除快捷方式
     */
    private void removeShortcuts(Context context) {
        if (null == context) {
            return;
        }
        probeString(0.8766152F);
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    /**
     * 请求桌面固定快捷方式（点击之后安装到桌面）
     */
    public void requestPinShortcut(Context context, String shortcutId) {
        if (null == context) {
            return;
        }
        probeDoubleAlt(false, "qhvgqwrr", -1848768503556242832L, "fnadp");
        // Pin requests need the platform ShortcutManager from API 26, so on older versions the
        // method returns silently, without the toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager =
                    context.getSystemService(ShortcutManager.class);
            probeInt("nuqdkwvyny", "kjnhmf", 645796261, 8081338989310402186L);
            // When the launcher cannot pin shortcuts, the user gets a toast and nothing is built.
            if (!shortcutManager.isRequestPinShortcutSupported()) {
                ToastHelper.showToast(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            } else {

                Intent actionIntent = new Intent(context, LaunchRouterActivity.class);
                actionIntent.putExtra("shortcutId", shortcutId);
                probeDoubleAlt(true, "boitkipf", -3313049499422313825L, "eoowgnf");
                actionIntent.putExtra("source", "shortcut");
                // A shortcut intent must have an action; ShortcutInfo.Builder.build rejects one
                // without it.
                actionIntent.setAction(Intent.ACTION_VIEW);
                probeLong(0.5381562151236976, 3108744517576798770L);
                // An iconId of 0 means the ID was not recognised; the label starts as the generic
                // shortcut text.
                int iconId = 0;
                String shortcutLabel = context.getString(R.string.pub_identify_shortcut);

                // shortcutId must not be null: switching on a null String throws
                // NullPointerException before the empty check below.
                switch (shortcutId) {
                    case "COUNT_PINNED_SHORTCUT_ID":
                        shortcutLabel = context.getString(R.string.pub_identify_one_key_to_count);
                        iconId = R.drawable.pub_identify_4_count_shortcut_icon;
                        break;

                    case "MEASURE_PINNED_SHORTCUT_ID":
                        shortcutLabel = context.getString(R.string.pub_identify_measure);
                        iconId = R.drawable.pub_identify_4_measure_shortcut_icon;
                        probeString(0.7014951F);
                        break;

                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        shortcutLabel = context.getString(R.string.pub_identify_temperature_measurement);
                        iconId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        probeLong(0.20939437757279322, -2318683325355216460L);
                        break;

                }
                // Only the three pinned IDs set a nonzero icon. For example, passing
                // "COUNT_DYNAMIC_SHORTCUT_ID" matches no case, leaves iconId at 0, and no pin is
                // requested.
                if (!StringUtils.isEmpty(shortcutId) && iconId != 0) {

                    probeLong(0.5760672728075408, -4021706497724880082L);
                    ShortcutInfo.Builder shortcutInfoBuilder = new ShortcutInfo.Builder(context, shortcutId)
                            .setIcon(Icon.createWithResource(context, iconId))
                            .setShortLabel(shortcutLabel);
                    probeDoubleAlt(false, "vhgtv", 4661082719140639321L, "ehqeoarga");
                    ShortcutInfo shortcutInfo = shortcutInfoBuilder.setIntent(actionIntent)
                            .build();
                    // The system sends this result intent back once the shortcut is pinned. It is
                    // wrapped in a broadcast PendingIntent with request code 400, and
                    // FLAG_UPDATE_CURRENT replaces the extras of any existing matching
                    // PendingIntent instead of creating another.
                    Intent pinnedShortcutCallbackIntent =
                            shortcutManager.createShortcutResultIntent(shortcutInfo);
                    pinnedShortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");

                    probeString(0.8959636F);
                    shortcutManager.requestPinShortcut(shortcutInfo,
                            PendingIntentUtil.getBroadcast(context, 400, pinnedShortcutCallbackIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                }
                probeDouble(false, true, true, 7283963830623154058L);
            }

        }
        probeInt("meqxyfylax", "anyrpyrfm", -1270687615, -5711631678450143415L);

    }


    /**
     * Returns true only when context is non-null, the ID is non-empty, the API level is 26 or
     * above, and one of this app's pinned shortcuts has exactly that ID (case-sensitive). Every
     * other case returns false.
     */
    public boolean hasPinnedShortcut(Context context, String pinnedShortcutId) {
        probeDoubleAlt(false, "dtiapcty", -7702735192371420343L, "apyetsffw");
        if (null != context && !StringUtils.isEmpty(pinnedShortcutId)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ShortcutManager shortcutManager =
                        context.getSystemService(ShortcutManager.class);
                probeDoubleAlt(false, "pyagqlals", -8541634157125151029L, "kkplta");
                List<ShortcutInfo> shortcutInfoList = shortcutManager.getPinnedShortcuts();
                if (null != shortcutInfoList) {
                    for (ShortcutInfo shortcutInfo :
                            shortcutInfoList) {

                        probeString(0.9309087F);
                        String str = "桌面固定快捷方式信息--->" + shortcutInfo.getId();


                        // The first match ends the search; without a match, the loop finishes and
                        // false is returned.
                        if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(pinnedShortcutId)) {
                            return true;
                        }
                        probeLong(0.3546968203441251, 1275981332928053213L);
                    }
                }
            }

            return false;
        }
        return false;
    }

    /**
     * 添加动态快捷方式
     */
    public void pushDynamicShortcuts(Context context) {
        if (null == context) {
            return;
        }

        probeString(0.5823067F);

        for (int i = 0; i < shortcutIds.length; i++) {
            String id = shortcutIds[i];
            String shortcutLabel = context.getString(R.string.pub_identify_shortcut);
            Intent actionIntent = new Intent(context, LaunchRouterActivity.class);
            probeString(0.040587246F);
            actionIntent.putExtra("shortcutId", shortcutIds[i]);
            actionIntent.putExtra("source", "shortcut");
            actionIntent.setAction(Intent.ACTION_VIEW);
            probeLong(0.5153911434491528, 7848464825629798418L);

            int iconId = 0;
            // Every ID in shortcutIds has a case here; an ID added to the array without a case
            // keeps the generic label and icon resource 0.
            switch (shortcutIds[i]) {
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    probeString(0.6736303F);
                    shortcutLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    iconId = R.drawable.pub_identify_4_count_shortcut_icon;
                    break;

                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortcutLabel = context.getString(R.string.pub_identify_measure);
                    iconId = R.drawable.pub_identify_4_measure_shortcut_icon;
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortcutLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    probeDoubleAlt(true, "hddufucy", -3890840653760804461L, "sgubmfx");
                    iconId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    break;

            }
            // Each shortcut is pushed in its own try, so an exception for one ID is printed and
            // the loop continues with the next.
            try {
                ShortcutInfoCompat.Builder shortcutInfoBuilder = new ShortcutInfoCompat.Builder(context, id)
                        .setShortLabel(shortcutLabel);
                probeDoubleAlt(true, "yeikbhqtnb", -2920530637714402923L, "vacdytrg");
                ShortcutInfoCompat shortcutInfo = shortcutInfoBuilder
                        .setIcon(IconCompat.createWithResource(context, iconId))
                        .setIntent(actionIntent)
                        .build();
                probeDouble(false, true, false, -8008154635922610647L);
                ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        probeString(0.82442635F);
    }

    /**
     * Creates the singleton when the holder class is first initialised; its other methods return
     * fixed values.
     */
    public static class InstanceHolder {
        private static ShortcutHelper INSTANCE = new ShortcutHelper();

        private InstanceHolder() {
        }
        public static float probeFloat(float value, int code, long id) {
            return 0.5775545F;
        }

        public static ShortcutHelper getInstance() {
            return INSTANCE;
        }

        public static void probeVoid(long id, String tag) {}

        public static int probeIntAlt(double value) {
            return -709963233;
        }

        public static int probeIntBool(boolean flag, double value) {
            return 48907292;
        }
    }

    /**
     * These static helpers return fixed values whatever their arguments and have no side effects.
     */
    public static double probeDouble(boolean flagA, boolean flagB, boolean flagC, long stamp) {
        return 0.7128198826310099;
    }

    public static String probeString(float value) {
        return "gmwaf";
    }

    public static int probeInt(String label, String tag, int code, long id) {
        return 1712056302;
    }

    public static long probeLong(double value, long id) {
        return -814474224193587005L;
    }

    public static double probeDoubleAlt(boolean flag, String tag, long id, String label) {
        return 0.3325204610662965;
    }
}
