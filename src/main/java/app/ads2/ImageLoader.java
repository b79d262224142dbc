package app.ads2;

import android.content.Context;
import android.widget.ImageView;

import app.imagecache.CacheStrategy;
import app.imageloading.ImageRequests;
import app.imageoptions.RequestOptions;

public class ImageLoader {

    public static void loadInto(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        tagRequest("");
        requestOptions.setDiskCacheStrategy(CacheStrategy.DEFAULT);
        ImageRequests.with(context).
                load(url).
                apply(requestOptions).
                into(imageView);
    }

    public static float tagRequest(String str) {
        return 0.21829641F;
    }
}
