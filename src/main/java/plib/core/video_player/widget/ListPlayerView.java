package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.player2.ItemActionListener;
import app.player2.TxVideoPlayer;

/**
 * A vertical pager of videos: each page is a row of the caller's adapter, and one TxVideoPlayer
 * plays the path of the page in view, drawn on top of that page.
 */
public class ListPlayerView extends FrameLayout {

    /**
     * Told when another page comes into view.
     */
    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int previousPosition);
    }

    private final ViewPager2 pager;
    private final TxVideoPlayer player;
    private final List<String> paths = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new TxVideoPlayer(context);
        player.setCacheDir("video", context);
        player.setLoop(true);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Without scrolling back, a swipe to an earlier page returns to the current one.
                if (!scrollPreviousEnable && position < current) {
                    pager.setCurrentItem(current, false);
                    return;
                }
                pager.post(() -> playAt(position));
            }
        });
    }

    /**
     * Lets the user page back to earlier videos, or only forward.
     */
    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    /**
     * Sets the pages' adapter and who hears the player's events.
     */
    public void setup(RecyclerView.Adapter adapter, ItemActionListener listener) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        player.setListener(listener);
    }

    public void setPagerListener(PagerListener pagerListener) {
        this.pagerListener = pagerListener;
    }

    /**
     * The videos, one per page, in the adapter's order.
     */
    public void setData(List<String> paths) {
        this.paths.clear();
        this.paths.addAll(paths);
        current = -1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows and plays the page at position.
     */
    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        pager.setCurrentItem(position, false);
        pager.post(() -> playAt(position));
    }

    /**
     * Drops the page at position (the adapter's data has already lost it) and plays the page then
     * in view.
     */
    public void removeItem(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        paths.remove(position);
        adapter.notifyItemRemoved(position);
        current = -1;
        if (!paths.isEmpty()) {
            setCurrent(Math.min(position, paths.size() - 1));
        } else {
            player.stop();
            detachPlayerView();
        }
    }

    /**
     * Drops every page and stops the player.
     */
    public void clear() {
        paths.clear();
        current = -1;
        player.stop();
        detachPlayerView();
        adapter.notifyDataSetChanged();
    }

    public void release() {
        player.release();
    }

    public void resume() {
        player.resume();
    }

    public void pause() {
        player.pause();
    }

    /**
     * Puts the player's view on the page at position and plays its video, unless it plays already.
     */
    private void playAt(int position) {
        if (position == current || position < 0 || position >= paths.size()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        int previous = current;
        current = position;
        detachPlayerView();
        if (holder.itemView instanceof ViewGroup) {
            ((ViewGroup) holder.itemView).addView(player.getPlayerView(getContext()),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        player.setPlayerView(player.getPlayerView(getContext()));
        player.startPlay(paths.get(position));
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, position, previous);
        }
    }

    /**
     * Takes the player's view off the page it is on.
     */
    private void detachPlayerView() {
        View view = player.getPlayerView(getContext());
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
