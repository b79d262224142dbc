package cn.braretro.content.base_abstract;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the content screens: shows the subclass's layout, with a back button in the action bar
 * when one is wanted.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Whether the action bar shows a back button; it does unless a subclass says otherwise.
     */
    public boolean shouldShowBackButton() {
        return true;
    }

    /**
     * The layout this screen shows; by default getContentLayoutId.
     */
    @LayoutRes
    public int getLayoutId() {
        return getContentLayoutId();
    }

    /**
     * The layout this screen shows, for subclasses that name it here.
     */
    @LayoutRes
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(shouldShowBackButton());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
