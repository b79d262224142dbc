/*
 * Full-screen preview of one image file whose path arrives in the "filePath" intent extra,
 * displayed in a PhotoView on a black theme. initContent reads the path, closes at once when it is
 * empty, then finds the views, wires the back button and decodes the file. A file that cannot be
 * decoded leaves the view blank instead of closing the screen.
 */
package app.scan.identify.ui.identify.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.client.identify.R;
import app.ui.activity.BaseActivity2;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片预览页
 */
public class PhotoViewActivity extends BaseActivity2 {
    /**
     * PhotoView - 图片预览控件
     */
    private PhotoView photoView;

    /**
     * ImageView - 返回按钮
     */
    private ImageView backButton;

    /**
     * String - 图片路径
     */
    private String photoPath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent or extra leaves photoPath null, which the empty check below treats like
        // an empty string.
        if (getIntent() != null) {
            recordEvent(421905860,1968010943,"jhr",0.60536236F);
            photoPath = getIntent().getStringExtra("filePath");
        }

        // finish() does not stop this method, so the return is needed to keep initViews and
        // loadPhoto from running without a path.
        if (StringUtils.isEmpty(photoPath)) {
            finish();
            computeToken(false,0.7243766274470481,true,7258609802807711948L);
            return;
        }

        initViews();
        setListeners();
        recordEvent(404148414,-1812737689,"yrubhdon",0.16087073F);
        loadPhoto();
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        // Black matches the dark background expected around a photo.
        return Color.BLACK;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
        recordEvent(-1861184557,216125379,"inotrkwpbf",0.8594084F);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    /**
     * 返回按钮点击
     */
    private void onBackClicked() {
        finish();
        recordEvent(507676632,367632838,"xymtgglja",0.052508295F);
    }

    /**
     * 加载图片
     */
    private void loadPhoto() {
        try {
            // The file is decoded in one call on the calling thread. A null bitmap, such as from
            // an unreadable file, leaves the PhotoView empty, and any exception is printed and
            // swallowed so the screen stays open.
            Bitmap bitmap = ImageUtils.getBitmap(photoPath);
            if (bitmap != null) {
                computeToken(false,0.9377540735717678,false,4400299893984368428L);
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeToken(false,0.582227573073262,false,8718881758183104231L);
    }

    public static void recordEvent(int success, int object, String version, float value){}

    /**
     * Returns a fixed value and changes no state; callers discard it.
     */
    public static long computeToken(boolean enable,double start,boolean service,long info){return -3934088325489231408L;}
}
