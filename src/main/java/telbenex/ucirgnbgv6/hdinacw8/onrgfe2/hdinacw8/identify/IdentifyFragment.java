/*
 * Shows a grid of identify entries, each a MenuItem built from parallel resource arrays chosen by
 * a style number, then filtered and ordered by a comma-separated id list, and opens the matching
 * screen when one is tapped. onCreateView reads the arguments written by newInstance, then runs
 * initViews, bindHistoryClick, setupRecycler, loadItems, prepareItems and applyBackground in that
 * order; prepareItems needs the adapter and ad view made by the earlier steps. Entries that need
 * the camera go through a permission screen whose result re-enters openIdentifyType. A shared
 * state value from IdentifyManager triggers ad reloads. A widget tip is scheduled on the first
 * resume and cancelled on pause while it is still pending.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.annotations.NullableAnnotation;
import app.counting.BaiduTokenManager;
import app.counting.IdentifyManager;
import app.counting.ThermalGuide;
import app.sdkcore.ServiceLocator;

import app.ads.ui.widget.FeedAdView2;
import app.ui.activity.BaseFragment;
import com.obmeren.feature.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.MenuItem;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan.AiCartoonActivity;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan.SelectAgeActivity;
import app.scan.identify.ui.identify.activity.IdentifyHistoryActivity;
import app.tools.identify.ui.identify.qrcode.activity.GenerateQrCodeActivity;
import com.obmeren.identify.ui.identify.activity.scan.ScanActivity;
import app.lib.identify.ui.identify.activity.city.TemperatureMeasureActivity;
import com.app.main.ui.main.adapter.IdentifyTypeAdapter;
import app.scanner.identify.module.feature.widget.ScanAppWidget;
import app.identify.main.feature.main.dialog.AppWidgetTipDialog;
import app.scan.identify.module.identify.dialog.thermal.ThermalGuideDialog;
import app.scan.identify.ui.identify.dialog.CameraPermissionDialog;
import com.weather.app.ui.common.decoration.GridSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图像识别页面
 */
public class IdentifyFragment extends BaseFragment {

    private static final String TAG = IdentifyFragment.class.getSimpleName();


    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;

    private LinearLayout historyRecordLayout;
    private ImageView historyIcon;
    private TextView historyContent;
    /**
     * Feed ad view looked up in initViews; prepareItems gives it feedAdCode and refreshAd reloads
     * it, and both skip it when null.
     */
    private FeedAdView2 adView;
    /**
     * Default only; initViews always overwrites it with "top_feed" or "top_home_feed" depending on
     * isAIModule, before prepareItems passes it to adView.
     */
    private String feedAdCode = "top_home_feed";
    private ConstraintLayout parentLayout;
    private LinearLayout checkInLayout;
    /**
     * Cloned from parentLayout in initViews and used only to set checkInLayout's visibility before
     * being applied back.
     */
    private ConstraintSet constraintSet;


    /**
     * Layout style read from the "indexStyleType" argument; 2 is the default both here and in
     * onCreateView. Any value other than 3, 4, 5 or 6 takes the else branches of loadItems,
     * prepareItems, setupRecycler and applyBackground.
     */
    private int styleType = 2;
    /**
     * Comma-separated type values, such as "7,1,3", that decide which entries appear and in what
     * order; null or empty leaves the grid empty.
     */
    private String typeIds;

    /**
     * Selects the ad code, hides the history row and check-in block, makes the observer watch
     * errorState instead of loadingState, and keeps the widget tip from being scheduled.
     */
    private boolean isAIModule = false;

    private static final int STYLE_4 = 4;


    private static final int STYLE_5 = 5;

    private static final int STYLE_6 = 6;

    /**
     * 普通模式
     */
    private static final int STYLE_NORMAL = 3;


    /**
     * Created once per fragment instance and reused across view recreations, since it is never set
     * back to null. It is registered against the view lifecycle in prepareItems and removed in
     * onDestroyView from whichever state value isAIModule selects.
     */
    private Observer<Boolean> changeObserver;


