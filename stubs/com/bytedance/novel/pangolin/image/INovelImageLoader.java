/*
 * Stand-in for com.bytedance.novel.pangolin.image.INovelImageLoader (Pangle novel SDK), which no
 * registry serves: the app's image loader that the novel pages load their images through.
 */
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {

    /** Loads the image at imgUrl into imageView. */
    void loadImage(String imgUrl, ImageView imageView);
}
