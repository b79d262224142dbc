package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import imageloader.ImageLoader;

import cache.CacheStrategy;

import app.ui.RoundedCornersTransformation;

import notification.AppInfoHelper;

import request.GameApi;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {


    @Override
    public void load(ImageView view, int resId) {
        ImageLoader.with(view).loadResource((resId)).into(view);
    }

    @Override
    public void preload(Context applicationContext, String url, int dimension) {
        GameApi requestOptions = new GameApi();
        requestOptions = requestOptions.setSkipMemory(false);
        requestOptions = requestOptions.setStrategy(CacheStrategy.DEFAULT).build();
        // A dimension of zero or less keeps the source size. Otherwise the image is sized as a
        // square, e.g. 120 gives 120x120.
        if (dimension > 0) {
            requestOptions = requestOptions.override(dimension, dimension);
        }
        ImageLoader.with(applicationContext)
                .load(url)
                .apply(requestOptions)
                .preload();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        ImageLoader.with(view).load(drawable).into(view);
    }

    @Override
    public void load(final Context context, @NonNull int id, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String iconUrl) {
        // The bitmap goes to a target built from the notification, its id, the RemoteViews and the
        // view id, not to an ImageView.
        ImageLoader.with(context).asBitmap().load(iconUrl).into(new AppInfoHelper(context, viewId, remoteViews, notification, id));
    }

    @Override
    public void load(final ImageView iconImageView, String iconUrl, int fixWidth, int fixHeight, int cornerRadius, int placeResId, int errorResId) {
        GameApi requestOptions = new GameApi();
        requestOptions = requestOptions.setStrategy(CacheStrategy.DEFAULT);
        // ImageView reports Integer.MAX_VALUE when no max size is set, so only real bounds become
        // the target size.
        int iconImageViewRealWidth = iconImageView.getMaxWidth();
        int iconImageViewRealHeight = iconImageView.getMaxHeight();

        if (iconImageViewRealWidth > 0 && iconImageViewRealHeight > 0 && iconImageViewRealWidth != Integer.MAX_VALUE && iconImageViewRealHeight != Integer.MAX_VALUE) {
            requestOptions = requestOptions.override(iconImageView.getMaxWidth(), iconImageView.getMaxHeight());
        }

        // Applied after the max-size override, so explicit sizes win, e.g. max 200x200 with fix
        // 96x96 loads 96x96.
        if (fixWidth > 0 && fixHeight > 0) {
            requestOptions = requestOptions.override(fixWidth, fixHeight);
        }
        // Zero or negative radius leaves corners square.
        if (cornerRadius > 0) {
            requestOptions = requestOptions.transform(new RoundedCornersTransformation(iconImageView.getContext(), cornerRadius));
        }
        // Resource id 0 means no placeholder.
        if (placeResId != 0) {
            requestOptions = requestOptions.placeholder(placeResId);
        }
        if (errorResId != 0) {
            requestOptions = requestOptions.placeholder(errorResId);
        }
        ImageLoader.with(iconImageView).load(iconUrl).apply(requestOptions).into(iconImageView);
    }
}
