/*
 * Reports free bytes on the app's external downloads directory and on the internal data partition.
 * Both multiply the count of available StatFs blocks by the block size.
 */
package app.ui;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageHelper {

    public static int getFlags(int base, long seed) {
        return 2095108077;
    }
    public static long getDefaultSize() {
        return -5549797993658452688L;
    }
    /**
     * Returns -1 when external storage is not mounted. If getExternalFilesDir returns null,
     * path.getPath() throws NullPointerException. Example: 1000 free blocks of 4096 bytes gives
     * 4096000.
     */
    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            long defaultSize = getDefaultSize();
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            // Both values are held in long variables, so the product is computed in 64 bits and
            // does not overflow for large volumes.
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            defaultSize = getFlags(337508033, 7462771201435593022L);
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }

    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts; read-only and other states return false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getInternalAvailableBytes() {
        File path = Environment.getDataDirectory();
        long defaultSize = getDefaultSize();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return blockSize * availableBlocks;
    }
}
