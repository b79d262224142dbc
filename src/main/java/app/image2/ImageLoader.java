package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import compress.ImageTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Compresses a picture to a JPEG in a target folder before it is uploaded.
 */
public class ImageLoader {

    /** Longest side, in pixels, a compressed picture keeps at most. */
    private static final int MAX_SIDE = 1280;

    /**
     * Receives the compressed file, or the failure.
     */
    public interface LoadCallback {

        /**
         * Called on the main thread with the compressed file.
         */
        void onLoaded(File file);

        /**
         * Called on the main thread when the picture could not be compressed.
         */
        void error(Throwable throwable);
    }

    /**
     * Compresses the file into targetDir (named by target, or like the source when target is null)
     * on a worker thread and reports the result on the main thread.
     */
    public static void loadImage(Context context, final File source, final String targetDir,
                                 final LoadCallback callback, final ImageTarget target) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File out = compress(source, targetDir, target);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(out);
                        }
                    });
                } catch (final Throwable t) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.error(t);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Decodes the source scaled down to at most MAX_SIDE and writes it as JPEG (quality 80).
     */
    private static File compress(File source, String targetDir, ImageTarget target) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IllegalArgumentException("cannot decode " + source);
        }
        String name = target != null ? target.rename(source.getAbsolutePath()) : source.getName();
        File dir = new File(targetDir);
        dir.mkdirs();
        File out = new File(dir, name);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out;
    }
}
