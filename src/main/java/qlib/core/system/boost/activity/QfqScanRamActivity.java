package qlib.core.system.boost.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.fenteto.BaseCleaner;
import app.fenteto.MemoryBooster;
import app.lorbeto.DeviceManager;

/**
 * The memory speed-up screen (DeviceManager.openRamScan): shows how much memory is in use and,
 * when the button is tapped, runs the process cleaner (app.fenteto.MemoryBooster), lists the
 * apps that it found and stops them.
 */
public class QfqScanRamActivity extends Activity {

    private TextView memoryText;

    private TextView resultText;

    private final MemoryBooster booster = new MemoryBooster();

    /**
     * The apps found by the current run, with the memory (or cache bytes) counted for each.
     */
    private final Map<String, Long> found = new LinkedHashMap<>();

    /**
     * Builds the memory text, the result text and the speed-up button.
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
        resultText = new TextView(this);
        root.addView(memoryText);
        root.addView(boostButton);
        root.addView(resultText);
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
     * Runs the cleaner on the shared executor. BaseCleaner posts onFinish before its scan,
     * onError after the scan and onStart once the apps found are stopped; this screen follows
     * that order.
     */
    private void boost() {
        booster.boost(this, DeviceManager.getInstance().getExecutor(), new BaseCleaner.CleanerListener() {
            @Override
            public void onFinish() {
                found.clear();
                resultText.setText("正在扫描...");
            }

            @Override
            public void onProgress(String currentPackage, long packageMemory, long completedMemory) {
                found.put(currentPackage, packageMemory);
                resultText.setText("发现 " + found.size() + " 个应用");
            }

            @Override
            public void onError() {
                resultText.setText("正在清理 " + found.size() + " 个应用");
            }

            @Override
            public void onStart() {
                long total = 0;
                for (long size : found.values()) {
                    total += size;
                }
                resultText.setText("已清理 " + found.size() + " 个应用 " + Formatter.formatFileSize(
                        QfqScanRamActivity.this, total) + "\n" + TextUtils.join("\n", found.keySet()));
                showMemory();
            }
        });
    }
}
