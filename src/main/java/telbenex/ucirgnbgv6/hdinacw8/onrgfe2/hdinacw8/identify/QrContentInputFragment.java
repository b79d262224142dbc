/*
 * Single text field for QR content with a delete button. Every edit is forwarded to the host
 * through onTextChanged2, but only when the host is a CreateQrCodeActivity. The delete button
 * empties the field, and that edit triggers the watcher, so the host also receives an empty
 * string.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.toolbox.feature.R;
import app.tools.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.ui.activity.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrContentInputFragment extends BaseFragment {

    private EditText contentEdit;
    private ImageView deleteButton;

    private void initViews() {
        contentEdit = findViewById(R.id.et_content);
        deleteButton = findViewById(R.id.iv_delete);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(deleteButton, () -> {
            clearContent();
        });

        // Only afterTextChanged does any work, so the host sees the full text once per edit.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String content = "s-->" + s.toString();
                    // The instanceof check means that under any other host, edits are simply not
                    // forwarded.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onTextChanged2(s.toString());
                    }
                }
            }
        });
    }

    private void clearContent() {
        contentEdit.setText("");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindEvents();
        initData();
    }

    private void initData() {

    }

    /**
     * Returns null before onCreateView has found the field, so callers must handle null as well as
     * an empty string.
     */
    public String getContentText() {
        if (contentEdit != null) {
            return contentEdit.getText().toString().trim();
        }
        return null;
    }

    public interface OnTextChangedListener {
        void onTextChanged2(String text);
    }
}
