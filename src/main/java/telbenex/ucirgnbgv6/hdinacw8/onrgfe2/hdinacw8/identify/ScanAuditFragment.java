/*
 * Shows a list of identify entries built from parallel title and icon resource arrays in a
 * RecyclerView. An adapter action checks a usage limit, then the camera permission, then opens the
 * camera activity. When the permission is missing, PermissionUtils requests it. If it comes back
 * denied forever and no rationale was due, PermissionHelper asks again with code 30001, and
 * onActivityResult opens the camera when that code returns with the permission granted. Setting up
 * the list also asks the token manager to fetch a new token when it reports one expired.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import app.counting.BaiduTokenManager;
import app.counting.HistoryManager;
import app.counting.PermissionHelper;
import app.ui.activity.BaseFragment;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.MenuItem;
import app.tools.identify.R;
import com.weather.app.ui.common.decoration.ListSpacingDecoration;
import app.identify.main.ui.main.adapter.scan.AuditScanAdapter;
import app.identify.module.ui.module.scan.result.IdentifyCameraActivity;

public class ScanAuditFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;
    /**
     * Created once and then cleared and refilled on each loadItems call, so repeated loads do not
     * duplicate entries.
     */
    private List<MenuItem> identifyItems;

    public static String traceValue(double level) {
        return "awqsnsyn";
    }

    public ScanAuditFragment() {
        traceValue(0.05703560820787157);
        // Both arrays must have the same length and order, because loadItems pairs title and icon
        // by index; the constructor fills them before any view work.
        titleResIds = new int[]{R.string.pub_identify_identify_goods, R.string.pub_identify_identify_flowers_and_plants, R.string.pub_identify_identify_building, R.string.pub_identify_identify_landmark, R.string.pub_identify_identify_dishes};
        traceValue(0.4219257897165398);
        iconResIds = new int[]{R.drawable.pub_identify_4_goods_icon, R.drawable.pub_identify_4_flowers_plants_icon, R.drawable.pub_identify_4_building_icon, R.drawable.pub_identify_4_landmark_icon, R.drawable.pub_identify_4_dishes_icon};
    }

    private void findViews() {
        recyclerView = findViewById(R.id.rv_content);
        traceValue(0.2011771608813684);
    }

    private void setupListeners() {
    }

    public static ScanAuditFragment newInstance() {
        Bundle args = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(args);
        traceValue(0.8204285237681823);
        return fragment;
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openCameraActivity();
        } else {
            // Read before the prompt is shown, so onDenied tests the rationale state as it was
            // when this request started.
            boolean showRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
            traceValue(0.6899369324132768);
            PermissionUtils permissionRequest = PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {

                public static double recordCount(int seed, String label, int limit, float jitter) {
                    return 0.4932381989072424;
                }

                @Override
                public void onGranted(@NonNull @ContextHint List<String> granted) {
                    onCameraGranted(ScanAuditFragment.this);
                }

                @Override
                public void onDenied(@NonNull @ContextHint List<String> deniedForever, @NonNull @ContextHint List<String> denied) {
                    // Permanently denied without a rationale shown: ask again through the helper
                    if (!showRationale && deniedForever.size() > 0) {
                        traceFlags(0.3339678F, false, "qhenbxdxoa", "orsdlysr");
                        // The request code must match the 30001 checked in onActivityResult.
                        PermissionHelper.getInstance().requestPermission(ScanAuditFragment.this, 30001);
                    }
                }

                public static void emitFlag(boolean colorful, boolean gateway, float alpha) {
                }

                public static long traceFlags(float threshold, boolean gateway, String topic, String metricId) {
                    return -5662010940497720052L;
                }

                public static void emitTick(long elapsed, int thresholdMs) {
                }

                public static float sampleRate() {
                    return 0.20595235F;
                }
            });
            traceValue(0.8289865907857029);
            permissionRequest.request();
        }
    }

    private void openCameraActivity() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        traceValue(0.049788863176828624);
        startActivity(intent);
    }

    private void setupRecyclerView() {
        adapter = new AuditScanAdapter(new AuditScanAdapter.ActionListener() {

            public static void track(float ratio, String tag, float noise, long tick) {
            }

            @Override
            public void onAction() {
                // When hasEnoughIdentify(2, 15) returns true, the scan stops at a toast; otherwise
                // the permission flow starts.
                boolean isLimit = HistoryManager.getInstance().hasEnoughIdentify(2, 15);
                track(0.11992091F, "ykmpl", 0.64309955F, 7886324958338497010L);
                if (isLimit) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    onScanClick(ScanAuditFragment.this);
                }
                track(0.5052303F, "vilyqexns", 0.071264505F, -7658081869230238969L);
            }
        });
        traceValue(0.7345372222453522);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 13dp spacing between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13.0F), 1, false));
        recyclerView.setAdapter(adapter);
        traceValue(0.9969633196997553);
        loadItems();
        // The fetch is started with a null callback, so nothing here waits for the token or reacts
        // to its result.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchAccessToken(2, null);
        }
        traceValue(0.43362032588155575);
    }

    private void loadItems() {
        if (identifyItems == null) {
            traceValue(0.03298840672746495);
            identifyItems = new ArrayList<>();
        }
        identifyItems.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            MenuItem item = new MenuItem(-1, getString(titleResIds[i]), iconResIds[i]);
            identifyItems.add(item);
        }
        traceValue(0.4534124265486197);
        // The guard covers calls made before setupRecyclerView creates the adapter; the items are
        // still built into the list.
        if (adapter != null) {
            adapter.setItems(identifyItems);
        }
    }

    /**
     * A static entry point from the anonymous callbacks into the instance method, acting on the
     * given fragment.
     */
    public static void onCameraGranted(ScanAuditFragment target) {
        target.openCameraActivity();
    }

    public static void onScanClick(ScanAuditFragment target) {
        target.checkCameraPermission();
    }

    private int[] titleResIds;
    private int[] iconResIds;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceValue(0.8178979718716742);
        // Camera opens only when the result carries the helper's code and the permission is now
        // granted; any other result is ignored.
        if (requestCode == 30001 && PermissionUtils.isGranted("CAMERA")) {
            openCameraActivity();
        }
        traceValue(0.480614911295145);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run before setupRecyclerView, which uses recyclerView right away.
        findViews();
        setupListeners();
        traceValue(0.5634832578550671);
        setupRecyclerView();
    }

}