    /**
     * Stores the arguments under the keys that onCreateView reads; a key renamed here but not
     * there makes onCreateView fall back to its defaults (style 2, null ids, false).
     */
    public static IdentifyFragment newInstance(int styleType, String typeIds, boolean isAIModule) {

        Bundle args = new Bundle();

        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Entries selected by typeIds; created on the first loadItems call, after which later calls
     * clear and refill the same list object.
     */
    private List<MenuItem> items;



    /**
     * Default-style icons. Like every icon and background array here, position i belongs to the
     * entry whose type is typeValues[i], so reordering one array without the others mismatches
     * icons, titles and types.
     */
    private final int[] iconResIds = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v2,
            AppResources.drawable.pub_identify_4_qr_code_icon_v2,
            AppResources.drawable.pub_identify_4_word_icon_v2,
            AppResources.drawable.pub_identify_4_fruit_icon_v2,
            AppResources.drawable.pub_identify_4_plant_icon_v2,
            AppResources.drawable.pub_identify_4_animal_icon_v2,
            AppResources.drawable.pub_identify_4_car_icon_v2,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v2,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v2,
            AppResources.drawable.pub_identify_4_x_ray_icon_v2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v2,
            AppResources.drawable.pub_identify_4_count_icon_v2
    };


    /**
     * Default-style backgrounds, applied in loadItems because bgIds is non-null for this style.
     */
    private final int[] bgResIds = new int[]{
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
    };


