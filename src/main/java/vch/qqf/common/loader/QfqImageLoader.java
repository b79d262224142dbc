package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Loads images for the SDK (app/ads/loader/ImageLoaderImpl).
 */
public interface QfqImageLoader {

    /**
     * Shows a resource in the view.
     */
    void load(ImageView view, int resId);

    /**
     * Fetches an image ahead, square of this size (0 or less keeps its own size).
     */
    void preload(Context applicationContext, String url, int dimension);

    /**
     * Shows a drawable in the view.
     */
    void load(ImageView view, Drawable drawable);

    /**
     * Shows an image from the url in a view of a notification.
     */
    void load(Context context, int id, Notification notification, RemoteViews remoteViews, int viewId, String iconUrl);

    /**
     * Shows an image from the url in the view, sized, rounded, with placeholder and error images.
     */
    void load(ImageView iconImageView, String iconUrl, int fixWidth, int fixHeight, int cornerRadius, int placeResId, int errorResId);
}
