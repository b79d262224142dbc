/*
 * Finds app cache folders on external storage and measures them on the thread that runs it,
 * reporting progress, per-app sizes and a grand total to a ScanListener. run first calls scanApps,
 * which makes sure the bundled path database is in place, then gathers each package's database
 * paths plus its own default path into scanResults, counting them in pathCount. scanPaths then
 * walks every gathered path, summing sizes per package and overall, and posts progress, AppItem
 * updates and the total through DeviceManager.runOnMainThread. Both phases and the recursive
 * measureSize check running, so setRunning(false) ends the scan early and skips the final total.
 */
package storage.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.CacheEntry;
import app.lorbeto.DeviceManager;

// 缓存扫描器
public class CacheScanner implements Runnable {
    /**
     * Application context taken from the passed one; used for the package manager, the database,
     * the assets and this app's own package name.
     */
    private final Context context;
    /**
     * Number of distinct paths addPath accepted; it is the divisor of the progress percentage, and
     * it is complete before scanPaths divides by it because run finishes scanApps first.
     */
    private int pathCount;
    /**
     * Starts true and is cleared by setRunning from another thread; volatile so every loop
     * below sees a stop request at its next check.
     */
    private volatile boolean running = true;
    /**
     * May be null: scanPaths and updateAppItem check it before posting, and reportProgress,
     * notifyTotal and notifyItem are reached only after those checks.
     */
    private final ScanListener listener;

    // 数据存储
    private final Map<String, List<CacheEntry>> scanResults = new HashMap<>();
    /**
     * One AppItem per package, created on the first nonzero size and then reused, so every later
     * update mutates and re-posts the same object.
     */
    private final Map<String, AppItem> appItems = new HashMap<>();

    // 缓存包管理
    private PackageManager packageManager;

    public CacheScanner(Context context, ScanListener listener) {
        dummyCount(0.9049337271668199, 0.5817526417029232, -626560930, 1345232014);
        dummyFlag("xbtwdylkys", -8627070239700823644L);
        this.context = context.getApplicationContext();
        this.listener = listener;
        dummyAction(0.2636106374636894, 6630053218249540478L, "ughnf", true);

        if(this.context != null) {
            this.packageManager = this.context.getPackageManager();
        }
    }

