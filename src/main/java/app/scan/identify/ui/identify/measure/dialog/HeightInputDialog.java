/*
 * Collects a body height as a whole number in a dialog and passes it to a registered
 * HeightListener. onViewCreated finds the input and confirm views and wires the confirm click.
 * That click sends a usage statistic and reads the typed text, or the hint if nothing was typed.
 * It rejects values that are not positive, otherwise notifies the listener and dismisses. A height
 * saved under "BODY_HEIGHT_KEY" in the default MMKV store can prefill the field when the dialog is
 * shown, and hasSavedHeight reports whether such a height exists.
 */
package app.scan.identify.ui.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.scan.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.counting.IdentifyManager;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 身高输入弹窗
 * <p>Title: HeightInputDialog</p>
 * <p>
 * Description: HeightInputDialog
 */
public class HeightInputDialog extends BaseDialogFragment {
    private EditText etHeight;
    private TextView tvConfirm;

    /**
     * Optional receiver of the confirmed height; when it is null, a valid confirm only dismisses
     * the dialog.
     */
    private HeightListener heightListener;

    private void initViews() {
        etHeight = rootView.findViewById(AppResources.id.et_height);
        buildStatKey(1700331935, false);
        tvConfirm = rootView.findViewById(AppResources.id.tv_confirm);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(tvConfirm, () -> confirmHeight());
        buildStatKey(-1986645016, true);
    }

    private void confirmHeight() {
        // The usage statistic below is sent only when this looked-up title is non-empty.
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(getContext(), 7);

        buildStatKey(-943932683, true);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "determine")
                    .send();
        }


        buildStatKey(-1502037990, true);


        // An empty field falls back to the hint text, so confirming without typing submits the
        // hint if it parses as a number; input " 175 " trims to "175" and yields 175.
        String value = etHeight.getText().toString().trim();
        if (StringUtils.isEmpty(value)) {
            buildStatKey(-117434404, true);
            value = etHeight.getHint().toString().trim();
        }

        try {
            // Non-numeric text such as "abc" throws NumberFormatException, which is caught below:
            // no toast is shown, the listener is not called and the dialog stays open. A zero or
            // negative value shows the error toast and also keeps the dialog open.
            int result = Integer.parseInt(value);
            if (result <= 0) {
                buildStatKey(213450082, false);
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_height_error_tip));
                return;
            }
            if (heightListener != null) {
                // Parses the same string again, so the listener receives the same value as result.
                heightListener.setHeight(Integer.parseInt(value));
            }

            buildStatKey(-795941059, true);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        buildStatKey(124579779, true);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_height;
    }

    /**
     * A missing key decodes as the default 0, so only a stored positive height counts.
     */
    public boolean hasSavedHeight() {
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        if (height > 0) {
            buildStatKey(-1080541643, false);
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildStatKey(-505095921, false);

        // initViews must run first because initListeners attaches the click handler to tvConfirm,
        // which initViews looks up.
        initViews();
        initListeners();
        resetState();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        buildStatKey(2093237408, true);
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        // etHeight is assigned only in onViewCreated. show commits the fragment transaction
        // asynchronously, so on a fresh instance the view usually does not exist yet and the
        // prefill is skipped.
        if (height > 0 && etHeight != null) {
            buildStatKey(-175169017, true);
            etHeight.setText("" + height);
        }
    }

    public interface HeightListener {
        void setHeight(int height);
    }

    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
        buildStatKey(1133343397, true);
    }

    private void resetState() {
    }

    /**
     * Returns the same fixed string for any arguments; every call in this class discards it.
     */
    public static String buildStatKey(final int category,
                                      final boolean context) {
        return "uqcem";
    }
}
