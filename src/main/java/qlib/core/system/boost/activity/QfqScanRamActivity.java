package qlib.core.system.boost.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The memory speed-up screen (DeviceManager.openRamScan): shows how much memory is in use and
 * stops the background processes of other apps when the button is tapped.
 */
public class QfqScanRamActivity extends Activity {

    private TextView memoryText;

    /**
     * Builds the memory text and the speed-up button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("手机加速");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        memoryText = new TextView(this);
        Button boostButton = new Button(this);
        boostButton.setText("一键加速");
        boostButton.setOnClickListener(v -> boost());
        root.addView(memoryText);
        root.addView(boostButton);
        setContentView(root);
        showMemory();
    }

    /**
     * Shows memory in use against the total.
     */
    private void showMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        memoryText.setText("已用内存 " + Formatter.formatFileSize(this, info.totalMem - info.availMem)
                + " / " + Formatter.formatFileSize(this, info.totalMem));
    }

    /**
     * Stops the background processes of the running apps other than this one, then shows memory
     * again.
     */
    private void boost() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                for (String pkg : process.pkgList) {
                    if (!pkg.equals(getPackageName())) {
                        am.killBackgroundProcesses(pkg);
                    }
                }
            }
        }
        showMemory();
    }
}