    /**
     * Icons for STYLE_NORMAL (3); its first entry reuses the style-4 measure icon.
     */
    private final int[] style3IconResIds = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v3,
            AppResources.drawable.pub_identify_4_word_icon_v3,
            AppResources.drawable.pub_identify_4_fruit_icon_v3,
            AppResources.drawable.pub_identify_4_plant_icon_v3,
            AppResources.drawable.pub_identify_4_animal_icon_v3,
            AppResources.drawable.pub_identify_4_car_icon_v3,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v3,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v3,
            AppResources.drawable.pub_identify_4_x_ray_icon_v3,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v3,
            AppResources.drawable.pub_identify_4_count_icon_v3
    };


    /**
     * Backgrounds for STYLE_NORMAL, paired by index with style3IconResIds.
     */
    private final int[] style3BgResIds = new int[]{
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };


    /**
     * Icons for STYLE_4; this style has no background array, so bgIds stays null and setBgResId is
     * never called for it.
     */
    private final int[] style4IconResIds = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v4,
            AppResources.drawable.pub_identify_4_word_icon_v4,
            AppResources.drawable.pub_identify_4_fruit_icon_v4,
            AppResources.drawable.pub_identify_4_plant_icon_v4,
            AppResources.drawable.pub_identify_4_animal_icon_v4,
            AppResources.drawable.pub_identify_4_car_icon_v4,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v4,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v4,
            AppResources.drawable.pub_identify_4_x_ray_icon_v4,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v4,
            AppResources.drawable.pub_identify_4_count_icon_v4
    };

    /**
     * Fourteen entries, two more than the base arrays, so indexes 12 and 13 line up with the types
     * 13 and 14 that loadItems appends for this style. Indexes 11 to 13 also hold 0, and
     * prepareItems gives types 12, 13 and 14 their own view types.
     */
    private final int[] style5IconResIds = new int[]{
            //第0个测量项使用单独的布局，这里图标填0
            0,
            AppResources.drawable.pub_identify_4_qr_code_icon_v5,
            AppResources.drawable.pub_identify_4_word_icon_v5,
            AppResources.drawable.pub_identify_4_fruit_icon_v5,
            AppResources.drawable.pub_identify_4_plant_icon_v5,
            AppResources.drawable.pub_identify_4_animal_icon_v5,
            AppResources.drawable.pub_identify_4_car_icon_v5,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v5,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v5_special,
            AppResources.drawable.pub_identify_4_x_ray_icon_v5_2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0,
    };

    /**
     * Backgrounds for STYLE_5, also fourteen long and read by the same index as style5IconResIds.
     */
    private final int[] style5BgResIds = new int[]{
            //第0个测量项使用单独的布局，这里背景填0
            0,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg, 0,
            0,
            0,
    };

    /**
     * Icons for STYLE_6, twelve long like the base arrays.
     */
    private final int[] style6IconResIds = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v6,
            AppResources.drawable.pub_identify_4_qr_code_icon_v6,
            AppResources.drawable.pub_identify_4_word_icon_v6,
            AppResources.drawable.pub_identify_4_fruit_icon_v6,
            AppResources.drawable.pub_identify_4_plant_icon_v6,
            AppResources.drawable.pub_identify_4_animal_icon_v6,
            AppResources.drawable.pub_identify_4_car_icon_v6,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v6,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v6,
            AppResources.drawable.pub_identify_4_x_ray_icon_v6,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v6,
            AppResources.drawable.pub_identify_4_count_icon_v6
    };

    /**
     * Backgrounds for STYLE_6, paired by index with style6IconResIds.
     */
    private final int[] style6BgResIds = new int[]{
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
    };


    /**
     * Not final because, for style 5, loadItems replaces it and typeValues with copies two entries
     * longer.
     */
    private int[] titleResIds = new int[]{
            AppResources.string.pub_identify_measure,
            AppResources.string.pub_identify_qr_code_identify,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_ai_painter,
            AppResources.string.pub_identify_face_age_change,
            AppResources.string.pub_identify_X_ray_simulator,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_scan_count
    };


    /**
     * 与titleResIds一一对应的识别类型
     */
    private int[] typeValues = new int[]{
            7,
            1,
            2,
            3,
            4,
            5,
            6,
            10,
            9,
            8,
            11,
            12,
    };


    /**
     * Builds one MenuItem per type value from the style's icon and background arrays, then keeps
     * only those named in typeIds, in typeIds order. Example: typeIds "3,7,,99" gives the type 3
     * entry, then the type 7 entry; the empty piece is skipped and 99 matches nothing. A repeated
     * id adds the same MenuItem object twice. A non-numeric piece throws NumberFormatException,
     * which is caught, so the entries added before it are kept.
     */
    private void loadItems() {

        List<MenuItem> allItems = new ArrayList<>();

        int[] iconIds;
        // Stays null only for STYLE_4, whose entries get no background.
        int[] bgIds = null;

        if (styleType == STYLE_NORMAL) {
            iconIds = style3IconResIds;
            bgIds = style3BgResIds;
        } else if (styleType == STYLE_4) {
            iconIds = style4IconResIds;
        } else if (styleType == STYLE_5) {
            //添加拍照领红包和热成像两项
            if (typeValues.length < style5IconResIds.length) {
            // The length check keeps the arrays from growing twice: the first call sees 12 < 14
            // and appends two entries, while a later call sees 14 < 14 and skips, so types 13 and
            // 14 are never duplicated.
            int[] newTitleResIds = Arrays.copyOf(titleResIds, titleResIds.length + 2);
            int[] newTypeValues = Arrays.copyOf(typeValues, typeValues.length + 2);
            // The two new slots take indexes 12 and 13. This pairs type 13 and type 14 with the
            // titles added here and with the last two entries of the style-5 arrays.
            newTitleResIds[newTitleResIds.length - 2] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            newTypeValues[newTypeValues.length - 2] = 13;
            newTitleResIds[newTitleResIds.length - 1] = AppResources.string.pub_identify_thermal_imaging_scanner;
            newTypeValues[newTypeValues.length - 1] = 14;
            //刷新俩数组
            typeValues = newTypeValues;
            titleResIds = newTitleResIds;
            }
            iconIds = style5IconResIds;
            bgIds = style5BgResIds;
        } else if (styleType == STYLE_6) {
            iconIds = style6IconResIds;
            bgIds = style6BgResIds;
        } else {
            iconIds = iconResIds;
            bgIds = bgResIds;
        }
        // Iterates over typeValues, so every chosen icon and background array must be at least as
        // long as it; the style-5 arrays are 14 long to match the extended list.
        for (int i = 0; i < typeValues.length; i++) {
            // The title is resolved to text here, so the item carries the string rather than the
            // resource id.
            MenuItem item = new MenuItem(typeValues[i], getResources().getString(titleResIds[i]), iconIds[i]);
            if (bgIds != null) {
                item.setBgResId(bgIds[i]);
            }

            allItems.add(item);
        }
        // items is created once and cleared on every call, so each call rebuilds the selection
        // from scratch instead of appending to the previous one.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        if (!StringUtils.isEmpty(typeIds)) {
            try {
                String[] ids = typeIds.split(",");
                for (int i = 0; i < ids.length; i++) {
                    if (StringUtils.isEmpty(ids[i])) {
                        continue;
                    }

                    // Each id is compared against every built item, so an id with no matching type
                    // value in this style adds nothing; types 13 and 14 exist only in style 5.
                    int id = Integer.parseInt(ids[i]);
                    for (MenuItem item : allItems) {
                        if (item.getType() == id) {
                            items.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                // The exception is only printed; the grid shows whatever was added before the
                // failing piece.
                e.printStackTrace();
            }
        }

    }

    /**
     * Assigns each selected item its layout, description and span for the current style, then
     * hands the list to the adapter. It also refreshes expired tokens, sets the ad code and
     * registers the state observer. It relies on setupRecycler and initViews having run, because
     * adapter and adView are created there; when either is null, the step that uses it is skipped.
     */
    private void prepareItems() {
        for (MenuItem item : items) {

            // In STYLE_4 the measure entry (type 7) spans 3, the full width of the three-column
            // grid built in setupRecycler; no span is set here for the other entries.
            if (styleType == STYLE_4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == STYLE_5) {
                // In STYLE_5, types 7, 13, 9, 12 and 14 each span 2, a full row of the two-column
                // grid, and get a description. Types 8 and 11 get a description and a shared
                // layout but no span here, and every other type gets only the common layout.
                if (item.getType() == 7) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_measure_type_v5);
                    item.setDesc(getString(AppResources.string.pub_identify_measure_desc_v5));
                } else if (item.getType() == 13) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                    item.setDesc(getString(AppResources.string.pub_identify_get_red_envelope_desc));
                } else if (item.getType() == 8 || item.getType() == 11) {
                    // desc starts null, but this branch is entered only for types 8 and 11, and
                    // both cases set it.
                    String desc = null;
                    switch (item.getType()) {
                        case 8:
                            desc = getString(AppResources.string.pub_identify_x_ray_desc);
                            break;
                        case 11:
                            desc = getString(AppResources.string.pub_identify_temperature_measure_desc);
                            break;
                        default:
                            break;
                    }
                    item.setDesc(desc);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_special_common_type_v5);

                } else if (item.getType() == 9) {
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_face_age_change_desc));
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else if (item.getType() == 12) {
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_count_object_desc_v5));
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_count_v5);
                } else if (item.getType() == 14) {
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_simulate_thermal_imagery_desc));
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_thermal_imaging_v5);

                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v5);
                }

            } else if (styleType == STYLE_6) {
                // Every STYLE_6 entry spans the full two-column row.
                item.setSpan(2);
                item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (styleType == STYLE_NORMAL) {
                // STYLE_NORMAL sets no spans, only the layout.
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type);
            } else {
                // The default style widens only the measure entry (type 7) to a full row.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // Null only if setupRecycler has not run; onCreateView calls setupRecycler before this
        // method.
        if (adapter != null) {
            adapter.setItems(items);
        }

        // Tokens 1, 2 and 3 are each checked and fetched separately with a null callback, so
        // nothing here waits for the fetch; the checks repeat every time prepareItems runs.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchAccessToken(1, null);
        }

        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchAccessToken(2, null);
        }

        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchAccessToken(3, null);
        }

        // feedAdCode was already chosen in initViews, so the ad code matches the module.
        if (adView != null) {
            adView.setAdCode(feedAdCode);
        }

        try {
            // The branches differ only in which state value they watch: errorState for the AI
            // module, loadingState otherwise. onDestroyView removes the observer from the same
            // one, chosen by the same flag.
            if (isAIModule) {

                if (changeObserver == null) {
                    changeObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isError) {
                            // A true value is set back to false before the ad reload, so the
                            // stored value no longer reads true and a later registration does not
                            // reload again for the same event; null and false are ignored.
                            if (isError != null && isError) {
                                IdentifyManager.getInstance().errorState.setValue(false);
                                refreshAd();
                            }
                        }
                    };
                }

                // Tied to the view lifecycle owner, so observation ends when the view is
                // destroyed; onDestroyView also removes it explicitly.
                IdentifyManager.getInstance().errorState
                        .observe(getViewLifecycleOwner(), changeObserver);
            } else {
                if (changeObserver == null) {
                    changeObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isLoading) {
                            if (isLoading != null && isLoading) {
                                IdentifyManager.getInstance().loadingState.setValue(false);
                                refreshAd();
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().loadingState.observe(getViewLifecycleOwner(), changeObserver);
            }
        } catch (Exception e) {
            // Failures while observing are only printed; this is the last step of prepareItems, so
            // the earlier setup stays in place.
            e.printStackTrace();
        }
    }

    /**
     * Created on the first tip run and then reused; the isAdded check before showing keeps it from
     * being added twice.
     */
    private AppWidgetTipDialog tipDialog;


    /**
     * Never reset when the view is destroyed; reset only when the fragment pauses while the tip is
     * still pending, so it is considered again on the next resume.
     */
    private boolean hasLoaded = false;

    /**
     * Non-null only while a tip post is pending. The Runnable clears it when it starts, which lets
     * onPause tell a pending tip from one that has already run.
     */
    private Runnable tipRunnable;

    @Override
    public void onPause() {
        // Cancels a pending tip and re-arms hasLoaded, so the next onResume schedules it again. If
        // the tip already ran, tipRunnable is null and hasLoaded stays true, so this fragment
        // instance does not schedule it again.
        if (handler != null && tipRunnable != null) {
            handler.removeCallbacks(tipRunnable);
            tipRunnable = null;
            hasLoaded = false;
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume, or the first resume after a pause that cancelled a pending tip,
        // goes on to maybeShowWidgetTip.
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        maybeShowWidgetTip();
    }

    private void maybeShowWidgetTip() {
        // The tip is considered only outside the AI module, for a logged-in user, and not on the
        // two ROMs checked through RomUtils. The null check on the token service comes before the
        // isLoggedIn call.
        if (!isAIModule && ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn() && !RomUtils.isVivo() && !RomUtils.isXiaomi() ) {
            showTipIfNeeded(getContext());
        }
    }


    private void showTipIfNeeded(Context context) {
        // Nothing is scheduled when ScanAppWidget.isWidgetAdded reports the widget as added;
        // otherwise the dialog is posted 3000 ms later on the handler, which is created here if it
        // is missing.
        if (!ScanAppWidget.isWidgetAdded(context)) {

            if (handler == null) {
                handler = new Handler();
            }

            // The assignment inside the call stores the Runnable so onPause can remove it.
            handler.postDelayed(tipRunnable = new Runnable() {
                @Override
                public void run() {
                    // Cleared first, so a pause after this point no longer resets hasLoaded.
                    tipRunnable = null;

                    if (tipDialog == null) {
                        tipDialog = new AppWidgetTipDialog();
                    }
                    // Skips showing once the child FragmentManager is destroyed, and isAdded keeps
                    // the reused dialog from being added a second time.
                    if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                        tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            }, 3000);

        }
    }


    /**
     * Reloads the feed ad, printing and swallowing any exception so that a failed load does not
     * propagate out of the state observer.
     */
    private void refreshAd() {
        try {
            if (adView != null) {
                adView.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Removes the shared observer from the same state value it was added to in
            // prepareItems; isAIModule comes from the same argument each time, so the branch
            // matches the one used when observing.
            if (changeObserver != null) {
                if (isAIModule) {
                    IdentifyManager.getInstance().errorState.removeObserver(changeObserver);
                } else {
                    IdentifyManager.getInstance().loadingState.removeObserver(changeObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Picks the history row's text color, background and icon, plus the page background, by style.
     * Styles 5 and 6 share one set, and every value outside 3 to 6 uses the last set.
     */
    private void applyBackground() {
        int historyTextColor;
        Drawable historyTextLayoutBg;
        int historyIconResId;
        if (styleType == STYLE_NORMAL) {
            historyTextColor = getResources().getColor(AppResources.color.pub_identify_ff5a5a5a);
            historyTextLayoutBg = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
            historyIconResId = AppResources.drawable.pub_identify_4_history_icon_v3;
            parentLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        } else if (styleType == STYLE_4) {
            historyTextColor = getResources().getColor(AppResources.color.pub_identify_ff2a2b2b);
            historyTextLayoutBg = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
            historyIconResId = AppResources.drawable.pub_identify_4_history_icon_v4;

            parentLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        } else if (styleType == STYLE_5 || styleType == STYLE_6) {
            historyTextColor = getResources().getColor(AppResources.color.pub_identify_ff222222);
            historyTextLayoutBg = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg);
            historyIconResId = AppResources.drawable.pub_identify_4_history_icon_v4;

            parentLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_fff2f7ff));
        } else {
            historyTextColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
            historyTextLayoutBg = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
            historyIconResId = AppResources.drawable.pub_identify_4_history_icon_v2;
            parentLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        }


        // The history views are styled after parentLayout, so a failure here, which is only
        // printed, still leaves the page background applied.
        try {
            historyRecordLayout.setBackground(historyTextLayoutBg);
            historyContent.setTextColor(historyTextColor);
            historyIcon.setImageResource(historyIconResId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Looks up the views and hides the btn view. It also chooses feedAdCode and sets the
     * visibility of the history row and the check-in block from isAIModule.
     */
    private void initViews() {

        Button btn = findViewById(AppResources.id.btn);
        btn.setVisibility(View.GONE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        adView = findViewById(AppResources.id.pub_feed_ad_view);

        historyIcon = findViewById(AppResources.id.iv_history_icon);
        historyContent = findViewById(AppResources.id.tv_history_content);

        parentLayout = findViewById(AppResources.id.cl_parent);
        checkInLayout = findViewById(AppResources.id.ll_check_in);
        // Cloned from parentLayout's current constraints so applyTo changes only checkInLayout's
        // visibility. Visibility goes through the set because applyTo writes the set's visibility
        // back to the children it covers.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);


        recyclerView = findViewById(AppResources.id.rv_content);
        historyRecordLayout = findViewById(AppResources.id.ll_history_record);

        if (isAIModule) {
            feedAdCode = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            feedAdCode = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        // Applied after both branches, so the cloned constraints are written back with the chosen
        // check-in visibility.
        constraintSet.applyTo(parentLayout);

    }


    /**
     * Routes taps on the history row through QfqFunctionUtil's single-click callback to
     * openHistory.
     */
    private void bindHistoryClick() {

        QfqFunctionUtil.setClickEvent(historyRecordLayout, new QfqFunctionUtil.ClickListener() {
            @Override
            public void onSingleClick() {
                openHistory();
            }
        });

    }


    /**
     * STYLE_4 uses three columns with 10 dp spacing; STYLE_6 uses two columns with 10 dp, and
     * every other style two columns with 15 dp. The span values set in prepareItems, 3 and 2,
     * equal these column counts.
     */
    private void setupRecycler() {

        if (styleType == STYLE_4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == STYLE_6) {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter is stored in the field as it is set, so prepareItems can later hand it the
        // items; taps come back through the listener as type values.
        recyclerView.setAdapter(adapter = new IdentifyTypeAdapter(this, styleType, new IdentifyTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                openIdentifyType(type);
            }
        }));
    }

    private void openHistory() {
        Intent intent = new Intent(getContext(), IdentifyHistoryActivity.class);
        startActivity(intent);
    }


    /**
     * Launches the screen for a type value; -1 means no type, as when the permission screen
     * returns without one. Types 9, 10 and 1 open directly. All others need camera permission;
     * without it, the permission screen is started for a result, with the type passed as
     * IDENTIFY_TYPE.
     */
    private void openIdentifyType(int type) {
        if (type == -1) {
            return;
        }


        //人脸变老
        if (type == 9) {
            Intent intent = new Intent(getContext(), SelectAgeActivity.class);
            startActivity(intent);
            return;
        }

        //AI绘画
        if (type == 10) {
            Intent intent = new Intent(getContext(), AiCartoonActivity.class);
            startActivity(intent);
            return;
        }

        //二维码
        if (type == 1) {
            Intent intent = new Intent(getContext(), GenerateQrCodeActivity.class);
            startActivity(intent);
            return;
        }


        // Example: tapping type 4 without permission starts CameraPermissionDialog with
        // IDENTIFY_TYPE 4. If that screen returns result 5001 with typeId 4, onActivityResult
        // calls this method again, and with permission granted type 4 reaches openIdentify below.
        if (hasCameraPermission()) {
            if (type == 7) {
                IdentifyManager.getInstance().startSensorMeasure(getContext());
            } else if (type == 8) {
                IdentifyManager.getInstance().openIdentifyHelp(getContext());
            } else if (type == 11) {
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                // Started from the context rather than the fragment, as for type 13, so no result
                // returns to this fragment.
                getContext().startActivity(intent);

            } else if (type == 12) {
                IdentifyManager.getInstance().openScanPage(getContext());

            } else if (type == 13) {
                Intent intent = new Intent(getContext(), ScanActivity.class);
                getContext().startActivity(intent);

            } else if (type == 14) {
                //需要引导时先弹出引导弹窗
                boolean shouldShow = ThermalGuide.getInstance().shouldShowGuide();
                // When a guide is due, a new ThermalGuideDialog is shown from the child
                // FragmentManager unless that manager is destroyed; otherwise
                // ThermalGuide.showGuide is called with true.
                if (shouldShow) {
                    ThermalGuideDialog thermalGuideDialog = new ThermalGuideDialog();
                    if (!getChildFragmentManager().isDestroyed() && !thermalGuideDialog.isAdded()) {
                        thermalGuideDialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuide.getInstance().showGuide(getContext(), true);
                }

            } else {
                // Every remaining type, including 2 to 6, goes to IdentifyManager.openIdentify
                // with its type value.
                IdentifyManager.getInstance().openIdentify(getContext(), type);
            }
        } else {
            Intent intent = new Intent(getContext(), CameraPermissionDialog.class);
            intent.putExtra("IDENTIFY_TYPE", type);

            // 5000 is the request code that onActivityResult checks.
            startActivityForResult(intent, 5000);
        }

    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //相机权限页返回后继续打开所选类型
        if (requestCode == 5000 && resultCode == 5001) {

            // Continues only for request code 5000 with result code 5001. The type is read from
            // the "typeId" extra, and a missing intent or extra yields -1, which openIdentifyType
            // ignores.
            int type = -1;
            if (data != null) {
                type = data.getIntExtra("typeId", -1);
            }

            openIdentifyType(type);
        }
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle arguments) {

        // Reads from getArguments rather than the parameter; without arguments the field defaults
        // stay in place (style 2, null typeIds, false).
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }

        // Order matters: initViews sets adView and feedAdCode, and setupRecycler creates the
        // adapter that prepareItems fills. loadItems must build items before prepareItems walks
        // them, and applyBackground needs the views from initViews.
        initViews();
        bindHistoryClick();
        setupRecycler();

        loadItems();
        prepareItems();
        applyBackground();

    }
}
