/*
 * Registers a fragment module under two ids through ModuleRegistration; when asked for its
 * fragment, it returns the result of UserSettingFragment.newInstance. The remaining static methods
 * return fixed values and take no part in fragment creation.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleRegistration;
import app.usercenter.UserSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {
        "QFQ_SETTING",
        "withDraw_setting"
})
public class SettingModule extends QfqFragmentModule {

    public SettingModule() {
    }

    @Override
    public Fragment createFragment() {
        // The module keeps no reference to the fragment it returns.
        return UserSettingFragment.newInstance();
    }

    public static float ratio(double value, int count) {
        return 0.94195014F;
    }

    public static String label(double value, boolean flag, long id) {
        return "";
    }

    public static int checksum(String text, boolean flag) {
        return 1038048517;
    }

    public static int seed(long id) {
        return 822334966;
    }

}
