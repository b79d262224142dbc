/*
 * Scans app cache folders as soon as the screen is created and lets the user delete them. Each
 * path reported during the scan is collected in junkPaths. The scan's total size decides whether
 * the button is enabled. Tapping it passes a copy of the list to DeviceManager.startDelete, and
 * the list is emptied when deletion finishes.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.lorbeto.DeviceManager;
import storage.scan.AppItem;
import storage.scan.DeleteCallback;
import storage.scan.ScanListener;

/**
 * The junk-clean screen (DeviceManager.openJunkClean): scans the apps' cache folders through
 * DeviceManager and deletes them when the button is tapped.
 */
public class QfqJunkActivity extends Activity {

    private TextView statusText;

    private Button cleanButton;

    private final List<String> junkPaths = new ArrayList<>();

    /**
     * Builds the status text and the clean button and starts the scan.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("垃圾清理");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        statusText = new TextView(this);
        cleanButton = new Button(this);
        cleanButton.setText("一键清理");
        // The button stays disabled until onTotalSize reports a size above zero, so clean cannot
        // run before the scan has found anything.
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> clean());
        root.addView(statusText);
        root.addView(cleanButton);
        setContentView(root);
        scan();
    }

    /**
     * Scans the cache folders; each folder measured is added to the list to delete.
     */
    private void scan() {
        statusText.setText("正在扫描...");
        DeviceManager.getInstance().startScan(this, new ScanListener() {
            @Override
            public void onProgress(int progress, String contentPath, long totalSize) {
                statusText.setText("正在扫描 " + progress + "%");
                // The contains check keeps each folder in the list only once, even if progress
                // reports it again.
                if (!junkPaths.contains(contentPath)) {
                    junkPaths.add(contentPath);
                }
            }

            @Override
            public void onTotalSize(long totalSize) {
                statusText.setText("发现垃圾 " + Formatter.formatFileSize(QfqJunkActivity.this, totalSize));
                cleanButton.setEnabled(totalSize > 0);
            }

            @Override
            public void onItemFound(AppItem item) {
            }
        });
    }

    /**
     * Deletes the cache folders found.
     */
    private void clean() {
        // Disabling the button first stops a second tap from starting another delete while this
        // one is running.
        cleanButton.setEnabled(false);
        // A copy is passed, so clearing junkPaths in onFinish does not alter the list being
        // deleted.
        DeviceManager.getInstance().startDelete(new ArrayList<>(junkPaths), new DeleteCallback() {
            @Override
            public void onStart() {
                statusText.setText("正在清理...");
            }

            @Override
            public void onFinish() {
                // The list is emptied after deletion so that already deleted paths are not passed
                // again.
                junkPaths.clear();
                statusText.setText("清理完成");
            }
        });
    }
}
