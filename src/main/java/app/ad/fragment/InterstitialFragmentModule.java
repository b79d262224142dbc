/*
 * Supplies the fragment for a QfqFragmentModule: each createFragment call returns a new
 * FileScanManagerFragment from its factory method instead of reusing an earlier instance.
 */
package app.ad.fragment;

import androidx.fragment.app.Fragment;

import app.phone.optimize.audit.ui.filescan.FileScanManagerFragment;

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
        return FileScanManagerFragment.newInstance();
    }

    public static boolean isReady(long value, float ratio, String tag) {
        return true;
    }
}
