/*
 * Shows FileSelection's items one at a time in an ImageSwitcher and lets the user page through
 * them with horizontal swipes. The inherited mediaList is filled before the inherited setup runs,
 * then the switcher's view factory, four slide animations and touch listener are set and the item
 * at currentIndex is shown. Swipes, list clicks and deletion all end in showImage, which loads a
 * path into the switcher's hidden view and flips to it.
 */
package app.media.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.annotations.NullableAnnotation;
import com.example.cleaner.audit.AppResources;
import app.model.FileItem;
import app.selection.FileSelection;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 图片预览/删除
 */
public class ImagePreviewActivity extends FileDeleteActivity {
    /**
     * Holds the two ImageViews built by the factory; only one is visible at a time, and showImage
     * always writes to the other.
     */
    private ImageSwitcher imageSwitcher;
    /**
     * The left-in/right-out pair is used when stepping back, and the right-in/left-out pair when
     * stepping forward.
     */
    private Animation slideInLeft, slideOutRight, slideInRight, slideOutLeft;

    // 滑屏：手指按下的x坐标、手指离开屏幕时的x坐标
    private float startX, endX;

    @Override
    public Uri getFileUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDeleteMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        //init data
        mediaList = FileSelection.getInstance().getAllItems();
        // mediaList is set before the inherited setup runs, so any of that setup that reads it
        // sees the current items.
        super.initContent(savedInstanceState);
        //init image switcher
        imageSwitcher = findViewById(AppResources.id.is_switcher);
        // ViewSwitcher builds both of its children from the factory when it is set, so this must
        // come before any getNextView or showNext call.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(legacyActivityRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                imageView.setLayoutParams(params);
                return imageView;
            }
        });
        //load animations
        slideInLeft = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_out_right);
        // The platform only offers slide_in_left and slide_out_right, so the right-entry and
        // left-exit animations come from the app's resources.
        slideInRight = AnimationUtils.loadAnimation(legacyActivityRef.get(), AppResources.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(legacyActivityRef.get(), AppResources.anim.pub_audit_4_image_slide_out_left);
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true on DOWN keeps the gesture's later UP event coming to this
                    // listener.
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        // Distances are in pixels: starting at 300 and lifting at 450 gives 150,
                        // above 100, so the previous image is shown; moves of 100 or less, and
                        // MOVE events, fall through to return false.
                        if (endX - startX > 100) { // 右滑
                            if (currentIndex == 0) { //已经是最前一张，不能再往后翻了
                                return true;
                            }
                            currentIndex--;
                            //设置动画
                            imageSwitcher.setInAnimation(slideInLeft);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            showItemAt(currentIndex);
                            return true;
                        } else if (startX - endX > 100) { // 左滑
                            // With an empty list size() - 1 is -1, so any index returns here and
                            // no move happens.
                            if (currentIndex >= mediaList.size() - 1) {//已经是最后一张，不能再往前翻了
                                return true;
                            }
                            currentIndex++;
                            //设置动画
                            imageSwitcher.setInAnimation(slideInRight);
                            imageSwitcher.setOutAnimation(slideOutLeft);
                            showItemAt(currentIndex);
                            return true;
                        }
                }
                return false;
            }
        });

        // Shows the starting item; currentIndex must be a valid index into mediaList here.
        showItemAt(currentIndex);
    }

    @Override
    public void onItemClick(FileItem item, int pos) {
        super.onItemClick(item, pos);
        // Loads the clicked item's path directly rather than through showItemAt, so the animations
        // from the last swipe are reused.
        String currUrl = item.imagePath;
        showImage(currUrl);
    }

    /**
     * Left empty: the switcher holds no per-item views, and deleteSelectedFiles redraws from
     * currentIndex afterwards.
     */
    @Override
    public void onItemRemoved(int pos, FileItem item) {
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        // 小于等于0就显示空白
        if (mediaList.size() == 0 || currentIndex < 0) {
            // ImageSwitcher puts the null drawable into the hidden view and flips to it, leaving a
            // blank screen.
            imageSwitcher.setImageDrawable(null);
            return;
        }
        // currentIndex is read after the inherited delete, so this shows whatever item it now
        // points to.
        showImage(mediaList.get(currentIndex).imagePath);
    }

    private void showImage(String currUrl) {
        // getNextView returns the child not on screen; loading into it before showNext makes the
        // in/out animations run between the old and new image.
        ImageView target = (ImageView) imageSwitcher.getNextView();
        QfqImageUtil.load(target, currUrl);
        imageSwitcher.showNext();
    }

    @Override
    public void showItemAt(int index) {
        // The superclass runs first, then the item's imagePath is displayed; index must be in
        // range for mediaList.get.
        super.showItemAt(index);
        FileItem fileInfo = mediaList.get(index);
        String url = fileInfo.imagePath;
        showImage(url);
    }

    @Override
    public void onSelectionChanged(FileItem item) {
        // Selection changes here go through accumulateItem, whereas the video screen calls
        // updateSelection.
        FileSelection.getInstance().accumulateItem(item);
    }
}
