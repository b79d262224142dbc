/*
 * Part of the stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry
 * serves: the page a content widget shows. No content service is linked into this build, so the
 * page holds one plain placeholder item named after the widget; a news widget's listener hears
 * the request start and succeed with that item when the page is shown, and the item's click.
 */
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DPFeedFragment extends Fragment {

    /** Argument key of the item's title. */
    private static final String KEY_TITLE = "title";

    /** Who hears the requests and clicks of a news widget; null for other widgets. */
    private IDPNewsListener newsListener;

    /** A page whose one item has the given title. */
    public static DPFeedFragment newInstance(String title, IDPNewsListener newsListener) {
        DPFeedFragment fragment = new DPFeedFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        fragment.newsListener = newsListener;
        return fragment;
    }

    /** The placeholder item as the SDK reports it. */
    private Map<String, Object> item() {
        Map<String, Object> item = new HashMap<>();
        item.put(KEY_TITLE, requireArguments().getString(KEY_TITLE));
        item.put("group_id", 1L);
        return item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        TextView itemView = new TextView(inflater.getContext());
        itemView.setText(requireArguments().getString(KEY_TITLE));
        itemView.setTextSize(20);
        itemView.setGravity(Gravity.CENTER);
        itemView.setOnClickListener(v -> {
            if (newsListener != null) {
                newsListener.onDPNewsItemClick(item());
            }
        });
        page.addView(itemView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (newsListener != null) {
            newsListener.onDPRequestStart(null);
            newsListener.onDPRequestSuccess(Collections.singletonList(item()));
        }
    }
}
