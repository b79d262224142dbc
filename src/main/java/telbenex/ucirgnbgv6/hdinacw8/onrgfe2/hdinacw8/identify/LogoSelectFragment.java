/*
 * Logo picker for a QR code: a horizontal list of six preset icons plus a clear button and an
 * album button. Only one preset can be highlighted at a time, and selectedPosition holds its
 * index, or -1 when none is. Picking a preset decodes its drawable and passes the Bitmap to the
 * host CreateQrCodeActivity through refreshQrCode. Clearing passes null, and an album image
 * arrives through onActivityResult and also drops the preset highlight. onCreateView must run
 * initViews, bindClickEvents and initRecyclerView in that order, because the latter two use the
 * found views.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.toolbox.feature.R;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LogoItem;
import com.weather.app.ui.common.decoration.ListSpacingDecoration;
import com.app.main.ui.main.adapter.QrCodeLogoAdapter;
import app.tools.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.ui.activity.BaseFragment;

import app.counting.ImagePicker;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LogoSelectFragment extends BaseFragment {

    private RecyclerView logoRecyclerView;
    private ImageView clearButton, albumButton;

    private boolean enabled;
    /**
     * Built in the same order as logoResIds, so a list index is also the adapter position and the
     * index into that array.
     */
    private List<LogoItem> logoItems;
    private QrCodeLogoAdapter logoAdapter;

    /**
     * Every path that changes the highlight updates this index, so deselecting never has to scan
     * the list.
     */
    private int selectedPosition = -1;

    private void initViews() {
        logoRecyclerView = findViewById(R.id.rv_content);
        clearButton = findViewById(R.id.iv_clear);
        albumButton = findViewById(R.id.iv_album);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            onClearClicked();
        });

        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            openAlbum();
        });
    }

    private void openAlbum() {
        ImagePicker.getInstance().pickFromGallery(null, this);
    }

    /**
     * Clearing the highlight first leaves selectedPosition at -1 before the host receives null
     * instead of a logo bitmap.
     */
    private void onClearClicked() {
        clearSelection();
        ((CreateQrCodeActivity) getActivity()).refreshQrCode(null);
    }

    /**
     * Does nothing when nothing is selected. The payload passed to notifyItemChanged reaches the
     * adapter's payload-aware bind, so only that row is refreshed.
     */
    private void clearSelection() {
        if (selectedPosition != -1) {
            logoItems.get(selectedPosition).setSelect(false);
            logoAdapter.notifyItemChanged(selectedPosition, "更新背景");
            selectedPosition = -1;
        }
    }

    /**
     * The order here fixes each icon's position in the list; adding an entry adds one more row.
     */
    private int[] logoResIds = {R.drawable.pub_identify_4_alipay_icon, R.drawable.pub_identify_4_wechat_icon, R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon, R.drawable.pub_identify_4_jd_icon, R.drawable.pub_identify_4_weibo_icon};

    private void initRecyclerView() {
        // The list is reused and cleared before refilling, so rebuilding never duplicates the six
        // items.
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }
        logoItems.clear();
        for (int i = 0; i < logoResIds.length; i++) {
            LogoItem logoItem = new LogoItem(logoResIds[i]);
            logoItems.add(logoItem);
        }
        logoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logoAdapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.SelectListener() {
            @Override
            public void onSelect(int position) {
                // Unsetting the previous item first keeps at most one highlight. For example, with
                // item 2 selected and item 4 tapped, row 2 is unset and redrawn, row 4 is set,
                // selectedPosition becomes 4, and icon 4 is decoded.
                if (selectedPosition != -1) {
                    logoItems.get(selectedPosition).setSelect(false);
                    logoAdapter.notifyItemChanged(selectedPosition, "更新背景");
                }
                logoItems.get(position).setSelect(true);
                logoAdapter.notifyItemChanged(position, "更新背景");
                selectedPosition = position;
                int resId = logoItems.get(selectedPosition).getIconResId();
                // decodeResource returns null for a resource it cannot decode as a bitmap; in that
                // case the highlight still moves but the host is not told.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                if (bitmap != null && getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).refreshQrCode(bitmap);
                }
            }
        });
        logoRecyclerView.setAdapter(logoAdapter);
        // The 12 dp gap is converted to pixels for the current screen density before it is handed
        // to the decoration.
        logoRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), 0, false));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        initRecyclerView();
    }

    public interface OnBitmapSelectedListener {
        void onBitmapSelected(Bitmap bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            // On API 33 and later, image access falls under READ_MEDIA_IMAGES; older versions
            // check the STORAGE group name instead. If permission is still denied, nothing
            // happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            // data is null when the picker comes back without a selection, and that result is
            // skipped.
            if (data != null) {
                Bitmap bitmap = null;
                InputStream inputStream = null;
                try {
                    ContentResolver resolver = getContext().getContentResolver();
                    // decodeStream returns null for content that is not a decodable image. A
                    // FileNotFoundException is logged and also leaves bitmap null.
                    inputStream = resolver.openInputStream(data.getData());
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the stream on both the success path and the failure
                    // path; a failed close is only logged.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (bitmap != null) {
                    // An album image replaces any preset, so the highlight is cleared and the list
                    // shows no logo that is no longer in use.
                    clearSelection();
                    ((CreateQrCodeActivity) getActivity()).refreshQrCode(bitmap);
                }
            }
        }
    }
}
