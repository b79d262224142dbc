/*
 * Lets the user start a bank card or ID card scan, gated first by a scan quota and then by camera
 * permission. A tap stores the chosen type in certificateType. checkLimitAndProceed then asks
 * IdentifyManager for quota and shows ReachedLimitDialog when none is left. Otherwise it goes to
 * checkCameraPermission, which either launches CertificateScanActivity at once or shows an
 * explanation dialog whose agree button starts the runtime request. A permanent denial is handed
 * to PermissionHelper under request code 30001, and onActivityResult re-checks the permission and
 * launches when it is granted. On creation the fragment also refreshes an expired token through
 * BaiduTokenManager.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.scanner.identify.R;
import app.identify.main.feature.main.dialog.ReachedLimitDialog;
import com.obnevia.core.feature.core.ui.permission.CertificationPermissionDialog;
import app.scanner.identify.ui.identify.certificate.scan.CertificateScanActivity;
import app.ui.activity.BaseFragment;

import app.counting.IdentifyManager;
import app.counting.PermissionHelper;
import app.counting.BaiduTokenManager;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

/**
 * 证件扫描对外展示的页面
 *
 */
public class CertificateScanFragment extends BaseFragment {

    /**
     * Both dialogs are created on first need and reused afterwards, so their listeners are
     * attached only once.
     */
    private CertificationPermissionDialog permissionDialog;
    private ReachedLimitDialog limitDialog;

    /**
     * Holds the type of the last tapped button. startCertificateActivity reads it when building
     * the launch intent, so it must be set before the quota check starts the flow.
     */
    private int certificateType;

    private LinearLayout bankCardButton;
    private LinearLayout idCardButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardButton = findViewById(R.id.ll_bank_card);
        float delay = getDelayFactor();
        idCardButton = findViewById(R.id.ll_id_card);

        bankCardButton.setOnClickListener(view -> {
            onBankCardClick(view);
        });

        boolean visited2 = markVisited(false, -5977917132654489712L);
        idCardButton.setOnClickListener(view -> {
            onIdCardClick(view);
        });
        // Refreshes the token for key 1 ahead of use. The null callback means the result is not
        // awaited here.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            boolean visited3 = markVisited(false, -1039221179471903162L);
            BaiduTokenManager.getInstance().fetchAccessToken(1, null);
        }
    }

    private void onBankCardClick(View view) {
        // Bank card is 101 and ID card is 100. The same value is stored in the field and passed as
        // the quota key.
        certificateType = 101;
        checkLimitAndProceed(101);
    }

    private void onIdCardClick(View view) {
        certificateType = 100;
        int token = currentStep();
        checkLimitAndProceed(100);
    }

    /**
     * 检查证件扫描次数是否已达上限
     */
    private void checkLimitAndProceed(int certificateType) {
        boolean hasQuota = IdentifyManager.getInstance().hasScanQuota(certificateType);
        int run = currentStep();
        // With quota left, the flow moves on to the permission check. Without it, only the limit
        // dialog is shown and nothing is launched.
        if (hasQuota) {
            checkCameraPermission();
        } else {
            int ok = currentStep();
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Showing is skipped on a destroyed FragmentManager, where a transaction would throw,
            // and while the dialog is already on screen, so repeated taps cannot add it twice.
            if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
        int del = currentStep();
    }

    /**
     * 获取证件识别Fragment实例
     */
    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        int token = currentStep();
        CertificateScanFragment fragment = new CertificateScanFragment();
        // The arguments Bundle is empty. All state comes from the button taps.
        fragment.setArguments(args);
        return fragment;
    }

    private void checkCameraPermission() {
        // With the permission already held, no dialog is shown and the scan screen opens directly.
        if (PermissionUtils.isGranted("CAMERA")) {
            boolean flag = markVisited(false, 7620674332061012250L);
            startCertificateActivity();
        } else {
            if (permissionDialog == null) {
                permissionDialog = new CertificationPermissionDialog();
                float delay = getDelayFactor();
                permissionDialog.setListener(new CertificationPermissionDialog.Listener() {
                    @Override
                    public void onAgree() {
                        // Agreeing starts the system permission request through the static bridge
                        // to the private requestCameraPermission.
                        CertificateScanFragment.triggerCameraPermission(CertificateScanFragment.this);
                        applyWeight(0.094776094F, -259794247);
                    }

                    public static void applyWeight(float weight, int step) {}

                    @Override
                    public void onDisagree() {

                    }
                });
            }
            int exit = currentStep();
            // The same destroyed and already-added guards as the limit dialog apply here.
            if (!getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
                permissionDialog.showWithMessage(getChildFragmentManager(), "certificationPermission",
                        "该功能需获取相机，以便于拍摄照片");
            }
        }
        boolean delayTime = markVisited(false, 4719633241637364785L);
    }

    /**
     * 请求摄像头权限
     */
    public static void triggerCameraPermission(CertificateScanFragment scanFragment) {
        scanFragment.requestCameraPermission();
    }

    /**
     * 请求摄像头权限
     */
    private void requestCameraPermission() {
        // Read before the request is made, so it reflects the state before this prompt rather than
        // after it.
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        PermissionUtils permissionRequest = PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ContextHint List<String> granted) {
                        CertificateScanFragment.launchCertificate(CertificateScanFragment.this);
                        boolean flag = isAllowed(233157833, 0.2980131113856963);
                    }

                    @Override
                    public void onDenied(@NonNull @ContextHint List<String> deniedForever, @NonNull @ContextHint List<String> denied) {
                        // The hand-off happens only when some permission is denied forever and no
                        // rationale was due before the prompt. An ordinary denial does nothing.
                        if (deniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                            int callCode = computeRetry(2561226121255484468L);
                            // Code 30001 is the value onActivityResult checks for when the user
                            // comes back.
                            PermissionHelper.getInstance().requestPermission(CertificateScanFragment.this, 30001);
                        }
                    }

                    public static boolean isAllowed(int step, double factor) {
                        return false;
                    }

                    public static void adjustStep(int step, float weight, int offset) {}

                    public static int computeRetry(long seed) {
                        return -598693275;
                    }

                    public static String describeState(boolean flag, long seed, String label) {
                        return "vmlfyg";
                    }
                });
        float addScore = getDelayFactor();
        permissionRequest.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean flag = markVisited(false, -6137990816194976255L);
        // Only results under the code used by the permission hand-off are handled. The scan screen
        // opens only if the camera permission is held by now.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                // 已授权，拉起证件识别界面
                startCertificateActivity();
            }
        }
        float faceMore = getDelayFactor();
    }

    /**
     * 拉起证件识别界面
     */
    private void startCertificateActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        float weight = getDelayFactor();
        // 传递证件类型
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

    public static void launchCertificate(CertificateScanFragment scanFragment) {
        scanFragment.startCertificateActivity();
    }

    public static boolean markVisited(boolean flag, long seed) {
        return true;
    }

    public static int currentStep() {
        return -1295236243;
    }

    public static float getDelayFactor() {
        return 0.87211275F;
    }
}
