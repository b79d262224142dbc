package app.ad.fragment;

import androidx.fragment.app.Fragment;

import app.core.ui.ad.show.fragment.AdShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * fragment
 *
 * @see QfqFragmentModule
 * @see AdShowFragment
 **/

public class InterstitialFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Map to AdShowFragment
        return AdShowFragment.newInstance();
    }

    public static boolean isReady(long value, float ratio, String tag) {
        return true;
    }
}
