package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One module of the main screen's bottom tabs: made from its navigation config, it gives the tab's
 * page.
 */
public interface IQfqModule {

    /**
     * Module classes by module name; ModuleManager creates a tab's module from here.
     */
    Map<String, Class> moduleMap = new HashMap<>();

    /**
     * Class names of pages over which the background splash is not shown.
     */
    Set<String> splashWhiteList = new HashSet<>();

    /**
     * Takes the module's config.
     */
    void init(Context context, QfqModuleConfig config);

    /**
     * Whether the module can be shown as a tab.
     */
    boolean isValid();

    /**
     * The config given to init.
     */
    QfqModuleConfig getConfig();

    /**
     * Makes the module's page ahead of its first showing; hidden says it is not the selected tab.
     */
    void attachFragment(Context context, boolean hidden);

    /**
     * The module's page.
     */
    Fragment getFragment();

    /**
     * Called when the module's tab is selected or left; force comes from the tab bar.
     */
    void onModuleSelected(Context context, boolean selected, boolean force);
}
