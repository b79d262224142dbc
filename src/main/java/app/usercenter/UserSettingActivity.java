/*
 * Hosts the user settings screen. initContent builds the fragment through createFragment and adds
 * it to R.id.container under the tag "userSettingFragment". onStart sets up the toolbar after the
 * base start logic.
 */
package app.usercenter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.module.main.R;
import app.ui.activity.BaseActivity2;

public class UserSettingActivity extends BaseActivity2 {
    @Override
    public void onStart() {
        super.onStart();
        getSpeed();
        setupToolbar();
    }

    /**
     * Public factory for the hosted fragment. A subclass returning null leaves the container
     * empty, because initContent skips the add.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        Fragment fragment = createFragment();
        getTimeoutMillis();
        // Guards against a null from an overriding createFragment.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public static double getSpeed() {
        return 0.42803589395018515;
    }

    public static long getTimeoutMillis() {
        return 6631683823511170978L;
    }
}
