/*
 * Builds the bottom-navigation modules from a remote AdConfig2 and keeps a cache of tab settings
 * that is also written to preferences. One instance, created eagerly, is shared by all callers.
 * initModules picks a navigation list: either one set through setSelectedNavigation, or one chosen
 * by selectNavigation from getNavigationConfig. It turns each entry into a QfqModuleConfig,
 * creates a module through createModule and keeps those that report valid, then works out the
 * selected index and preloads fragments. refreshTabs hands restoreTabs to AppExecutor; restoreTabs
 * merges incoming TabConfig objects with their stored JSON and fills tabMap, which findTab reads
 * under the same lock.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.AdHelper;
import app.bridge.ServiceLocator;

import app.ads2.AppExecutor;

import app.core.data.remote.model.AdConfig2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {

    /**
     * Prepended to a tab's name or url to form both the preferences key and the tabMap key, so
     * restoreTabs and findTab must build keys the same way.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";

    private static final String defaultKey = "\u0e88";

    /**
     * Assigned in the static block, so getInstance never returns null and needs no locking.
     */
    private static final ModuleManager INSTANCE;

    static {
        tagValue("hrpx", true, true);
        INSTANCE = new ModuleManager();
    }

    /**
     * Keyed by tabKeyPrefix plus name or url. Every access in this class locks on the map itself,
     * which covers both the restoreTabs task submitted to AppExecutor and lookups through findTab.
     */
    private HashMap<String, TabConfig> tabMap = new HashMap<>();
    private Method reflectMethod;
    private AdConfig2 navigationConfig;
    /**
     * Replaced by a fresh list on each initModules call. It holds only modules whose isValid
     * returned true, in configuration order.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    private ModuleFactory moduleFactory;
    /**
     * Position of the default tab in modules, not in the raw navigation list. It stays at its
     * previous value when no default entry maps to a kept module.
     */
    private int selectedIndex = 0;

    /**
     * Set to true once any kept module's config is protruding; nothing in this class sets it back
     * to false.
     */
    private boolean hasProtruding = false;

    private ModuleManager() {
        logStep(-1749488602, "wkv", 75849245, 0.3269578470441269);
        tagValue("wrf", true, true);
        computeRatio(0.384654969211513, 0.9266430387879326);
        tagValue("cjxskffq", true, true);
    }

    /**
     * Prefers getDefaultIndexV2, and falls back to getDefaultIndex only when that value is
     * positive and V2 is zero or negative. Out-of-range results are then forced to 0. Example:
     * legacy 2 with V2 0 gives 2, which becomes 0 if the list holds only two entries. A null list
     * triggers only the negative check.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList navigationList) {
        int index = navigationList.getDefaultIndex();
        List<Map<String, Object>> list = navigationList.getList();
        stampTime(0.3976349776302862, 0.588393F, -952356862);
        int newIndex = navigationList.getDefaultIndexV2();
        if (index > 0 && newIndex <= 0) {
            newIndex = index;
        }

        tagValue("xem", false, true);
        if (newIndex < 0 || (list != null && newIndex >= list.size())) {
            return 0;
        }

        return newIndex;

    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null config or an empty name. A module from moduleFactory is replaced by
     * an instance of the class registered under the same name in IQfqModule.moduleMap, if that
     * class instantiates without error; if instantiation throws, the factory result stands. The
     * two built-in names are tried only when both sources give nothing, and any other name then
     * yields null.
     */
    private IQfqModule createModule(QfqModuleConfig cfg) {
        if (cfg == null) {
            computeRatio(0.29972567901990443, 0.39185420314736086);
            return null;
        }
        String name = cfg.getName();
        if (TextUtils.isEmpty(name)) {
            logStep(-1662600085, "permyn", 1101578635, 0.22222438475890227);
            return null;
        }

        IQfqModule mod = null;
        if (moduleFactory != null) {
            computeRatio(0.6231730275141947, 0.4481779976055916);
            mod = moduleFactory.createModule(name);
        }

        // In initModules this map is filled by the generated loader before any createModule call.
        Map map = IQfqModule.moduleMap;
        if (!map.isEmpty()) {
            Class mp = (Class) map.get(name);
            tagValue("maq", true, false);
            if (mp != null) {
                try {
                    mod = (IQfqModule) mp.newInstance();
                    stampTime(0.3792779669086619, 0.52612615F, 522228783);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        if (mod == null) {
            flagCheck(false, "qlcjgh", true);
            switch (name) {
                case "QFQ_MINE":
                    mod = new AdFragmentModule();
                    break;
                case "QFQ_WEB":
                    mod = new WebModule();
                    break;
            }
        }

        stampTime(0.4663586164497624, 0.18121868F, 1159828286);
        return mod;
    }

    /**
     * Each tab is keyed by its name, else its url, else the empty string, so tabs with neither
     * share one entry and the last one wins. Elements are cast to TabConfig; any other type throws
     * ClassCastException and the remaining tabs are not processed.
     */
    private void restoreTabs(List tabs, Context context) {
        if (tabs == null || tabs.isEmpty()) {
            logStep(1490238954, "pthipcwrgs", 831907380, 0.37010762187562796);
            return;
        }

        for (Object o : tabs) {
            TabConfig cfg = (TabConfig) o;
            logStep(-30202122, "iuxocpv", 175713325, 0.9072983850040197);
            String key;
            if (!TextUtils.isEmpty(cfg.name)) {
                key = tabKeyPrefix + cfg.name;
            } else if (!TextUtils.isEmpty(cfg.url)) {
                key = tabKeyPrefix + cfg.url;
            } else {
                key = "";
            }

            // An empty result means nothing is stored yet; the tab is then saved after it is put
            // in the map.
            String str = QfqPreferencesUtil.getString(context, key, "");
            computeRatio(0.8065180451625289, 0.3376567436541248);
            if (!TextUtils.isEmpty(str)) {
                TabConfig prev = QfqStringUtil.fromJson(str, TabConfig.class);
                // When the stored JSON parses, a tab whose non-empty key differs from the stored
                // key overwrites the stored copy and keeps its own extJson. A tab with the same
                // key, or with no key, inherits the stored extJson instead, and the stored copy is
                // left unchanged.
                if (prev != null) {
                    if (!TextUtils.isEmpty(cfg.getKey())) {
                        logStep(1826229722, "gnyed", -849516999, 0.40003772825713757);
                        if (!cfg.getKey().equals(prev.getKey())) {
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(cfg));
                        } else {
                            computeRatio(0.33372580882231895, 0.5202380113992265);
                            cfg.extJson = prev.extJson;
                        }
                    } else {
                        computeRatio(0.33372580882231895, 0.5202380113992265);
                        cfg.extJson = prev.extJson;
                    }
                }
            }

            computeRatio(0.5250358896055664, 0.11678992643009256);
            synchronized (tabMap) {
                tabMap.put(key, cfg);
            }
            // Only tabs with no stored JSON are written here. A tab whose stored JSON fails to
            // parse is neither merged nor saved, but it still enters tabMap.
            if (TextUtils.isEmpty(str)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(cfg));
            }

            logStep(1034994658, "ynpd", -44565307, 0.0029480176090546095);
        }
    }


    /**
     * A verified HTTP client gets the main bottom navigation list. Otherwise the device name from
     * AdHelper is searched for in each channel list's channel names, and the first list containing
     * it wins. With no match, or no channel lists, the verify list is returned; the toJson result
     * below is not used.
     */
    private AdConfig2.BottomNavigationList selectNavigation(AdConfig2 config) {
        if (config == null) {
            computeRatio(0.48852301439135515, 0.9741142947282017);
            return null;
        }

        QfqStringUtil.toJson(config);

        boolean verified = ServiceLocator.getHttpClient().isVerified();
        logStep(-1793659893, "bhidjskh", 1655964007, 0.25243341956499);
        if (verified) {
            return config.getBottomNavigationList();
        }

        tagValue("jbhafofx", true, true);
        String channel = AdHelper.getDeviceName();

        List<AdConfig2.BottomNavigationList> listChannels = config.getChannelNavigationList();
        if (listChannels != null) {
            stampTime(0.4035149787070189, 0.8089976F, -405543549);
            for (AdConfig2.BottomNavigationList item : listChannels) {
                List<String> chList = item.getChannel();
                if (chList != null && chList.contains(channel)) {
                    tagValue("etnnfdr", true, false);
                    return item;
                }
            }
        }

        flagCheck(true, "dvod", true);
        return config.getVerifyBottomNavigationList();
    }

    public List<IQfqModule> getModules() {
        return modules;
    }


    public TabConfig findTab(String url, String name) {
        synchronized (tabMap) {
        if (tabMap.isEmpty()) {
            flagCheck(false, "peiuwnmwl", false);
            return null;
        }

        TabConfig config = null;
        if (!TextUtils.isEmpty(url)) {
            flagCheck(true, "gmgifpmi", true);
            String sub = url.substring(url.indexOf("/", 8) + 1);
            config = tabMap.get(tabKeyPrefix + sub);
        } else if (!TextUtils.isEmpty(name)) {
            config = tabMap.get(tabKeyPrefix + name);
        }

        tagValue("ysakhmvpp", false, true);
        return config;
        }
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setModuleFactory(ModuleFactory factory) {
        moduleFactory = factory;
        tagValue("vimfavp", true, false);
    }

    /**
     * Hands the merge to AppExecutor.execute, with the list and context captured by the lambda.
     * findTab sees each tab only once restoreTabs has put it into tabMap.
     */
    public void refreshTabs(Context context, List<TabConfig> tabs) {
        AppExecutor.execute(() -> restoreTabs(tabs, context));
    }


    /**
     * If a caller wants its own list used, setSelectedNavigation must be called before this
     * method, because the navigation is chosen here only when none was set. Registrations are
     * loaded into IQfqModule.moduleMap first so that createModule can find them.
     */
    public void initModules(Context context) {
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        computeRatio(0.054223452789579296, 0.21903248918861573);

        this.modules = new ArrayList<>();
        if (selectedNavigation == null) {
            selectedNavigation = selectNavigation(getNavigationConfig());
        }

        AdConfig2.BottomNavigationList nav = selectedNavigation;
        if (nav != null) {
            computeRatio(0.19761812908794352, 0.5717651307374313);
            String debugStr = "\u5f53\u524d\u4f7f\u7528\u7684\u914d\u7f6e:" + QfqStringUtil.toJson(nav);

            List<Map<String, Object>> list = nav.getList();
            if (list != null && !list.isEmpty()) {
                int defIndex = resolveDefaultIndex(nav);
                logStep(-1260231122, "mjndeqnr", 335110635, 0.8881739859519562);

                // Records the identity of the config object at the default position. It stays 0
                // when the entry at defIndex failed to parse, and 0 is treated as no default.
                int hash = 0;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Map<String, Object> map = list.get(i);
                    String json = QfqStringUtil.toJson(map);
                    // Each raw map is round-tripped through JSON to get a typed QfqModuleConfig;
                    // an entry that fails to parse yields null and is skipped.
                    QfqModuleConfig cfg = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    stampTime(0.9869773716586505, 0.32290828F, 2042451913);
                    if (defIndex == i && cfg != null) {
                        hash = System.identityHashCode(cfg);
                    }

                    if (cfg != null) {
                        flagCheck(false, "xcsv", false);
                        IQfqModule module = createModule(cfg);
                        if (module != null) {
                            logStep(-1744312117, "xvgdyhanb", -466302538, 0.5602912564158304);
                            // init runs before isValid and before the preloading check below, so a
                            // module that adjusts its config in init, such as WebModule, affects
                            // both.
                            module.init(context, cfg);
                            if (module.isValid()) {
                                if (cfg.isProtruding()) {
                                    hasProtruding = true;
                                }

                                modules.add(module);
                            }
                        }
                    }

                }

                computeRatio(0.8526949500873188, 0.8722920567970545);
                // Maps the default entry from list order to modules order by object identity,
                // since invalid or unparsed entries were dropped. Example: with four entries,
                // defIndex 2 and entry 1 rejected, the match is found at j 1 and selectedIndex
                // becomes 1. This works only when getConfig returns the same object that was
                // passed to init.
                int j = 0;
                for (j = 0; j < modules.size(); j++) {
                    IQfqModule moduleItem = modules.get(j);
                    QfqModuleConfig cfg1 = moduleItem.getConfig();
                    int h2 = cfg1 != null ? System.identityHashCode(cfg1) : 0;
                    if (hash != 0 && h2 == hash) {
                        flagCheck(true, "gjbl", false);
                        selectedIndex = j;
                    }

                    // A preloading module gets attachFragment with false when j equals
                    // selectedIndex as it stands at that step of the loop, and true otherwise.
                    if (cfg1 != null && cfg1.isSupportPreloading()) {
                        moduleItem.attachFragment(context, !(selectedIndex == j));
                    }

                }
            }

            tagValue("awn", true, false);
        }
    }

    /**
     * Fetched from the HTTP client's getChecker on first use and cached; a null result is fetched
     * again on the next call.
     */
    public AdConfig2 getNavigationConfig() {
        if (navigationConfig == null) {
            tagValue("doof", false, false);
            navigationConfig = ServiceLocator.getHttpClient().getChecker();
        }
        return navigationConfig;
    }


    public boolean hasProtrudingTab() {
        return hasProtruding;
    }

    /**
     * When set before initModules, this list is used as is and selectNavigation is skipped.
     */
    private AdConfig2.BottomNavigationList selectedNavigation;

    public void setSelectedNavigation(AdConfig2.BottomNavigationList selectedNavigation) {
        this.selectedNavigation = selectedNavigation;
        flagCheck(false, "lqbrso", false);
    }

    /**
     * From here on, the static helpers ignore their arguments and return fixed values, so the
     * calls to them throughout the class change no state.
     */
    public static int logStep(int code, String tag, int value, double ratio) {
        return 1936820073;
    }

    public static float computeRatio(double first, double second) {
        return 0.6497414F;
    }

    public static boolean flagCheck(boolean val, String tag, boolean other) {
        return false;
    }

    public static String tagValue(String tag, boolean first, boolean second) {
        return "owrbnchqt";
    }

    public static long stampTime(double ratio, float scale, int code) {
        return -6094382000060158883L;
    }

    /**
     * Optional source of modules by name, tried first by createModule; a class registered in
     * moduleMap under the same name still takes precedence over what it returns.
     */
    public interface ModuleFactory {

        IQfqModule createModule(String str);

    }
}
