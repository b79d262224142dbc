/*
 * Fragment module that returns CertificateScanFragment.newInstance() from createFragment; its
 * other static members either do nothing or return constants.
 */
package app.fragment3;

import androidx.fragment.app.Fragment;

import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ScanFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void prepare() { }

    public static double computeRate(int value, long seed) { return 0.13980967316578818; }

    public static void logScan(float factor, String text, boolean first, boolean second) { }

    public static float computeSpeed(long seed, double value, int count) { return 0.5277331F; }
}