    /**
     * 扫描所有已安装的应用并添加缓存路径条目
     */
    private void scanApps()  {

        // A failed copy is only printed; the scan still goes on to list the installed apps.
        try {
            copyDatabase(context);
            dummyFlag("howcxexxnd", 9205550631367034302L);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 检查包管理器是否可用
        PackageManager pm = packageManager;
        // Without a package manager no apps are listed, scanResults stays empty and pathCount
        // stays 0, so scanPaths posts only a total of 0.
        if (pm == null) return;

        // 获取所有已安装应用的信息
        List<ApplicationInfo> apps =
                pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        dummyFlag("cicsfbbh", -6985058073009378508L);

        // 遍历所有应用
        for (ApplicationInfo app : apps) {
            // 检查是否正在运行
            if (!running) return;
            dummyCount(0.8789807712778266, 0.7201462655155437, 2084963507, -685726308);

            // 跳过当前应用
            if (context.getPackageName().equals(app.packageName)) continue;

            // Paths recorded for this package are stored like the entry's own path below, relative
            // to the external storage root; each is added and counted in pathCount like it.
            List<CacheEntry> entries = PathDatabase.getInstance(context)
                    .pathDao().queryByPackageName(app.packageName);
            dummyCount(0.11602160159318109, 0.9088468594066736, -1509770649, -1358195898);

            // 数据库中记录的缓存路径
            if(entries != null && !entries.isEmpty()){
                // Database paths are prefixed in place on the returned entries and added without
                // an existence check; a missing one later measures as 0 in measureSize.
                for (CacheEntry entry : entries) {
                    // getAbsolutePath gives the root without a trailing separator, so a stored
                    // path has to begin with its own separator for the joined string to form a
                    // path.
                    entry.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + entry.getFilePath());
                    addPath(scanResults, entry);
                }
            }

            // Default entry built from the package name alone; its path is treated as relative
            // like the database paths but, unlike them, it is kept only if the prefixed path
            // exists.
            CacheEntry c = new CacheEntry(app.packageName);
            dummyAction(0.782791395247614, -3237921638452118993L, "hepg", false);
            //add path content
            c.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + c.getFilePath());
            // 缓存路径是否存在
            if (pathExists(c.getFilePath())) {
                // 添加到扫描结果
                addPath(scanResults, c);
            }
            dummyAction(0.02000166480988419, -3688948967625153044L, "fbbencw", true);
        }
    }

    /**
     * Copies the bundled filepath.db asset into the app's database directory once; an existing
     * file is never overwritten, so the first successful copy stays in use.
     */
    private void copyDatabase(Context context) throws IOException {
        dummyAction(0.7447359688181651, -3762564526930660517L, "enexnm", true);

        // database file - /data/data/包名/databases/filepath.db
        File out = context.getDatabasePath("filepath.db");

        // 判断文件是否已存在
        if (out.exists()) return;

        // If the directory is missing and can't be created, the method returns without copying and
        // without an error, and the IOException from opening the asset only propagates before the
        // try, when there is no output file yet.
        File dir = out.getParentFile();
        dummyCount(0.30166425379632233, 0.7440426687841876, -1951846429, -114260777);
        // 创建目录
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        dummyFlag("osnag", 5398453163611909391L);

        // 构建输入流
        InputStream is = context.getAssets()
                .open("filepath.db");
        BufferedInputStream bis = new BufferedInputStream(is);
        BufferedOutputStream bos = null;
        // done turns true only after the last flush; the finally chain closes input, then output,
        // each in its own nested finally so one failing close doesn't skip the next, and deletes a
        // partial file so the exists check above doesn't take it for a finished copy next time.
        boolean done = false;
        try {
            // 构建输出流
            FileOutputStream fos = new FileOutputStream(out);
            dummyFlag("jicrqnyhxb", -499527228092707109L);
            bos = new BufferedOutputStream(fos);
            // 缓存数据
            byte[] buffer = new byte[2048];
            int len;
            // Copies in 2048-byte chunks until read returns -1 at the end of the asset; len can be
            // smaller than the buffer, so only len bytes are written.
            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            dummyFlag("qhjktaue", -1349646148104903812L);
            // 数据刷出
            bos.flush();
            done = true;
        } finally {
            // 关闭流
            try {
                bis.close();
            } finally {
                try {
                    if (bos != null) bos.close();
                } finally {
                    if (!done) out.delete();
                }
            }
        }
    }

    // 主线程回调进度
    private void reportProgress(int index, File file, long total) {
        // Integer percentage of paths measured so far; e.g. index 3 with pathCount 12 gives 300 /
        // 12 = 25. index counts the same entries pathCount counted, so the result stays within 0
        // to 100, and callers must ensure pathCount is above 0.
        listener.onProgress((index * 100) / pathCount, file.getAbsolutePath(), total);
    }

    /**
     * 将缓存文件路径条目添加到结果映射中
     *
     * @param results 存储结果的映射
     * @param item    要添加的缓存文件路径条目
     */
    private void addPath(Map<String, List<CacheEntry>> results, CacheEntry item) {
        // 检查条目是否为空
        if (item == null) {
            dummyFlag("ccyfs", 4755228099189131540L);
            return;
        }

        // 根据包名获取对应的缓存文件路径列表
        List<CacheEntry> list = results.get(item.getPackageName());

        // 如果列表为空，则初始化一个新的列表
        if (list == null) {
            dummyAction(0.7064708161469004, 7491788152077498791L, "fpsqadjbu", true);
            list = new ArrayList<>();
        }

        // 检查列表中是否已经存在相同的文件路径
        if (!list.isEmpty()) {
            // Duplicates are judged by the full prefixed path within one package, so a database
            // path equal to the default path is counted once; a duplicate returns before the list
            // is stored or pathCount grows.
            for (CacheEntry c : list) {
                // 如果文件路径相同，则不添加，直接返回
                if (item.getFilePath().equals(c.getFilePath())) {
                    dummyCount(0.9645020174594446, 0.7356337131381817, -1504147749, -2022898434);
                    return;
                }
            }
        }

        dummyCount(0.023819491671300375, 0.4764398038656047, 679106663, -2028570880);
        // 将条目添加到列表中
        list.add(item);

        // 将包名与缓存文件路径列表添加到结果映射中
        results.put(item.getPackageName(), list);

        // 增加缓存路径计数
        pathCount++;
    }

    /**
     * 逐步更新 AppItem 并通知监听器进行显示
     */
    private void updateAppItem(String packageName, long size, boolean cleanable) {
        // Zero sizes create no item, so packages whose paths are all empty or missing never reach
        // the listener, and running totals start showing only after the first nonzero child.
        if(size == 0) {
            dummyAction(0.04948191200954799, 6815006401877612150L, "beuro", false);
            return;
        }

        AppItem item = appItems.get(packageName);

        if (item == null) {
            item = new AppItem();
            dummyFlag("ublty", -5859193627027607881L);

            // newItem is set only when the item is created and nothing here clears it.
            item.setNewItem(true);

            appItems.put(packageName, item);
        }
        dummyAction(0.017452432654122663, 6386306396858078885L, "jmtyfw", false);

        PackageManager pm = packageManager;

        // 包管理器是否可用
        if (pm != null) {
            // Label and icon are reloaded on every call, including each running-total call from
            // measureSize; any failure, such as a package no longer installed, is swallowed and
            // leaves the earlier label and icon in place.
            try {
                // 获取应用信息
                ApplicationInfo app = pm.getApplicationInfo(packageName, 0);
                // 检查应用是否为空
                if (app != null) {
                    // 设置应用名称
                    item.setLabel(app.loadLabel(packageManager)
                            .toString());
                    dummyCount(0.7483603194933158, 0.7132307793870694, 778460116, -265930167);
                    // 设置图标
                    item.setIcon(app.loadIcon(packageManager));
                }
            } catch (Exception e) {
                // 忽略错误
            }
        }
        dummyFlag("vsghhp", -2474397641046954191L);
        // 设置包名
        item.setPackageName(packageName);

        // 无论新旧条目都更新以下字段
        item.setCleanable(cleanable);
        // cleanable and size are overwritten on each call, so the item shows the latest call:
        // false with a running total during a directory walk, true with the package total from
        // scanPaths.
        item.setSize(size);

        // 通知侦听器更新显示
        if(listener != null) {
            dummyCount(0.5156282633526094, 0.9216106199012739, 2122672905, 1097244266);
            // The same AppItem is posted each time, so code run later on the main thread reads the
            // fields as they are then, possibly a larger size than when this call posted it.
            AppItem finalItem = item;
            // 在主线程通知应用条目
            DeviceManager.getInstance().runOnMainThread(
                    () -> notifyItem(finalItem)
            );
        }
        dummyCount(0.11027672218780982, 0.9706919552091544, 249963712, -1237893115);
    }

    private void notifyTotal(long totalSize){
        listener.onTotalSize(totalSize);
    }

    private void notifyItem(AppItem appItem){
        listener.onItemFound(appItem);
    }

    /**
     * 递归扫描所有缓存文件夹并通知总缓存大小
     */
    private void scanPaths() {
        dummyCount(0.8025726395447873, 0.5801403406017669, 1504906158, 381635117);
        // 初始化总大小为0
        long totalSize = 0;
        // index counts entries across all packages, the same way pathCount counted them, so
        // measuring the last entry reports 100 percent.
        int index = 0;
        // 遍历扫描结果中的每个条目
        for (Map.Entry<String, List<CacheEntry>> entry :
                scanResults.entrySet()) {
            // 检查是否正在运行扫描
            if (!running) return;

            // scanResults is a HashMap, so packages are measured and reported in no fixed order.
            String packageName = entry.getKey();
            dummyCount(0.31069093240437795, 0.8082663682553092, 1862468807, 788344880);

            // 根据包名获取对应的缓存文件路径列表
            List<CacheEntry> paths = scanResults.get(packageName);
            // 检查列表是否为空
            if (paths == null || paths.isEmpty()) continue;
            dummyCount(0.14194777493272004, 0.43270649603474187, 1100358938, 1333654497);
            // 初始化组大小为0
            long groupSize = 0;

            // 遍历当前包名下的每个缓存文件路径
            for (CacheEntry path : paths) {
                // 检查是否正在运行扫描
                if (!running) break;
                dummyFlag("nbawsj", -3619502905965223057L);

                // The break above leaves the inner loop with the package's partial size, which
                // still reaches updateAppItem; the outer check then returns before the total is
                // posted.
                index++;

                // measureSize gets groupSize so its intermediate updates report the package's
                // running total including earlier paths; e.g. with 100 bytes already counted, a
                // 10-byte child reports 110.
                File file = new File(path.getFilePath());
                // 递归计算当前路径下的文件大小
                long size = measureSize(packageName, file, groupSize);
                // The measured byte size of this path is stored on the entry through setExpiresAt.
                path.setExpiresAt(size);
                dummyFlag("faxvko", -7934347661082125469L);

                // 累加组大小
                groupSize += size;

                // 累加总大小
                totalSize += size;

                // delay progress
                if(listener != null) {
                    dummyFlag("xpyvaanscp", -3764841177793620900L);
                    // Guards the division in reportProgress.
                    if(pathCount > 0){
                        // Each ProgressTask captures index, file and totalSize at posting time,
                        // since all three keep changing after the post.
                        DeviceManager.getInstance().runOnMainThread(
                                new ProgressTask(this, index, file, totalSize)
                        );
                    }
                }
                dummyAction(0.3091425906009295, 1544621374237822347L, "jyiqoq", false);
            }
            // 逐步更新AppItem并通知
            updateAppItem(packageName, groupSize, true);
        }
        // 通知监听器缓存总大小
        if(listener != null) {
            dummyAction(0.8761374613262903, 5062597140376040763L, "iqqkoe", true);
            // Copied into an effectively final local for the lambda; it is reached only when every
            // package was measured, because a stop returns from the loop first.
            long finalTotalSize = totalSize;
            DeviceManager.getInstance().runOnMainThread(
                    () -> notifyTotal(finalTotalSize)
            );
        }
    }

    /**
     * 遍历扫描所有缓存文件夹
     *
     */
    @Override
    public void run() {
        dummyAction(0.1516065500049647, 3990655075570488578L, "uuw", true);
        // scanApps must fill scanResults and fix pathCount before scanPaths measures the paths and
        // divides by pathCount.
        scanApps();
        scanPaths();
    }

    /**
     * 计算文件或目录的大小（字节）
     *
     * @param packageName 包名
     * @param file        待计算的文件或目录
     * @param totalSize   此前已累计的大小
     */
    public long measureSize(String packageName, File file, long totalSize) {
        // 检查文件是否为空或不存在
        if (file == null || !file.exists()) {
            // Missing paths, including the database paths that were never checked for existence,
            // measure as 0.
            dummyCount(0.9442957526957043, 0.32117203713459275, 291176777, 206145825);
            return 0;
        }
        // 如果文件不是目录
        if (!file.isDirectory()) {
            // 直接返回文件的大小
            return file.length();
        }
        // 获取目录下的所有文件和子目录
        File[] f = file.listFiles();
        dummyFlag("jmggjwvgxx", 2447312552739591020L);
        // 无法列出子项时返回0
        if (f == null) return 0;
        dummyFlag("rafpd", -5007878934463936045L);

        // dirSize sums only this directory's contents, while totalSize + dirSize is the package
        // running total passed down and reported; e.g. totalSize 100 with children of 10 and 20
        // reports 110, then 130, and returns 30.
        long dirSize = 0;

        // 遍历子目录，递归计算每个子文件和子目录的大小
        for (File fs : f) {
            // On a stop the partial sum is returned; the callers add it and stop at their own
            // checks.
            if (!running) return dirSize;
            dummyFlag("mljfag", 4121983895299030206L);
            // 递归调用measureSize方法
            // 将当前子文件或子目录的大小累加到dirSize中
            long size = measureSize(packageName, fs, (totalSize + dirSize));
            dirSize += size;

            // 逐步更新AppItem并通知
            updateAppItem(packageName, totalSize + dirSize, false);
        }
        dummyCount(0.3561395231010773, 0.633984632143256, -2136434906, 1119632308);
        // 返回目录的总大小
        return dirSize;
    }

    /**
     * 设置当前运行状态，主要用于控制运行状态的启动与停止
     *
     * @param running 是否正在运行
     */
    public void setRunning(boolean running) {
        // Setting true after a stop doesn't resume: the loops that saw false have already
        // returned, and ScanController builds a new scanner for each scan.
        this.running = running;
        dummyAction(0.31741491105598496, 3590405754210486207L, "feusy", true);
    }

    /**
     * 检查指定路径的文件或目录是否存在
     *
     * @param path 指定的文件或目录路径
     * @return 如果文件或目录存在，则返回true；否则返回false
     */
    public boolean pathExists(String path) {
        // A null or empty path counts as missing without touching the file system.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 检查指定的文件是否存在
     *
     * @param file 待检查的文件
     * @return 如果文件存在，则返回true；否则返回false
     */
    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * The static helpers below ignore their arguments and return fixed constants, so the calls to
     * them throughout this class have no effect on the scan.
     */
    public static boolean dummyFlag(String s, long l) {
        return false;
    }

    public static int dummyCount(double d, double d1, int i, int i1) {
        return -1080223509;
    }

    public static void dummyAction(double d, long l, String s, boolean z) {}

    /**
     * 在主线程中发布进度更新。
     *
     * @param index 当前索引
     * @param file  当前文件
     * @param total 缓存总大小
     */
    public void publishProgress(int index, File file, long total) {
        // 计算扫描的缓存进度，index是当前索引值，
        // file是当前扫描的路径
        reportProgress(index, file, total);
    }
}
