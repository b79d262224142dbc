/*
 * A screen for entering text and turning it into a QR code, with a scan button and a feed ad
 * below. onCreateView finds the views, binds both click handlers and requests the ad, in that
 * order. The scan path picks one of four outcomes from two checks: whether the token service is
 * present and enabled, and whether camera permission is granted. The create path hands the trimmed
 * text to CreateQrCodeActivity through MemoryStore and then empties the field. newInstance stores
 * fixContentTop in the arguments, and onCreate reads it back.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.toolbox.feature.R;
import com.obnevia.core.feature.core.ui.permission.CameraPermissionDialog;
import app.tools.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.ads.ui.widget.FeedAdView;
import app.ui.activity.BaseFragment;

import app.counting.IdentifyManager;

import app.image2.MemoryStore;

import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeFragment extends BaseFragment {

    private LinearLayout scanButton;
    private ImageView scanIcon;
    private EditText contentEdit;

    private TextView createButton;
    private FeedAdView feedAdView;

    /**
     * Created on the first denied scan and reused afterwards, so repeated taps never create a
     * second dialog instance.
     */
    private CameraPermissionDialog cameraPermissionDialog;
    /**
     * Stays true unless the arguments say otherwise; isFixContentTop reports whichever value won.
     */
    private boolean fixContentTop = true;

    /**
     * Must run before bindEvents, because setClickEvent receives these fields and would get nulls
     * otherwise.
     */
    private void initViews() {
        scanIcon = findViewById(R.id.iv_scan_qr_code);
        contentEdit = findViewById(R.id.et_content);
        createButton = findViewById(R.id.tv_create_qr_code);
        feedAdView = findViewById(R.id.native_feed);
        scanButton = findViewById(R.id.ll_scan_qr_code);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(scanButton, () -> {
            onScanClicked();
        });

        QfqFunctionUtil.setClickEvent(createButton, () -> {
            generateQrCode();
        });
    }

    private void onScanClicked() {
        // The activity is registered first because both startIdentify and startQrScan below read
        // it back through IdentifyManager.getActivity().
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean isCameraPermissionGranted = PermissionUtils.isGranted("CAMERA");
        // The null check short-circuits, so isEnabled is only called on a service that exists; a
        // missing service falls into the plain QR-scan branch.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isEnabled()) {
            if (isCameraPermissionGranted) {
                IdentifyManager.getInstance().startIdentify(IdentifyManager.getInstance().getActivity(), 1);
            } else {
                // This is a different class from the imported CameraPermissionDialog field type;
                // it is launched as an activity with IDENTIFY_TYPE 1, whereas the other branch
                // shows a dialog fragment.
                Intent intent = new Intent(getContext(), app.scan.identify.ui.identify.dialog.CameraPermissionDialog.class);
                intent.putExtra("IDENTIFY_TYPE", 1);
                startActivity(intent);
            }
        } else {
            if (isCameraPermissionGranted) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                if (cameraPermissionDialog == null) {
                    cameraPermissionDialog = new CameraPermissionDialog();
                }
                // Skips showing when the child FragmentManager is already destroyed or the dialog
                // is already attached, so a fast double tap does not add it twice.
                if (!getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
                    cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermission");
                }
            }
        }
    }

    private void loadFeedAd() {
        // Guards against a layout without the ad view, in which case no ad is requested.
        if (feedAdView != null) {
            feedAdView.requestAd();
        }
    }

    /**
     * Putting the flag in a Bundle lets it be restored with the fragment's arguments after
     * recreation, which a constructor parameter would not survive.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isFixContentTop() {
        return fixContentTop;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with new instead of newInstance;
        // fixContentTop then keeps its true default.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindEvents();
        loadFeedAd();
    }

    private void generateQrCode() {
        if (contentEdit != null) {
            String content = contentEdit.getText().toString().trim();
            // Because the text is trimmed first, an input of only spaces counts as empty and shows
            // the hint toast instead of opening the QR screen.
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            // The content travels through this shared store rather than as an Intent extra, so any
            // reader must use the same CREATE_QR_CODE_CONTENT_KEY string.
            MemoryStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", content);
            Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
            startActivity(intent);
            //将输入框置为空
            contentEdit.setText("");
        }
    }
}
