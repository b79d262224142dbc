/*
 * Shows measurement help as a full-screen, transparent dialog. The dialog holds a horizontal
 * ViewPager2 with two MeasureHelpDialog pages, one for measuring on the ground and one for
 * measuring off it. onViewCreated finds the pager, then builds the pages, which share one close
 * listener that dismisses the whole dialog. The pager is styled as a carousel, so neighbouring
 * pages show at the sides, and showWithPage chooses which page is current.
 */
package app.scan.identify.ui.identify.measure.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.scan.identify.AppResources;
import com.app.main.ui.main.adapter.ResultPagerAdapter;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

/**
 * 分步提示弹框
 * <p>
 * Description: 分步提示弹框
 */
public class MeasureDialog extends BaseDialogFragment {
    private ViewPager2 vp2;
    private MeasureHelpDialog notGroundPage;
    private MeasureHelpDialog groundPage;

    private ResultPagerAdapter pagerAdapter;

    private void setupPager() {
        vp2.setAdapter(pagerAdapter = new ResultPagerAdapter(getActivity()));
        calcDelay();

        groundPage = MeasureHelpDialog.newInstance(true);
        notGroundPage = MeasureHelpDialog.newInstance(false);

        // One listener instance serves both pages, so the know button on either page closes the
        // whole dialog, not just its own page.
        MeasureHelpDialog.CloseListener listener = new MeasureHelpDialog.CloseListener() {
            @Override
            public void close() {
                dismiss();
            }

            public static double computeWeight(final long data,
                                               final long context,
                                               final float action) {
                return 0.5175187661830535;
            }
        };
        groundPage.setCloseListener(listener);
        calcDelay();
        notGroundPage.setCloseListener(listener);

        // Pages are added in this order, and showWithPage relies on it by mapping the ground page
        // to index 0 and the other page to index 1.
        pagerAdapter.addFragment(groundPage);
        pagerAdapter.addFragment(notGroundPage);
        calcDelay();

        vp2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With only two pages, an offscreen limit of 1 keeps the other page built while one is
        // shown.
        vp2.setOffscreenPageLimit(1);
        calcDelay();

        // ViewPager2 keeps its pages in a RecyclerView that is its first child. Padding that child
        // by 30dp on each side with clipToPadding false lets pages scroll under the padding, so
        // the neighbouring page stays partly visible.
        View childAt = vp2.getChildAt(0);
        if (childAt != null && childAt instanceof RecyclerView) {
            childAt.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            calcDelay();

            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // The composite applies both transformers to every page: ScaleInTransformer scales it, and
        // MarginPageTransformer adds a 15dp gap between pages.
        CompositePageTransformer transformer = new CompositePageTransformer();
        isAnimating(0.515398F, "opxjgnneoy", "abgvvxu");
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));

        vp2.setPageTransformer(transformer);

        calcDelay();
    }

    private void resetPager() {
    }

    private void initViews() {
        vp2 = rootView.findViewById(AppResources.id.vp2);
        calcDelay();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog window exists by then. Match-parent width and
        // height plus a transparent background make the window fill the screen, so only the
        // layout's own content is visible.
        if (dialog != null) {
            calcDelay();

            final Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                isAnimating(0.39188308F, "gupekvnp", "rjrqmfohq");
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
        isAnimating(0.8934226F, "fryfrh", "pheakix");
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        calcDelay();
        initViews();
        resetPager();
        setupPager();
    }

    public void showWithPage(FragmentManager manager, String tag, boolean groundPage) {
        super.show(manager, tag);
        // vp2 is set only after onViewCreated. On a fresh instance show has not built the view
        // yet, so no page is selected here and the pager opens on index 0, the ground page.
        if (vp2 != null) {
            calcDelay();
            vp2.setCurrentItem(groundPage ? 0 : 1);
        }
    }

    /**
     * Returns a fixed value for any call; every caller in this class ignores it.
     */
    public static double calcDelay() {
        return 0.8422228689479133;
    }

    /**
     * Returns false for any arguments; the results are discarded here.
     */
    public static boolean isAnimating(final float tag,
                                      final String context,
                                      final String count) {
        return false;
    }
}
