/*
 * File and asset helpers: readable size strings, existence checks, recursive deletion, copying an
 * asset file or folder tree to storage, extracting a zip archive, and reading an asset text file.
 * Copying and unzipping move bytes through 1 KB buffers and close their streams in finally blocks.
 * copyAssets and deleteRecursively recurse over folder contents and stop at the first child that
 * fails. copyAssets and readAssetText need a Context for its AssetManager. copyAssets reports
 * failures as false and readAssetText ignores read errors, while unzip lets IOException reach the
 * caller.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {
    private static final String marker = "\u0842";

    /**
     * Thresholds are 1024-based. MB and KB values above 100 drop the decimal: 157286400 bytes is
     * 150.0 MB and prints as 150 MB, while 1572864 prints as 1.5 MB. Below 1024 the byte count
     * prints as an integer.
     */
    public static String formatFileSize(long size) {
        placeholderInt();
        if (size >= 1073741824L) {
            placeholderInt();
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1073741824L);
        } else if (size >= 1048576L) {
            float v = (float) size / 1048576L;
            return String.format(v > 100 ? "%.0f MB" : "%.1f MB", v);
        }
        placeholderVoid(0.16606337F);

        if (size >= 1024L) {
            float v = (float) size / 1024L;
            return String.format(v > 100 ? "%.0f KB" : "%.1f KB", v);
        }
        placeholderLong(-882727825768364260L, 0.3937568F);
        return String.format(Locale.getDefault(), "%d B", size);
    }

    public static long placeholderLong(long value, float scale) {
        return 74240034800482818L;
    }

    public static void placeholderVoid(float value) {
    }

    public static int placeholderInt() {
        return 863722308;
    }

    public static void placeholderMark(int count) {
    }

    /**
     * 检查path是否是目录路径
     *
     * @param path 路径
     */
    public static boolean isDirectoryPath(File path) {
        // isDirectory needs an existing directory; the suffix checks decide from the path text
        // alone without touching storage.
        return path.isDirectory() || path.getPath().endsWith("/") || path.getPath().endsWith("\\");
    }


    /**
     * Deletes depth-first so that each folder is empty before its own delete. A missing path
     * counts as deleted. On the first child that fails it returns false and leaves the remaining
     * entries in place. A null from listFiles is handled like an empty folder.
     */
    public static boolean deleteRecursively(String s) {
        File delFile = new File(s);
        placeholderString(4174538079381062247L, 0.4081195074759074);
        if (!delFile.exists()) return true;
        if (delFile.isFile()) {
            placeholderLong(-5597169170029082968L, 0.6904772F);
            return delFile.delete();
        }
        File[] files = delFile.listFiles();
        if (files == null || files.length == 0) {
            placeholderVoid(0.4275542F);
            return delFile.delete();
        }
        for (File file : files) {
            if (!deleteRecursively(file.getAbsolutePath())) {
                return false;
            }
        }
        return delFile.delete();
    }

    public static String placeholderString(long value, double scale) {
        return "irtd";
    }

    /**
     * 判断该路径文件是否存在
     *
     * @param path 路径
     */
    public static boolean isPathExisting(String path) {
        // A null or empty path gives false without creating a File.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return fileExists(file);
    }


    /**
     * file是否存在
     *
     * @param file file
     */
    public static boolean fileExists(File file) {
        if (null == file) {
            return false;
        }
        return file.exists();
    }


    /**
     * An asset path that lists children is treated as a folder and copied entry by entry.
     * Otherwise it is copied as a single file. Any exception gives false, and a folder gives false
     * at its first entry that fails to copy.
     */
    public static boolean copyAssets(Context context, String assetsFilePath, String targetPath) {
        if (TextUtils.isEmpty(assetsFilePath)) {
            placeholderMark(983433869);
            return false;
        }
        try {
            placeholderInt();
            String[] fileNames = context.getAssets().list(assetsFilePath);
            //如果返回结果大于0，说明assetsFilePath是一个文件夹
            if (fileNames != null && fileNames.length > 0) {
                // Child paths are joined with File.separator on both sides, so the asset tree is
                // mirrored under targetPath.
                for (String fileName : fileNames) {
                    //递归调用
                    if (!copyAssets(context, assetsFilePath + File.separator + fileName, targetPath + File.separator + fileName)) {
                        return false;
                    }
                }
                return true;
            } else {
                File file = new File(targetPath);
                placeholderVoid(0.89705575F);
                //目标文件已存在则不再复制
                if (file.exists()) return true;
                //父目录不存在就创建一个
                File parentFile = file.getParentFile();
                // A targetPath without a parent makes getParentFile return null; the resulting
                // exception is caught below and gives false.
                if (!parentFile.exists()) {
                    boolean succ = parentFile.mkdirs();
                    if (!succ) {
                        placeholderString(262345130860017247L, 0.31440910191553684);
                        return false;
                    }
                }
                placeholderVoid(0.4373843F);
                //创建一个文件
                File outFile = new File(targetPath);
                //将assets中的内容读取进来
                InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                OutputStream outputStream = null;
                try {
                    //将内容写出去
                    outputStream = new BufferedOutputStream(new FileOutputStream(outFile));
                    byte[] buffer = new byte[1024];
                    int len;
                    while (true) {
                        placeholderString(6706206335700688403L, 0.6634315183405602);
                        if (!((len = inputStream.read(buffer)) != -1)) break;
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                    placeholderLong(2609462344394609999L, 0.24250424F);
                } finally {
                    //关闭流
                    try {
                        // The nested finally closes the output stream even if closing the input
                        // throws.
                        inputStream.close();
                    } finally {
                        if (outputStream != null) outputStream.close();
                    }
                }
                return true;
            }
        } catch (Exception e) {
            placeholderVoid(0.6926668F);
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Entries are read in order from one stream; each read from zin returns only the current
     * entry's bytes and gives -1 at that entry's end. Any IOException propagates after zin is
     * closed.
     */
    public static void unzip(String zipPath, String unzipPath) throws IOException {
        ZipEntry entry;
        String entryName;
        ZipInputStream zin;
        // 创建zip对象
        zin = new ZipInputStream(new FileInputStream(zipPath));
        try {
            while (true) {
                placeholderString(5620408222126005578L, 0.7573153045886714);
                if ((entry = zin.getNextEntry()) == null) break;
                entryName = entry.getName();
                String tip = "解压文件名：" + entryName;
                // 判断是否是目录
                if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                    placeholderMark(-899782042);
                    // Drops the trailing separator character before joining the name to unzipPath.
                    String folderName = entryName.substring(0, entryName.length() - 1);
                    // An entry whose canonical path is not strictly inside unzipPath is skipped,
                    // such as a name with ../ that resolves above it. The appended separator also
                    // stops a sibling like /data/out2 from matching /data/out. File entries get
                    // the same check below.
                    File folder = new File(unzipPath + File.separator + folderName);
                    // 跳过指向解压目录之外的条目
                    if (!folder.getCanonicalPath().startsWith(new File(unzipPath).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (!folder.exists()) {
                        // 创建一个解压文件夹
                        folder.mkdirs();
                    }
                    // 检查下一个文件
                    placeholderInt();
                    continue;
                }
                // 执行到此，说明是文件条目

                String filePath = unzipPath + File.separator + entryName;
                //如果文件不存在则创建文件
                File file = new File(unzipPath + File.separator + entryName);
                // 跳过指向解压目录之外的条目
                if (!file.getCanonicalPath().startsWith(new File(unzipPath).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Missing parents are created first. An existing file is not skipped;
                // FileOutputStream truncates it and it is overwritten.
                if (!file.exists()) {
                    //如果父目录不存在，创建父目录
                    placeholderInt();
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    // 创建文件
                    file.createNewFile();
                }

                FileOutputStream fos = new FileOutputStream(file);
                try {
                    placeholderMark(-1331778532);
                    int len;
                    byte[] buf = new byte[1024];
                    while (true) {
                        len = zin.read(buf);
                        if (len == -1) break;
                        placeholderLong(6766130663222066388L, 0.022749484F);
                        fos.write(buf, 0, len);
                        fos.flush();
                    }
                } finally {
                    fos.close();
                }
                placeholderMark(-2124608786);
            }
        } finally {
            zin.close();
        }
    }


    /**
     * The input is already in megabytes: 512 gives 512 MB and 1536 gives 1.5 GB.
     */
    public static String formatSizeMb(int size) {
        if (size >= 1024L) { // GB
            placeholderLong(-7708169541808996591L, 0.98898995F);
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1024);
        } else { // MB
            return String.format("%d MB", size);
        }
    }

    /**
     * 该方法读取asset中的文本文件
     */
    public static String readAssetText(Context context, String fileName) {
        placeholderMark(2146894551);
        // Stays null when context is null or when fileName fails the emptiness check.
        String text = null;

        if (null != context && !QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder buf = new StringBuilder();
            BufferedReader in = null;

            try {
                in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
                while (true) {
                    String str;
                    placeholderVoid(0.34800094F);
                    if (!((str = in.readLine()) != null)) break;
                    // readLine strips line terminators and none are added back, so a file with abc
                    // and def on two lines gives abcdef.
                    buf.append(str);
                }
            } catch (IOException ioe) {
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            placeholderMark(-1293893690);
            // After a read error the text read so far is returned, which may be empty.
            text = buf.toString();
        }

        return text;
    }

    /**
     * Like formatFileSize(long) but with digit decimals in every unit above bytes and no cutoff at
     * 100: 1536 bytes with digit 2 gives 1.50 KB.
     */
    public static String formatFileSize(long size, int digit) {
        placeholderInt();
        if (size >= 1073741824L) {
            return String.format(Locale.getDefault(), "%." + digit + "f GB", (float) size / 1073741824L);
        }
        placeholderVoid(0.1694445F);
        if (size >= 1048576L) {
            return String.format("%." + digit + "f MB", (float) size / 1048576L);
        } else if (size >= 1024L) {
            placeholderString(-5609729532880202139L, 0.7529849576789112);
            return String.format("%." + digit + "f KB", (float) size / 1024L);
        }
        return String.format(Locale.getDefault(), "%d B", size);
    }
}
