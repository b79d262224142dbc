package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a Fragment made by the subclass.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    /**
     * The config given to init.
     */
    protected QfqModuleConfig config;

    /**
     * The page, made on first need.
     */
    private Fragment fragment;

    /**
     * Makes the module's page; null when the config gives none.
     */
    public abstract Fragment createFragment();

    /**
     * Takes the module's config.
     */
    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    /**
     * A module with a config can be shown.
     */
    @Override
    public boolean isValid() {
        return config != null;
    }

    /**
     * The config given to init.
     */
    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    /**
     * Makes the page now rather than on its first showing.
     */
    @Override
    public void attachFragment(Context context, boolean hidden) {
        getFragment();
    }

    /**
     * The page, made by createFragment the first time it is asked for.
     */
    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    /**
     * Called when the tab is selected or left; does nothing here.
     */
    @Override
    public void onModuleSelected(Context context, boolean selected, boolean force) {
    }
}
