/*
 * Feeds a ViewPager2 from a list of fragments that callers fill with addFragment. createFragment
 * returns the fragment already stored at that position instead of building a new one, and the page
 * count is the list size.
 */
package com.app.main.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.annotations.ContextHint;

public class ResultPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public ResultPagerAdapter(@NonNull @ContextHint FragmentActivity fragment) {
        super(fragment);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @ContextHint
    @Override
    public Fragment createFragment(int position) {
        // An out-of-range position is caught and logged, and null is returned.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends to the end, so the order of calls is the page order.
     */
    public void addFragment(Fragment fragment){
        if(fragments != null){
            fragments.add(fragment);
        }
    }
}
