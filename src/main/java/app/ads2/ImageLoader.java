/*
 * Loads an image from a URL into an ImageView with Glide and lets Glide decide automatically what
 * to keep in its disk cache. The request is tied to the lifecycle of the given context.
 */
package app.ads2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadInto(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        tagRequest("");
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).
                load(url).
                apply(requestOptions).
                into(imageView);
    }

    public static float tagRequest(String str) {
        return 0.21829641F;
    }
}
