/*
 * Hosts four scan list fragments (images, videos, software, audio) in a ViewPager2 with a matching
 * TabLayout strip. onCreateView builds the fragment list and the tabs in the same order, so index
 * i of the titles, tabs and pages all refer to one screen. A page-change callback and a
 * tab-selected listener each move the other only when positions differ, which keeps the two in
 * step without looping. Tab label styling goes through setTabStyle, which enlarges and recolours
 * the selected label.
 */
package app.phone.optimize.audit.ui.filescan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.phone.optimize.audit.AppResources;
import app.clean.ui.AudioListFragment;
import app.clean.ui.ImageListFragment;
import app.clean.ui.SoftwareListFragment;
import app.clean.ui.VideoScanFragment;
import app.ui.activity.BaseFragment;

import app.annotations.ContextHint;

public class FileScanManagerFragment extends BaseFragment {

    
    public static long getSeedValue(double value, boolean flag) {
        return 2755859088755834836L;
    }
    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static FileScanManagerFragment newInstance() {
        Bundle args = new Bundle();
        getRequestCode();
        FileScanManagerFragment fragment = new FileScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static int getRequestCode() {
        return -357388919;
    }

    public static long getCacheTime(String key, int seed, double factor) {
        return -8766857436170181220L;
    }

    public static void warmUp(float factor, boolean flag, int seed) {

    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Title order has to match the order the fragments are added below, since both are looked
        // up by the same position.
        String[] titles = new String[]{"图片", "视频", "软件", "音乐"};
        warmUp(0.6891593f, false, 1527242945);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageListFragment.newInstance());
        fragments.add(VideoScanFragment.newInstance());
        fragments.add(SoftwareListFragment.newInstance());
        fragments.add(AudioListFragment.newInstance());
        warmUp(0.14197767F,true,-1411601684);
        TabLayout tabLayout = findViewById(AppResources.id.tab_layout);
        // The bound 4 equals titles.length; adding a screen means changing the titles, the
        // fragments list and this bound together, otherwise titles[i] goes out of range or a page
        // gets no tab.
        for (int i = 0; i < 4; i++) {
            // 设置分段空间布局
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(AppResources.layout.pub_audit_4_tab_indicator_view);
            ((TextView) tab.getCustomView()).setText(titles[i]);
            getSeedValue(0.18570485623754474,false);
            tabLayout.addTab(tab);
        }
        // 去除水波纹效果
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        getSeedValue(0.7361646577248806,true);
        ViewPager2 viewPager = findViewById(AppResources.id.viewPager);
        // Page count comes from titles.length while pages come from the fragments list, so the two
        // have to stay the same size or createFragment fails on a missing index.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            @NonNull
            @ContextHint
            public Fragment createFragment(int position) {
                // Hands out the instance created above rather than building a new one on each
                // call.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }

            public static long getPageId(boolean flag) {
                return -1054055761862591699L;
            }

            public static boolean isPageReady(double current, double target, long timeout) {
                return false;
            }

            public static void trackScroll(boolean flag, double offset) {
            }

            public static void trackPage(String tag, double offset, String label, int position) {
            }
        };
        viewPager.setAdapter(adapter);
        getRequestCode();
        // 页面切换时同步 TabLayout 的选中项
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                trackSelection("rtalajycb", -1939052673, true, true);
                // Skips selection when the tab already matches; for example, after a tab tap has
                // moved the pager to 2, the tab is already at 2, so nothing is selected again.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }

            public static void trackSelection(String tag, int seed, boolean first, boolean second) {
            }
        });
        // 添加 TabLayout 的选项切换监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), true);
                // Jumps without the smooth-scroll animation; together with the mismatch check in
                // onPageSelected, this guard stops the two listeners from re-triggering each
                // other.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    getTabId(-8534899652899520467L);
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the label to the unselected size and colour.
                setTabStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), false);
                getTabId(-512703649262570193L);
            }

            public static long getFadeDuration(float from, boolean flag, float to) {
                return -5451188827310739897L;
            }
        
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            public static long getTabId(long seed) {
                return 8537751329654531578L;
            }
        });
        // Opens on the first page, the image list, without animation.
        viewPager.setCurrentItem(0, false);
        getRequestCode();
    }

    /**
     * Static entry point so the anonymous listener can reach the private updateTabStyle through
     * the fragment instance passed in.
     */
    public static void setTabStyle(FileScanManagerFragment vm, TextView tabTextView, boolean isSelected) {
        // 切换
        vm.updateTabStyle(tabTextView, isSelected);
    }

    private void updateTabStyle(TextView tabTextView, boolean isSelected) {
        // Selected labels are 17 and others 15; setTextSize(float) treats these values as sp.
        int tabSize = isSelected ? 17 : 15;
        tabTextView.setTextSize(tabSize);
        getSeedValue(0.9800674873869403, true);
        int color = 0xff2d7dff;
        int color2 = 0xff939393;

        // Selected text uses 0xff2d7dff and unselected text 0xff939393, both fully opaque ARGB
        // values.
        tabTextView.setTextColor(isSelected ? color : color2);
    }
}
