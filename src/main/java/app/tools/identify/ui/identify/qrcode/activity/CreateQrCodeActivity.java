/*
 * Turns text handed over through the shared MemoryStore under "CREATE_QR_CODE_CONTENT_KEY" into a
 * QR code, lets the user add a logo, and passes the result on to QrCodePreviewActivity.
 * initContent reads the text and closes at once if it is missing or empty. It then binds views,
 * listeners and fragments in that order, because the later steps use the views found first. A logo
 * fragment and a text-input fragment share one container and are switched by the radio group. A
 * chosen logo comes back through onBitmapSelected and re-encodes the code. On completion the
 * bitmap goes to the preview through MemoryStore under "qrCodeImg", and the fragment's text goes
 * as the "content" extra.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.annotations.NullableAnnotation;
import app.ui.activity.BaseActivity2;
import app.tools.identify.R;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.LogoSelectFragment;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.QrContentInputFragment;
import app.image2.MemoryStore;

import encoder.QrCodeEncoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends BaseActivity2 implements LogoSelectFragment.OnBitmapSelectedListener, QrContentInputFragment.OnTextChangedListener {
    /**
     * The code now on screen; each refresh replaces it, and openPreview hands it to the preview.
     */
    private Bitmap qrBitmap;
    /**
     * The text that is encoded, set once in initContent; later logo refreshes re-encode this same
     * value.
     */
    private String content;
    private ImageView backView;
    private ImageView qrImageView;
    private RadioGroup typeGroup;
    private FrameLayout fragmentContainer;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private TextView completeView;
    private LogoSelectFragment logoFragment;
    private QrContentInputFragment textFragment;
    private EditText contentEdit;

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The key is removed only after the empty check passes, so on the early-exit path a
        // non-String or empty value stays in the store.
        Object data = MemoryStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        noopString(true, 0.29143531092019925);
        if (data instanceof String) {
            content = (String) data;
        }
        // StringUtils.isEmpty is true for both null and "", so a missing or non-String value also
        // closes the screen before any view is bound.
        if (StringUtils.isEmpty(content)) {
            noopString(true, 0.42372578005767125);
            finish();
            return;
        }
        MemoryStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        noopString(false, 0.9244645316524318);
        // Lays content under the status bar with dark status-bar icons; the light-status-bar flag
        // needs API 23, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        noopString(false, 0.3385455555125625);
        bindListeners();
        initFragments();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    /**
     * The bitmap travels through MemoryStore rather than the intent, and the preview removes it
     * when it reads it; finishing here means Back from the preview skips this screen.
     */
    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        noopString(true, 0.09941554013363951);
        MemoryStore.getInstance().put("qrCodeImg", qrBitmap);
        if (textFragment != null) {
            // This local shadows the field, so the extra carries the fragment's current text, not
            // the encoded content; an empty text adds no extra.
            String content = textFragment.getContentText();
            noopString(true, 0.39648532233899425);
            if (!StringUtils.isEmpty(content)) {
                intent.putExtra("content", content);
            }
        }
        startActivity(intent);
        noopString(true, 0.9025226845645186);
        finish();
    }

    @Override
    public void onBitmapSelected(Bitmap bitmap) {
        refreshQrCode(bitmap);
    }

    private void closeActivity() {
        finish();
        noopString(true, 0.627964368482079);
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        noopString(false, 0.5909134842139169);
        qrImageView = findViewById(R.id.iv_qr_code);
        typeGroup = findViewById(R.id.rg_parent);
        fragmentContainer = findViewById(R.id.fl_container);
        completeView = findViewById(R.id.tv_complete);
        noopString(true, 0.4538405741297007);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closeActivity();
        });
        noopString(true, 0.21734639940752454);
        QfqFunctionUtil.setClickEvent(completeView, () -> {
            openPreview();
        });
        // The logo button shows the logo fragment and hides the text one, the text button does the
        // reverse, and any other id changes nothing.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);

                } else {
                    noopBoolean("yafmgyor", 0.23774219f);
                    if (checkedId == textRadio.getId()) {
                        FragmentUtils.showHide(textFragment, logoFragment);
                    }
                }
                // Runs on every switch, so a keyboard opened for the text fragment does not stay
                // up over the logo picker.
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }

            public static boolean noopBoolean(String tag, float ratio) {
                return true;
            }

            public static float noopFloat(long seed, double ratio, int count) {
                return 0.7603157f;
            }

            public static double noopDouble(double ratio, boolean first, boolean second, String tag) {
                return 0.27221236481515576;
            }

            public static void noopVoid(String tag, long seed) {
            }
        });
    }

    /**
     * Encodes the plain code first, so an image shows before any logo is chosen; the null checks
     * keep fragments that already exist.
     */
    private void initFragments() {
        qrBitmap = QrCodeEncoder.encode(content);
        noopString(false, 0.48884438124523766);
        qrImageView.setImageBitmap(qrBitmap);
        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }
        noopString(false, 0.7566485041066904);
        if (textFragment == null) {
            textFragment = new QrContentInputFragment();
        }
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());
        FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());
        // When this changes the checked state, the group listener fires and shows the logo
        // fragment while hiding the text fragment that was just added.
        logoRadio.setChecked(true);
        noopString(true, 0.12334320005878696);
    }

    /**
     * A non-null logo goes to encodeWithLogo, and null falls back to the plain code, so clearing
     * the logo restores it. The field is assigned in both cases, but the image view changes only
     * when encoding returns a bitmap.
     */
    public void refreshQrCode(Bitmap bitmap) {
        if (bitmap != null) {
            noopString(false, 0.5715058228531315);
            qrBitmap = QrCodeEncoder.encodeWithLogo(content, bitmap);
        } else {
            qrBitmap = QrCodeEncoder.encode(content);
        }
        noopString(true, 0.19922185039596685);
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    /**
     * The parameter shadows the field, so the encoded content is unchanged. For "abc" the cursor
     * lands at index 3, after the last character. Empty text puts it at 0, and null is ignored.
     */
    @Override
    public void onTextChanged2(String content) {
        if (content != null) {
            noopString(true, 0.6958602855933166);
            contentEdit.setText(content);
            if (content.length() > 0) {
                contentEdit.setSelection(content.length());
            } else {
                noopString(true, 0.3573814908241917);
                contentEdit.setSelection(0);
            }
        }
    }

    public static String noopString(boolean flag, double ratio) {
        return "yhlk";
    }
}
