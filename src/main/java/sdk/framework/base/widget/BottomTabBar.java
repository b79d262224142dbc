package sdk.framework.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.module.IQfqModule;

/**
 * The main screen's pages with the bottom tab bar under them: one tab per module, and the page of
 * the selected tab above the bar.
 */
public class BottomTabBar extends LinearLayout {

    /**
     * Holds the tab pages (the modules' fragments).
     */
    private final FrameLayout pageContainer;

    /**
     * The row of tabs at the bottom.
     */
    private final LinearLayout tabRow;

    /**
     * The modules, one per tab, in tab order.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * Adds, shows and hides the tab pages.
     */
    private FragmentManager fragmentManager;

    /**
     * The selected tab, -1 while none is.
     */
    private int curPageIndex = -1;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    /**
     * Builds the page area and the empty tab row.
     */
    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pageContainer = new FrameLayout(context);
        pageContainer.setId(View.generateViewId());
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setBackgroundColor(0xFFFFFFFF);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Makes one tab per module, labelled with the module's title; no page is shown until
     * selectPage.
     */
    public void setModules(FragmentManager fragmentManager, List<IQfqModule> modules) {
        this.fragmentManager = fragmentManager;
        this.modules = modules;
        curPageIndex = -1;
        tabRow.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFFFF5722, 0xFF666666});
        for (int i = 0; i < modules.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(modules.get(i).getConfig().getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setTextColor(colors);
            final int index = i;
            tab.setOnClickListener(v -> selectPage(index, true));
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Shows the page of the tab at this index and hides the previous one; the modules are told
     * which is selected, force saying the user tapped the tab. A module without a page leaves the
     * current page showing.
     */
    public void selectPage(int index, boolean force) {
        IQfqModule module = getModule(index);
        if (module == null || index == curPageIndex) {
            return;
        }
        IQfqModule previous = getModule(curPageIndex);
        Fragment page = module.getFragment();
        if (page != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (previous != null && previous.getFragment() != null && previous.getFragment().isAdded()) {
                transaction.hide(previous.getFragment());
            }
            if (page.isAdded()) {
                transaction.show(page);
            } else {
                transaction.add(pageContainer.getId(), page);
            }
            transaction.commitNowAllowingStateLoss();
            if (previous != null) {
                previous.onModuleSelected(getContext(), false, force);
            }
            curPageIndex = index;
            for (int i = 0; i < tabRow.getChildCount(); i++) {
                tabRow.getChildAt(i).setSelected(i == index);
            }
        }
        module.onModuleSelected(getContext(), true, force);
    }

    /**
     * The index of the selected tab, -1 while none is.
     */
    public int getCurPageIndex() {
        return curPageIndex;
    }

    /**
     * The module of the tab at this index; null outside the tabs.
     */
    public IQfqModule getModule(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        return modules.get(index);
    }
}
