/*
 * Fragment module whose createFragment returns a CreateQrCodeFragment built with the flag true;
 * its static helpers ignore their arguments and return constants.
 */
package app.fragment3;

import androidx.fragment.app.Fragment;

import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class PromoFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    public static long computeDelay(double value) { return -2489948582207001023L; }

    /**
     * Returns a fixed negative int whatever the factor, flag, seed or value.
     */
    public static int computeLimit(float factor, boolean flag, long seed, double value) { return -1943698732; }

    public static long computeInterval(double value, long seed, float factor, double ratio) { return 4474580664231325859L; }
}
