/*
 * Fragment module whose createFragment builds the user-centre fragment from a bundle that sets
 * both the feed and the dialog ad gap times to 65. Its static ad helpers ignore their arguments
 * and either return true or do nothing.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.packet.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class AdFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // The returned flag is discarded, and setAdsEnabled stores nothing, so this call changes
        // no state.
        setAdsEnabled(true);
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment2.newInstanceWithArgs(bundle);
    }

    public static boolean setAdsEnabled(boolean enabled) {
        return true;
    }

    public static void trackAdGap(int gap, String key, long ts) {
    }

    public static boolean isAdEnabled(int g1, int g2) {
        return true;
    }
}
