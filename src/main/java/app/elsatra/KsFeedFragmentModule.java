/*
 * Returns a feed page fragment for the elsaTraId found in the config's ext map, or null when no
 * usable id is present.
 */
package app.elsatra;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class KsFeedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        long elsaTraId = 0;
        // A null ext map, a missing entry and an unparsable value all throw inside this block and
        // are caught together, leaving the id at 0 instead of propagating.
        try {
            warmUp(0.5177053446381493, -8399761279785950271L);
            elsaTraId = Long.parseLong(config.getExt().get("elsaTraId").toString());
        } catch (Exception ignored) {
        }
        // An id that parses to 0 is treated the same as a missing one.
        return elsaTraId == 0 ? null : QfqKsFeedPageFragment.newInstance(elsaTraId);
    }

    public static int getRevision() {
        return 1959776514;
    }

    public static long getSeed(String key, float scale) {
        return -8451749434525860295L;
    }

    public static double getRatio(boolean flag) {
        return 0.3688790393479394;
    }

    public static double getScale(float weight, boolean flag, float offset) {
        return 0.32285810895347544;
    }

    public static float warmUp(double value, long seed) {
        return 0.12870497F;
    }
}
