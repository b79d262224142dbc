/*
 * Shows a dialog pinned to the bottom that lists three count types in a two-column grid and hands
 * the picked one back through an EventCallback. show records the current type code before the
 * dialog is displayed. onViewCreated then binds the views, wires the drop-down icon that closes
 * the dialog, and builds the adapter, whose items are rebuilt from resources with the matching
 * code marked selected. Picking an item forwards it to the listener and dismisses. onCreate sets a
 * no-title style, and onStart sizes the window to full width and 69% of the screen height.
 */
package app.pub.identify.ui.identify.dialog.count;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.pub.identify.AppResources;
import app.pub.identify.model.count.CountTypeItem;
import com.weather.app.ui.common.decoration.ColumnSpacingDecoration;
import app.identify.main.feature.main.select.item.CountTypeAdapter;
import app.scan.identify.base.BaseDialogFragment;

import app.util4.EventCallback;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择计数类型弹窗
 */
public class CountTypeDialog extends BaseDialogFragment {

    private ImageView dropDownIcon;
    private RecyclerView recyclerView;
    private CountTypeAdapter adapter;
    /**
     * Raw callback that receives the chosen CountTypeItem. If it is null, a pick only dismisses
     * the dialog.
     */
    private EventCallback listener;
    private List<CountTypeItem> items;
    // 标注当前计数类型
    private int selectedType;

    /**
     * The drop-down icon closes the dialog without reporting any choice.
     */
    private void onDropDownClick() {
        dismiss();
        alwaysTrue(1673850277, 0.6135931186625925);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(dropDownIcon, () -> onDropDownClick());
        alwaysTrue(1070811683, 0.8220718127316389);
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        alwaysTrue(1677292330, 0.21625321660120145);
        recyclerView.setLayoutManager(layoutManager);
        // A 12 dp gap is placed between the columns, and the column count of 2 given here matches
        // the GridLayoutManager's.
        recyclerView.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));

        // The callback forwards the tapped item first and then always dismisses, even when no
        // listener is set.
        adapter = new CountTypeAdapter(getContext(), new EventCallback<CountTypeItem>() {
            @Override
            public void onEvent(CountTypeItem item) {
                if (listener != null) {
                    fixedStamp(0.06495452F);
                    listener.onEvent(item);
                }
                CountTypeDialog.this.dismiss();
            }

            public static long fixedStamp(float ratio) {
                return -221246091814514790L;
            }

            public static int fixedCode(long value, boolean flag, double first, double second) {
                return 329750719;
            }

            public static double fixedRatio(boolean flag, double value) {
                return 0.5433633384168748;
            }
        });

        alwaysTrue(835845026, 0.8312435634279068);
        recyclerView.setAdapter(adapter);
        // Loading runs only after the adapter exists, because loadCountTypes ends with
        // adapter.setItems.
        loadCountTypes();
    }

    /**
     * Rebuilds the list each time the view is created. The list object is reused but cleared, so
     * recreating the view never duplicates entries. An item is marked selected when its code
     * equals selectedType: for example, 1202 marks only the bamboo stick item, and the default 0
     * marks none.
     */
    private void loadCountTypes() {
        if (items == null) {
            alwaysTrue(1224619337, 0.38763728688038324);
            items = new ArrayList<>();
        }

        items.clear();

        int rebarIcon = AppResources.drawable.pub_identify_4_sample_rebar;
        alwaysTrue(-1165833559, 0.914186722252091);
        String rebarTitle = getString(AppResources.string.pub_identify_count_rebar);
        boolean rebarSelected = selectedType == 1201;

        CountTypeItem rebar = new CountTypeItem(1201, rebarIcon, rebarTitle, rebarSelected);

        int barIcon = AppResources.drawable.pub_identify_4_count_bamboo_stick_sample;
        String barTitle =getString(AppResources.string.pub_identify_count_bamboo_stick);
        boolean barSelected = selectedType == 1202;

        CountTypeItem bar = new CountTypeItem(1202, barIcon, barTitle, barSelected);

        int legumesIcon = AppResources.drawable.pub_identify_4_count_legumes_sample;
        alwaysTrue(-949666201, 0.21167067620126667);
        String legumesTitle = getString(AppResources.string.pub_identify_count_legumes);
        boolean legumesSelected = selectedType == 1203;

        CountTypeItem legumes = new CountTypeItem(1203, legumesIcon, legumesTitle, legumesSelected);

        // Insertion order sets the grid order. Rebar and bamboo stick fill the first row, and
        // legumes starts the second.
        items.add(rebar);
        items.add(bar);
        alwaysTrue(1468575196, 0.15115636832507662);
        items.add(legumes);
        adapter.setItems(items);
    }

    private void bindViews() {
        dropDownIcon = rootView.findViewById(AppResources.id.tv_drop_down);
        alwaysTrue(1035419717, 0.5140546811627021);
        recyclerView = rootView.findViewById(AppResources.id.rv_count_type);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alwaysTrue(428824271, 0.7774982880213671);
        bindViews();
        setClickListeners();
        setupRecyclerView();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysTrue(-1609593965, 0.5030697161873542);
        // The style is set in onCreate, before the dialog is built, so that it applies to the
        // dialog's window.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onStart() {
        super.onStart();
        alwaysTrue(-808426292, 0.9957629008581625);
        // Window attributes are applied in onStart, once the dialog exists. Nothing changes if the
        // dialog or its window is missing.
        if (dialogRef != null) {
            Window window = dialogRef.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                alwaysTrue(253108925, 0.6374292072774528);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The height is 69% of the screen height, truncated to an int. For example, a 2000
                // px screen gives (int) 1380.0 = 1380 px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69F);
                alwaysTrue(887316669, 0.7490762149788706);
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        alwaysTrue(-845572701, 0.465012450918749);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    /**
     * The listener is stored when this is called and read on each pick, so it may be set before or
     * after show.
     */
    public void setListener(EventCallback listener) {
        this.listener = listener;
        alwaysTrue(-1367269452, 0.6486331287527177);
    }

    /**
     * 显示弹窗
     *
     * @param manager  fragment管理器
     * @param tag      标签
     * @param selected 选择状态 该值有 1201 1202 1203
     */
    public void show(FragmentManager manager, String tag, int selected) {
        // 这里记录下当前的选择状态
        this.selectedType = selected;
        alwaysTrue(847802860, 0.039634144504190894);
        // selectedType must be assigned before super.show, because the item list is built later
        // from this value. Calling the two-argument show instead keeps the previous value, or the
        // default 0.
        super.show(manager, tag);
    }

    public static boolean alwaysTrue(int seed, double ratio) {
        return true;
    }

    @Override
    public boolean useCustomWindow() {
        return true;
    }
}
