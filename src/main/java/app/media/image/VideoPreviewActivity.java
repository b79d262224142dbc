/*
 * Pages through the selected videos in a ListPlayerView, one item per page, with a thumbnail
 * loaded for each. mediaList is filled before the inherited setup, then the player gets an adapter
 * over mediaList, an event listener, a page listener, the inherited filePaths as data and
 * currentIndex as its start. Page changes write the position back into currentIndex and call
 * showItemAt, while clicks and deletions push currentIndex into the player. Lifecycle callbacks
 * pause, resume and release the player.
 */
package app.media.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.widget.ListPlayerView;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import com.example.cleaner.audit.AppResources;
import app.model.FileItem;
import app.player2.ItemActionListener;
import app.player2.TxVideoPlayer;
import app.selection.FileSelection;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 视频预览/删除
 */
public class VideoPreviewActivity extends FileDeleteActivity {
    /**
     * Null until initContent runs, which is why the lifecycle methods check it first.
     */
    private ListPlayerView videoPlayer;

    @Override
    public Uri getFileUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDeleteMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        mediaList = FileSelection.getInstance().getSelectedItems();
        super.initContent(savedInstanceState);
        videoPlayer = this.findViewById(AppResources.id.view_video);
        videoPlayer.setScrollPreviousEnable(true);
        // The adapter reads mediaList on every call, so its item count follows removals from that
        // list.
        videoPlayer.setup(
                new RecyclerView.Adapter() {
                    @Override
                    @NonNull
                    @ContextHint
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
                        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).
                                inflate(AppResources.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
                    }

                    @Override
                    public void onBindViewHolder(@NonNull @ContextHint RecyclerView.ViewHolder holder, int position) {
                        ImageView viewById = findChildView(holder, AppResources.id.iv_bg);
                        // Binds only a still image, loaded from the item's imagePath into the
                        // iv_bg view.
                        QfqImageUtil.load(viewById, mediaList.get(position).imagePath);
                    }

                    // T is inferred from the assignment target, so a view of another type fails
                    // with ClassCastException there.
                    private <T extends View> T findChildView(RecyclerView.ViewHolder holder, @IdRes int id) {
                        return holder.itemView.findViewById(id);
                    }

                    @Override
                    public int getItemCount() {
                        return mediaList.size();
                    }
                },
                new ItemActionListener() {
                    @Override
                    public void onItemStateChanged(RecyclerView.ViewHolder h, TxVideoPlayer tvp, Bundle b) {
                    }

                    @Override
                    public void onItemEvent(RecyclerView.ViewHolder h, TxVideoPlayer tvp, int i, Bundle b) {
                        // keep the player stopped while the page is paused
                        if (i == 2004 && paused) {
                            // Goes through the static accessor, which returns this activity's
                            // videoPlayer field.
                            getVideoPlayer(VideoPreviewActivity.this).pause();
                        }
                    }
                });
        // The method reference fits the listener's holder, position and previous-position
        // callback.
        videoPlayer.setPagerListener(this::onPageChanged);
        // The player is fed filePaths while the adapter reads mediaList, both by the same
        // position.
        videoPlayer.setData(filePaths);
        // Set after setData so the index refers to the loaded list.
        videoPlayer.setCurrent(currentIndex);
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int position, int previousPosition) {
        // Returns before touching currentIndex, so showItemAt is never called for an empty list.
        if (mediaList == null || mediaList.isEmpty()) return;
        this.currentIndex = position;
        showItemAt(currentIndex);
    }

    @Override
    public void onItemClick(FileItem item, int pos) {
        super.onItemClick(item, pos);
        // Moves the player to currentIndex as it stands after the inherited click handling.
        videoPlayer.setCurrent(currentIndex);
    }

    @Override
    public void onItemRemoved(int pos, FileItem item) {
        // Drops the page at pos so the player's pages stay in step with the shortened list.
        this.videoPlayer.removeItem(pos);
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        // 小于等于0就显示空白
        if (mediaList.size() == 0 || currentIndex < 0) {
            // With nothing left, or a negative index, the player is cleared instead of being
            // moved.
            videoPlayer.clear();
            return;
        }
        videoPlayer.setCurrent(currentIndex);
    }

    /**
     * Static accessor used by the anonymous event listener to reach this activity's player.
     */
    public static ListPlayerView getVideoPlayer(VideoPreviewActivity activity) {
        return activity.videoPlayer;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initContent set the player.
        if (videoPlayer != null) videoPlayer.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) videoPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) videoPlayer.pause();
    }

    @Override
    public void onSelectionChanged(FileItem item) {
        // Selection changes here go through updateSelection rather than accumulateItem.
        FileSelection.getInstance().updateSelection(item);
    }
}
