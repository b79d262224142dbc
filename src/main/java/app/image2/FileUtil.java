package app.image2;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers of the recognition screens.
 */
public class FileUtil {

    /**
     * Returns the file the captured or picked picture is kept in (pic.jpg in the app's files dir).
     */
    public static File getPicFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * Reads the whole file at the path into a byte array.
     */
    public static byte[] readFileToBytes(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Reads a text file from the app's assets (UTF-8); null when it cannot be read.
     */
    public static String readAssetText(String assetPath) {
        return ResourceUtils.readAssets2String(assetPath);
    }
}
