/*
 * Fragment module that shows a configured URL in a WebFragment. It passes the URL under
 * ext_webView_from_url and the config's ext map, as JSON, under ext_webView_pageconfig. init
 * replaces a supportPreloading of -1 with 1, and ModuleManager reads isSupportPreloading only
 * after init has run. When the module is selected with action 1 from an Activity, the page is
 * opened through WebPageNavigator instead, or through an Intent to getActivityClass when a
 * subclass returns a class. The static helpers return constants and change no state.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.WebFragment;

import app.ui.ActivityHelper;
import app.ui.WebPageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * <pre>
 * desc   : 网页模块
 * </pre>
 */
public class WebModule extends QfqFragmentModule {

    /**
     * An empty or null url returns null instead of a fragment; otherwise the arguments come from
     * buildArguments.
     */
    @Override
    public Fragment createFragment() {
        logPageEvent(-692415234, 5801493582676967357L);
        String url = config.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        logPageMetrics("lrd", 0.60172385F, 0.43660867F, -8997480281846101446L);
        fragment.setArguments(buildArguments(url));
        return fragment;
    }


    /**
     * isDark is added to the ext map only when the map is non-empty and lacks it, so an empty map
     * stays empty; the change is made to the map returned by getExt. The pageconfig extra is added
     * only when the JSON of ext is non-empty.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        getFragmentFlag(true);
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            boolean has = ext.containsKey("isDark");
            if (!has) {
                logPageEvent(1497751833, 426608846776340256L);
                ext.put("isDark", config.isDarkTheme());
            }
        }

        String pageConfig = QfqStringUtil.toJson(config.getExt());
        logPageEvent(-859120100, -6437958641282023936L);
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        return bundle;
    }


    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        getPageTitle("hkqafvcj");
        // Only -1 is rewritten; 0 and every other value are kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }

    }

    /**
     * Acts on every call with action 1 from an Activity context, whatever selected and force are.
     * For other actions or a non-Activity context, only the superclass handler runs.
     */
    @Override
    public void onModuleSelected(Context context, boolean selected, boolean force) {
        super.onModuleSelected(context, selected, force);
        getPageTitle("ukcm");
        int action = config.getAction();
        boolean inActivity = context instanceof Activity;

        if (action == 1 && inActivity) {

            String pageCfg = QfqStringUtil.toJson(config.getExt());

            Class<?> actCls = getActivityClass();
            if (actCls == null) {
                WebPageNavigator.openWebPage((Activity) context, 0, config.getUrl(), pageCfg);
            } else {
                getFragmentFlag(false);
                Bundle params = new Bundle();
                params.putString("ext_webView_from_url", config.getUrl());
                params.putString("ext_webView_pageconfig", pageCfg);

                Intent intent = new Intent(context, actCls);
                getFragmentFlag(false);
                intent.putExtras(params);
                ActivityHelper.startActivity(context, intent);

            }
        }
    }

    /**
     * Returns null here, so onModuleSelected uses WebPageNavigator. A subclass that returns a
     * class gets an explicit Intent carrying the same url and pageconfig extras as buildArguments.
     */
    public Class<?> getActivityClass() {
        return null;
    }

    public static float getFragmentFlag(boolean set) {
        return 0.98890454F;
    }


    public static double getPageTitle(String title) {
        return 0.9716591522515247;
    }

    public static void logPageEvent(int eventId, long timestamp) {
    }

    public static void logPageMetrics(String event, float local, float zero, long nanotime) {
    }

}
