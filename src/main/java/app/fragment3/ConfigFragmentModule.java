/*
 * Fragment module whose createFragment returns ScanAuditFragment.newInstance(), alongside static
 * helpers that return constants.
 */
package app.fragment3;

import androidx.fragment.app.Fragment;

import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.ScanAuditFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ConfigFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ScanAuditFragment.newInstance();
    }

    public static boolean isSupported() { return true; }

    /**
     * The three flags and the text are ignored, and the title is always the same string.
     */
    public static String resolveTitle(boolean first, boolean second, boolean third, String text) { return "ybjx"; }

    public static long computeTimeout(float factor, long seed, double value, boolean flag) { return 8807494233916884640L; }
}
