package vch.qqf.common.utils;

import android.widget.ImageView;

import app.ads2.ImageLoader;

/**
 * Image loading (through app/ads2/ImageLoader).
 */
public class QfqImageUtil {

    /**
     * Shows the image at url (a web address or a file path) in the view.
     */
    public static void load(ImageView imageView, String url) {
        ImageLoader.loadInto(imageView.getContext(), imageView, url);
    }
}
