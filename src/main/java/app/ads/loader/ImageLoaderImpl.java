/*
 * Routes the ad library's image requests through Glide: a resource or drawable into a view, cache
 * warming for a URL, a bitmap into a notification's remote views, and a URL into a view with
 * optional size, corner and fallback settings. Each call builds its own request options, and no
 * state is kept between calls.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {


    @Override
    public void load(ImageView view, int resId) {
        Glide.with(view).load((resId)).into(view);
    }

    @Override
    public void preload(Context applicationContext, String url, int dimension) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.skipMemoryCache(false);
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // A dimension of zero or below leaves the size to Glide; a positive one requests a square,
        // so 120 gives a 120x120 decode.
        if (dimension > 0) {
            requestOptions = requestOptions.override(dimension, dimension);
        }
        Glide.with(applicationContext)
                .load(url)
                .apply(requestOptions)
                .preload();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
    }

    @Override
    public void load(final Context context, @NonNull int id, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String iconUrl) {
        // NotificationTarget puts the loaded bitmap on viewId inside remoteViews and posts the
        // notification again under id, so id must match the one the notification was shown with.
        Glide.with(context).asBitmap().load(iconUrl).into(new NotificationTarget(context, viewId, remoteViews, notification, id));
    }

    @Override
    public void load(final ImageView iconImageView, String iconUrl, int fixWidth, int fixHeight, int cornerRadius, int placeResId, int errorResId) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        int iconImageViewRealWidth = iconImageView.getMaxWidth();
        int iconImageViewRealHeight = iconImageView.getMaxHeight();

        // The view's max size is used only when both bounds are set; an unset bound reads as
        // Integer.MAX_VALUE and is skipped.
        if (iconImageViewRealWidth > 0 && iconImageViewRealHeight > 0 && iconImageViewRealWidth != Integer.MAX_VALUE && iconImageViewRealHeight != Integer.MAX_VALUE) {
            requestOptions = requestOptions.override(iconImageView.getMaxWidth(), iconImageView.getMaxHeight());
        }

        // When both are positive, fixWidth and fixHeight replace the max-size override, because
        // the later override call wins.
        if (fixWidth > 0 && fixHeight > 0) {
            requestOptions = requestOptions.override(fixWidth, fixHeight);
        }
        if (cornerRadius > 0) {
            requestOptions = requestOptions.transform(new RoundedCorners(cornerRadius));
        }
        // Zero means no resource, so placeholder and error drawables are set only for non-zero
        // ids.
        if (placeResId != 0) {
            requestOptions = requestOptions.placeholder(placeResId);
        }
        if (errorResId != 0) {
            requestOptions = requestOptions.error(errorResId);
        }
        Glide.with(iconImageView).load(iconUrl).apply(requestOptions).into(iconImageView);
    }
}
