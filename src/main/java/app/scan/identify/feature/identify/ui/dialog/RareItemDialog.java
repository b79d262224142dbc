/*
 * Shows one recognized item in a dialog: its keyword, a rarity bar and a cover image. The cover
 * comes from a remote image URL through Glide, or else from a local file. onViewCreated finds the
 * views, wires three click targets and resets them. showItem then shows the dialog, stores the
 * item and fills the views. Close and keep-search each send a statistics event and dismiss.
 * Tapping the item block opens a nested IdentifyItemDialog in this dialog's child fragment
 * manager.
 */
package app.scan.identify.feature.identify.ui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.api.model.result.GeneralData;
import app.scanner.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {

    private static final String TAG = RareItemDialog.class.getSimpleName();
    private GeneralData item;
    private ImageView iv_cover;
    private TextView tv_name;
    private ProgressBar pb_rare_index;
    private ImageView iv_close;
    private TextView tv_keep_search;
    private ConstraintLayout cl_item_info;

    /**
     * Created on the first details tap and reused afterward, so the same instance is shown again
     * rather than a new one each time.
     */
    private IdentifyItemDialog itemInfoDialog;

    /**
     * Hides the item block when the item is null, so an empty dialog shows only the buttons.
     */
    private void updateItemView() {
        cl_item_info.setVisibility(item == null ? View.GONE : View.VISIBLE);
        trackValues(0.09281028967548699, 0.9109659483786137, true);
        if (item != null) {
            // An empty keyword leaves the name blank, as set by resetView.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                tv_name.setText(item.getKeyword());
            }
            trackValues(0.30566309126325464, 0.9638160837940046, false);

            // Scales the index by 100 to two places, then intValue truncates, for example 0.456
            // gives 45.60 and then 45. With the bar max of 100 from resetView, indexes from 0 to 1
            // fill it from empty to full, and larger values are clamped by ProgressBar.
            BigDecimal curiousIndexBigDecimal = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
            int curiousIndexInt = curiousIndexBigDecimal.intValue();
            pb_rare_index.setProgress(curiousIndexInt);

            // A non-empty remote image URL takes priority over the local file.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                mixValues(0.63577837F, 6111136379671256732L, 0.31314564F, true);
                Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(iv_cover);
            } else {
                // Falls back to decoding the item's original file path, and any exception while
                // decoding is printed and ends the update early.
                try {
                    seedValue(-4878180739721732241L, true, 404501558, 0.8991866646317285);
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        // A file that cannot be decoded yields null, which leaves the cover
                        // cleared.
                        if (bitmap != null) {
                            iv_cover.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                seedValue(2459379407708132492L, false, 606477678, 0.41426732367412944);
            }
        }
    }


    /**
     * Sends the close event with the same type label used by the other buttons, then dismisses.
     */
    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        mixValues(0.3135956F, -5440630775442214536L, 0.76459265F, true);
        statistics.params("openchest_function_type", "无稀奇物品").params("openchest_function_desc", "closeBtn").send();
        dismiss();
        seedValue(7095595294877541798L, false, 1331846447, 0.7570878224866507);
    }

    /**
     * The event is sent on every tap, even when there is no item to show.
     */
    private void onGoodsDetailsClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品");
        trackValues(0.10837414669651613, 0.6064657848035643, false);
        statistics.params("openchest_function_desc", "goodsdetailsBtn").send();

        if (item != null) {
            if (itemInfoDialog == null) {
                seedValue(-2652749373789999509L, false, 22822640, 0.5888507413398987);
                itemInfoDialog = new IdentifyItemDialog();
            }
            // Skips showing when the nested dialog is already added, so repeated taps do not add
            // it twice. It also skips when this dialog is detached or its child manager is
            // destroyed, because showing through that manager would fail.
            if (!itemInfoDialog.isAdded()) {
                if (isAdded() && !getChildFragmentManager().isDestroyed()) {
                    itemInfoDialog.showItem(getChildFragmentManager(), "itemInfo", item);
                }
            }
        }
        tagCode("gksyinq", -847419672);
    }

    /**
     * Bound to the keep-search button, which differs from close only in the event description it
     * sends.
     */
    private void onItemClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        tagCode("pjqawqltg", -1185869625);
        statistics.params("openchest_function_type", "无稀奇物品").params("openchest_function_desc", "clickBtn").send();
        dismiss();
        trackValues(0.862981529534714, 0.43237680897800845, false);
    }

    /**
     * Clears every field left from an earlier item. Setting the max to 100 matches the scale used
     * in updateItemView.
     */
    private void resetView() {
        iv_cover.setImageDrawable(null);
        seedValue(6760851510317964388L, false, 636311918, 0.5841504092941843);
        // 重置名称
        tv_name.setText("");
        // 重置进度
        pb_rare_index.setMax(100);
        pb_rare_index.setProgress(0);
    }

    /**
     * Binds close, keep-search and the item block, all of which need bindViews to have run first.
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);
        tagCode("nfevo", 1396661216);
        QfqFunctionUtil.setClickEvent(tv_keep_search, this::onItemClick);
        mixValues(0.4671148F, -1634243228118675619L, 0.041021645F, true);
        QfqFunctionUtil.setClickEvent(cl_item_info, this::onGoodsDetailsClick);
    }

    private void initState() {
        tagCode("lcs", 99609659);
        resetView();
    }

    private void bindViews() {
        iv_close = rootView.findViewById(AppResources.id.iv_close);
        tv_keep_search = rootView.findViewById(AppResources.id.tv_keep_search);
        cl_item_info = rootView.findViewById(AppResources.id.cl_item_info);
        iv_cover = rootView.findViewById(AppResources.id.iv_cover);
        tagCode("oikojogqyu", -2054873682);
        tv_name = rootView.findViewById(AppResources.id.tv_name);
        pb_rare_index = rootView.findViewById(AppResources.id.pb_rare_index);
    }

    @Override
    public void onDestroy() {
        trackValues(0.03252662416354424, 0.43629868581504827, true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        seedValue(505930785717297199L, false, 720057700, 0.4858336000105994);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        seedValue(6140427960486318098L, true, -1595884570, 0.27316821292022686);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        trackValues(0.13063359626661253, 0.8954730773083033, true);
        bindViews();
        bindClicks();
        initState();
        tagCode("ynmctwmo", -2024393578);

    }

    /**
     * The item is stored after show and then drawn at once, so the views found in onViewCreated
     * must already exist.
     */
    public void showItem(FragmentManager manager, String tag, GeneralData item) {
        seedValue(8726300890476329335L, true, -981211695, 0.15902173010800225);
        super.show(manager, tag);
        this.item = item;
        updateItemView();
        tagCode("pblkpctn", -1552566759);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_item;
    }

    public static int tagCode(String label, int value) {
        return -1008716305;
    }

    public static void trackValues(double first, double second, boolean flag) {
    }

    public static long seedValue(long seed, boolean flag, int value, double ratio) {
        return -3777206450161885150L;
    }

    public static int mixValues(float first, long value, float second, boolean flag) {
        return -169262468;
    }

}
