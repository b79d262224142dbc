/*
 * Shows a preview image for a certificate type that the caller chooses, with one text button that
 * closes the dialog. The caller passes the type through showWithType, which stores it in a field
 * before showing. onSaveInstanceState writes the type to the Bundle and onViewCreated reads it
 * back before binding, so a re-created dialog picks the same image.
 */
package app.identify.main.feature.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.main.R;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment {
    private static final String KEY_CERT_TYPE = "cert_type";
    /**
     * Only 100 and 101 select an image; any other value leaves the ImageView as the layout defines
     * it.
     */
    private int certType;
    private ImageView contentImage;
    private TextView scanText;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(scanText, () -> onScanClick());
    }

    private void onScanClick() {
        dismiss();
    }

    private void loadPreviewImage() {
        // 101 picks the bank_card preview drawable and 100 picks the id_card one.
        if (certType == 101) {
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (certType == 100) {
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
    }

    private void findViews() {
        contentImage = rootView.findViewById(R.id.iv_content);
        scanText = rootView.findViewById(R.id.tv_scan);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the default, so a Bundle without the key keeps whatever
            // certType already holds.
            certType = savedInstanceState.getInt(KEY_CERT_TYPE, certType);
        }
        findViews();
        setupListeners();
        loadPreviewImage();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CERT_TYPE, certType);
    }

    /**
     * certType must be set before show(), because the image is chosen later, in onViewCreated.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, int certType) {
        this.certType = certType;
        super.show(fragmentManager, tag);
    }
}
