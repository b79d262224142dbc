/*
 * Shows a full-screen guide for the thermal image feature as a swiping banner of four pictures,
 * with one button that moves the user on. The window is stretched and made transparent on every
 * start, and the banner gets its adapter during findViews. The button opens either
 * ThermalImageryTipDialog or the ThermalGuide flow, depending on whether the token service is
 * available, and then closes the guide.
 */
package app.scan.identify.module.identify.dialog.thermal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.scan.identify.R;
import com.app.main.ui.main.adapter.ContentImageViewHolder;
import app.pub.identify.ui.identify.thermal.activity.ThermalImageryTipDialog;
import app.scan.identify.base.BaseDialogFragment;

import app.counting.ThermalGuide;

import app.sdkcore.ServiceLocator;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalGuideDialog extends BaseDialogFragment {

    private Banner banner;
    private List<Integer> guideImages;

    private TextView experienceView;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    /**
     * Window sizing is applied in onStart after super.onStart, once the dialog's window exists.
     * The null checks skip it when there is no dialog or no window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A colour of 0 is fully transparent, so only the layout's own content shows
                // across the stretched window.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint android.view.View view, @Nullable @NullableAnnotation android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        setupDone();
    }

    private void findViews() {
        banner = rootView.findViewById(R.id.guide_banner);
        experienceView = rootView.findViewById(R.id.tv_experience);

        // The adapter is set before the gallery effect and the starting item are applied to the
        // banner.
        loadGuideImages();

        banner.setBannerGalleryEffect(30, 15);
        banner.setCurrentItem(1);
    }

    private void loadGuideImages() {
        // Clearing before adding keeps the list at exactly four entries, even if this runs again
        // on a recreated view.
        if (guideImages == null) {
            guideImages = new ArrayList<>();
        }
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        banner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(guideImages) {
            @Override
            public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ContentImageViewHolder(view);
            }

            @Override
            public void onBindView(ContentImageViewHolder holder, Integer data, int position, int size) {
                // A null resource id is skipped, so the holder keeps whatever image it last
                // showed.
                if (data != null) {
                    holder.contentImage.setImageResource(data);
                }
            }
        });
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceTapped);
    }

    private void onExperienceTapped() {
        // When the token service reports available, the tip screen is started as an activity;
        // otherwise ThermalGuide.showGuide takes over with false as its second argument. The guide
        // is dismissed in both cases.
        if (ServiceLocator.getTokenService().isAvailable()) {
            startActivity(new Intent(getContext(), ThermalImageryTipDialog.class));
        } else {
            ThermalGuide.getInstance().showGuide(getContext(), false);
        }
        dismiss();
    }

    private void setupDone() {

    }

}
