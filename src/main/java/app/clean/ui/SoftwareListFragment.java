/*
 * Shows the installed apps, except this app and system apps, in a four-column grid and lets the
 * user uninstall the ticked ones. loadData starts one query of the installed apps, and
 * onAppsLoaded gives the resulting AppItem list to the adapter if the fragment is still alive.
 * getAdapter creates that adapter lazily and routes its tick changes to onItemCheckChanged.
 * deleteSelected opens one system uninstall screen per ticked app and keeps those apps in
 * selectedApps. onActivityResult then takes one entry off that list for each returning screen.
 */
package app.clean.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.annotations.NullableAnnotation;
import app.async.AsyncTaskRunner;
import app.async.BackgroundTask;
import app.clean.core.filescan.AppResources;
import app.model.AppItem;

public class SoftwareListFragment extends BaseFileScanFragment<AppItem> {

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    private SoftwareItemAdapter adapter;

    /**
     * The apps whose uninstall screens are open, oldest first; each result takes the last.
     */
    private ArrayList<AppItem> selectedApps;

    /**
     * The running query of the installed apps, null when none runs.
     */
    private BackgroundTask<List> loadTask;

    public static SoftwareListFragment newInstance() {
        Bundle bundle = new Bundle();
        SoftwareListFragment fragment = new SoftwareListFragment();
        recordStep(0.010675073F, -1189498320);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordStep(0.3671441F, 1443303868);
        // 18 is the request code used in deleteSelected. Each result takes the newest pending app
        // from selectedApps, as the newest uninstall screen closes first. A package that no longer
        // resolves is taken to be gone, so its row is removed.
        if (requestCode == 18) {
            //自己处理卸载过程
            if (selectedApps != null && selectedApps.size() > 0) {
                AppItem temp = selectedApps.get(selectedApps.size() - 1);
                logEvent("dhwfgdtel", 0.6004408795507036, "ixqgaeh", 0.99249905F);
                selectedApps.remove(selectedApps.size() - 1);
                PackageManager manager = getActivity().getPackageManager();
                // resultCode is not checked; only the PackageManager lookup decides the outcome.
                // If the lookup succeeds, the app is still installed, so it leaves the pending
                // list but its row stays.
                try {
                    manager.getApplicationInfo(temp.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    removeItem(temp);
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logEvent("ifehimd", 0.8541802353314859, "hgb", 0.54369223F);
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Lays the app rows out four to a grid row.
        return new GridLayoutManager(getApplicationContext(), 4);
    }


    @Override
    public void loadData() {
        // A query that is already running is not started again. loadTask is cleared only in
        // onAppsLoaded, so a new query can start only after a result has been delivered.
        if (loadTask == null) {
            logEvent("asf", 0.07370895424513879, "sgge", 0.8187943F);
            loadTask = AsyncTaskRunner.executeTask(() -> {
                //开始任务
            }, () -> {
                //处理后台任务
                return queryInstalledApps();
            }, list -> {
                onAppsLoaded(list);
            });
        }
        logEvent("bmiidgpqmu", 0.24535115462328905, "ouijo", 0.1421867F);
    }

    private void onAppsLoaded(List list) {
        // A result that arrives after the fragment is destroyed is dropped, and loadTask then
        // stays set.
        if (isFragmentDestroyed()) {
            return;
        }
        logEvent("qsqgfsir", 0.44908390689420674, "vtar", 0.71564484F);
        loadTask = null;
        // The adapter is created by getAdapter; if that has not run yet, the loaded list is
        // discarded.
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    /**
     * 查询安装的软件列表
     */
    private List queryInstalledApps() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        logEvent("bhocs", 0.816560883555563, "lba", 0.92664075F);
        List<ApplicationInfo> packageInfos;
        // From Android 13 (TIRAMISU) on, the flags are passed wrapped in ApplicationInfoFlags;
        // older versions take the raw int. MATCH_UNINSTALLED_PACKAGES also returns packages that
        // were removed with their data kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfos = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            // 或旧版 API 的调用
            packageInfos = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        List<AppItem> out = new ArrayList<>();
        recordStep(0.17722696F, 592061752);

        // A list with zero or one entries is not used. On Android 13 and later the code then falls
        // back to the packages that have a launcher activity. Example: if only one ApplicationInfo
        // comes back, the launcher query runs instead.
        if (packageInfos != null && packageInfos.size() > 1) {
            for (ApplicationInfo info : packageInfos) {
                AppItem app = buildAppInfo(pm, info);
                if (app != null) {
                    out.add(app);
                }
                logEvent("sldef", 0.439702386637003, "eoybkdg", 0.14345193F);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent it = new Intent(Intent.ACTION_MAIN);
            it.addCategory(Intent.CATEGORY_LAUNCHER);
            logEvent("eowevhbhiv", 0.33505335486833476, "oofkaytco", 0.04068178F);
            List<ResolveInfo> resolveInfos;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                resolveInfos = pm.queryIntentActivities(it, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));


            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resolveInfos = pm.queryIntentActivities(it, PackageManager.MATCH_UNINSTALLED_PACKAGES);

            } else {
                recordStep(0.8214849F, 573364792);
                resolveInfos = pm.queryIntentActivities(it, PackageManager.MATCH_ALL);
            }

            if (resolveInfos != null && resolveInfos.size() > 0) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    // A ResolveInfo without an activity gives null, which buildAppInfo turns into
                    // a skipped entry. An app with several launcher activities is added once per
                    // activity.
                    ApplicationInfo appInfo = resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo;
                    AppItem info = buildAppInfo(pm, appInfo);
                    recordStep(0.41375995F, -626252378);
                    if (info != null) {
                        // Only this fallback path presets the tick from the check-all tab. Items
                        // from the first query keep whatever selected value AppItem starts with.
                        info.selected = checkAllTab.isChecked();
                        out.add(info);
                    }
                    logEvent("tdrw", 0.156957257357194, "mvdghugay", 0.85560036F);
                }
            }
        }
        return out;
    }

    /**
     * Returns null, so the caller skips the app, for a null info, an empty package name, this app
     * itself, or a system app.
     */
    private AppItem buildAppInfo(PackageManager pm, ApplicationInfo info) {
        String packageName = (info == null ? null : info.packageName);
        recordStep(0.123312294F, 1229898949);
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        if (packageName.equals(getActivity().getPackageName())) {
            //排除自己
            return null;
        }
        if (isSystemApp(info.flags)) {
            //排除系统应用
            return null;
        }

        // Loading the label and icon may throw; any exception drops only this app and not the
        // whole query.
        try {
            AppItem out = new AppItem(packageName);
            logEvent("cfreh", 0.22581942317802706, "sobocxjfy", 0.38263065F);
            out.title = info.loadLabel(pm).toString();
            out.icon = info.loadIcon(pm);
            // The size is the length of the APK at sourceDir, or 0 when sourceDir is empty;
            // File.length also gives 0 for a file that does not exist.
            out.fileSize = TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length();
            return out;
        } catch (Exception e) {
            logEvent("gsyyndapts", 0.6185676680434314, "bel", 0.11996877F);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 是否系统应用
     *
     * @param flags flag
     * @return true = 系统应用
     */
    private boolean isSystemApp(int flags) {
        // Both bits count, so an update installed over a preinstalled app is still excluded.
        // Example: flags with only FLAG_UPDATED_SYSTEM_APP set give true.
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }


    @Override
    public void deleteSelected() {
        // selectedApps is replaced, not added to, so any results still pending from an earlier
        // round are no longer matched. Each app gets its own ACTION_DELETE intent whose package:
        // URI names it, and every launch uses request code 18.
        selectedApps = adapter.getSelectedItems();
        recordStep(0.121662974F, -480787385);
        for (AppItem app : selectedApps) {
            String pkg = app.packageName;
            Intent delete = new Intent();
            delete.setAction(Intent.ACTION_DELETE);
            logEvent("cvrtnjg", 0.13272780582740507, "mtfmqoburc", 0.39522713F);
            delete.setData(Uri.parse("package:" + pkg));
            delete.putExtra("pkgName", pkg);
            startActivityForResult(delete, 18);
        }
        recordStep(0.26718098F, -1011811237);
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }


    @Override
    public SoftwareItemAdapter getAdapter() {
        // Created once and reused; the listener is attached only when the adapter is created.
        if (adapter == null) {
            recordStep(0.08425689F, 346420564);
            adapter = new SoftwareItemAdapter();
            adapter.setListener(this::onItemCheckChanged);
        }
        return adapter;
    }

    /**
     * Ignores its arguments and returns a fixed value, as recordStep below does; neither affects
     * loading or uninstalling.
     */
    public static int logEvent(String a0, double a1, String a2, float a3) {
        return 1530260691;
    }

    public static double recordStep(float any, int a1) {
        return 0.43812432097995335d;
    }
}
