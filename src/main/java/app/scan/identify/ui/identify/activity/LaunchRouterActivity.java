/*
 * Forwards a launch to this app's own launcher activity, found through PackageManager, and then
 * finishes itself. It copies the "source" extra onto the new intent. For "appWidget" it also
 * copies a "dataBundle" bundle, and for "shortcut" a "shortcutId" string. A failure while
 * resolving the launcher class is printed and leaves launchIntent null, and then nothing is
 * started.
 */
package app.scan.identify.ui.identify.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.annotations.NullableAnnotation;

import app.scan.identify.R;
import app.ui.activity.BaseActivity2;

/**
 * 中转页面
 * 启动应用的入口页面，并透传启动来源参数
 */
public class LaunchRouterActivity extends BaseActivity2 {

    private static final String LOG_TAG = LaunchRouterActivity.class.getSimpleName();

    /* 跳转到入口页面的 Intent */
    public Intent launchIntent = null;
    public Bundle extraBundle = null;
    public String className;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        // 获取启动的activity
        try {
            PackageManager packageManager = getPackageManager();
            // getLaunchIntentForPackage resolves this package's launcher entry; Class.forName then
            // loads that component's class name to build an explicit intent.
            ComponentName componentName = packageManager.getLaunchIntentForPackage(getPackageName()).getComponent();
            className = componentName.getClassName();

            if(!StringUtils.isEmpty(className)) {
                launchIntent = new Intent(this, Class.forName(className));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 启动source
        if(getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if(!StringUtils.isEmpty(source)) {
                // Only the two listed sources copy extras; any other value passes nothing on, and
                // the launcher starts with a bare intent.
                switch (source) {
                    case "appWidget":   // 微件启动
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");

                        if (dataBundle != null) {
                            launchIntent.putExtra("dataBundle", dataBundle);
                        }
                        launchIntent.putExtra("source", source);

                        break;

                    case "shortcut":
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            launchIntent.putExtra("shortcutId", shortcutId);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                }
            }
        }
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        finish();
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }
}
