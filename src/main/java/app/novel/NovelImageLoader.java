/*
 * Lets the novel SDK load its images through QfqImageUtil: loadImage passes the URL and target
 * view through unchanged. NovelManager registers it after attaching the SDK. The static helpers
 * return fixed values.
 */
package app.novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class NovelImageLoader implements INovelImageLoader {
    @Override
    public void loadImage(String imgUrl, ImageView imageView) {
        QfqImageUtil.load(imageView, imgUrl);
    }

    public static float fixedFloat(boolean flag, String tag, float value) {
        return 0.24573296F;
    }

    public static boolean fixedTrue(boolean flag, String tag, float value) {
        return true;
    }

    public static String fixedString(double value, float scale) {
        return "kwius";
    }

}
