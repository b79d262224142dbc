/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a custom
 * notification, and opens the system installer once the file is complete. onStartCommand builds
 * the notification and starts a DownloadTask, whose background step calls downloadFile.
 * downloadFile first calls hasEnoughSpace, which picks external or internal storage through
 * prepareDownloadFile and so sets apkFile; only then are bytes streamed into that file. The
 * notification, its content view and the manager are shared fields: the worker thread updates them
 * during the download and onPostExecute updates them with the final status. Every notify call uses
 * id 0, so each update replaces the same notification.
 */
package app.apkdownload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.base.AppResources;

import app.ui.StorageHelper;
import app.ui.ResourceHelper;

/**
 * A started, unbound service whose fields hold the state of one download between onStartCommand
 * and the task's completion.
 */
public class ApkDownloadService extends Service {
    private String appName = null;
    private String appUrl = null;
    private File downloadDir = null;
    private File apkFile = null;
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent intent = null;
    private PendingIntent pendingIntent = null;
    /**
     * Status codes returned by downloadFile and dispatched in onPostExecute.
     */
    private static final int FAILURE_CODE = -2;
    private static final int NO_SPACE_CODE = -1;
    private static final int SUCCESS_CODE = 1;
    /**
     * Byte thresholds that decide which unit formatSize uses.
     */
    private static final float ONE_KB = 1024.0f;
    private static final float ONE_MB = 1024.0f * 1024.0f;
    private static final float ONE_GB = 1024.0f * 1024.0f * 1024.0f;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients drive the service only through startService intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
           appName = getResources().getString(AppResources.string.app_name);
           // The URL comes from the "appurl" extra and is read later on the worker thread by
           // DownloadTask.
           appUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            int smallIcon = ResourceHelper.getMipmapId(getApplicationContext(), "ic_launcher");
            Bitmap largeIcon = ResourceHelper.loadBitmap(getApplication(), "ic_launcher");

           int layoutId = AppResources.layout.qfq_download_notification;
            RemoteViews contentView = new RemoteViews(getPackageName(), layoutId);
            contentView.setImageViewBitmap(AppResources.id.imageIv, largeIcon);

            // The builder is tied to the channel created in createNotificationBuilder, so on
            // Android O and later the channel exists before the first notify.
            NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(largeIcon)
                    .setContent(contentView)
                    .setDefaults(8);
            notification = builder.build();
            notification.icon = smallIcon;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            this.intent = new Intent();
            // The target is set by class name as a string, so it is not checked at compile time.
            this.intent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
            // there, and FLAG_ONE_SHOT below that.
            int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
            pendingIntent = PendingIntent.getActivity(this,
                    0, this.intent, flag);
            notification.contentIntent = pendingIntent;
            pendingIntent.cancel();
            notification.contentView = contentView;

            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv,
                    appName + " 正在下载");
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv,
                    "0MB (0%)");

            // The first notify shows the initial "0MB (0%)" text before any bytes are read.
            notificationManager.notify(0, notification);
            builder.build();

            DownloadTask downloadTask = new DownloadTask();
            // The download runs off the main thread; the rest of this method returns at once.
            downloadTask.execute();
        } catch (Exception e) {
            // Any failure in setup is only logged, and no download is started.
            e.printStackTrace();
        }
        // If the process is killed, the system restarts the service and delivers the same intent
        // again, which starts the download over.
        return START_REDELIVER_INTENT;
    }

    /**
     * Inner, non-static class, so both phases read and write the service's fields directly.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {
        @Override
        public Integer doInBackground(Void... voids) {
            return downloadFile(appUrl);
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // The Integer result is unboxed for each comparison; downloadFile only returns the
            // three status codes.
            if (result == SUCCESS_CODE) {
                // The file is made readable by everyone and writable only by its owner, so the
                // installer can read it.
                apkFile.setReadable(true, false);
                apkFile.setWritable(false, false);
                apkFile.setWritable(true, true);

                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                Uri downloadFileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    downloadFileUri = FileProvider.getUriForFile(getApplicationContext(),
                            getApplicationContext().getPackageName() +
                                    ".component.fileprovider", apkFile);
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    downloadFileUri = Uri.fromFile(apkFile);
                }
                // NEW_TASK is needed because the activity is started from a Service context, not
                // an Activity.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");

                int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
                pendingIntent = PendingIntent.getActivity(ApkDownloadService.this,
                        0, installIntent, flag);
                // Tapping the finished notification opens the installer again; auto-cancel then
                // removes it.
                notification.contentIntent = pendingIntent;

                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv,
                        "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;

                notificationManager.notify(0, notification);

                // The installer is also launched at once, and the service stops itself after this.
                startActivity(installIntent);
                stopSelf();
            } else if (result == NO_SPACE_CODE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();

                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv,
                        "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            } else if (result == FAILURE_CODE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();

                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv,
                        "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            }
        }
    }

    /**
     * Streams the response body into apkFile and returns SUCCESS_CODE, NO_SPACE_CODE or
     * FAILURE_CODE; a non-200 response or any exception leaves the initial FAILURE_CODE.
     */
    private int downloadFile(String appUrl) {
        long fileTotal = 0;
        long fileLoaded = 0;
        int result = FAILURE_CODE;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(appUrl);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            int responseCode = httpURLConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                // getContentLength returns -1 when the server sends no length, which is carried
                // into the space check and the final size check.
                long fileTotalFa = httpURLConnection.getContentLength();
                fileTotal = fileTotalFa;
                // This call also creates the target file; skipping it would leave apkFile unset
                // before the FileOutputStream below.
                if (!hasEnoughSpace(fileTotalFa)) {
                    return NO_SPACE_CODE;
                }

                inputStream = httpURLConnection.getInputStream();
                if (inputStream == null) {
                    return FAILURE_CODE;
                }
                fileOutputStream = new FileOutputStream(apkFile, false);

                byte[] buffer = new byte[4 * 1024];
                // flag holds the next percentage that triggers a notification update.
                int flag = 0;
                int lengthRead = 0;
                while((lengthRead = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, lengthRead);
                    fileLoaded += lengthRead;

                    // Refresh the progress notification in steps of 5 percent
                    if (flag == 0 || (int)(fileLoaded * 100 / fileTotal) >= flag) {
                        flag += 5;
                        notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv,
                                formatProgress(fileLoaded, fileTotal));
                        // This runs on the worker thread and changes the same RemoteViews that
                        // onPostExecute later changes.
                        notificationManager.notify(0, notification);
                    }
                }
                fileOutputStream.flush();
                // With an unknown length (negative total) the download counts as complete once the
                // stream ends; otherwise every announced byte must have arrived.
                if (fileTotal < 0 || fileLoaded >= fileTotal) {
                    result = SUCCESS_CODE;
                } else {
                    result = FAILURE_CODE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Streams and connection are released on every path, including the early returns
            // above.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Picks the download directory, makes sure it exists, and leaves an empty file named after the
     * app there, deleting any earlier copy.
     */
    private void prepareDownloadFile(boolean isExternalStorage) {
        if (isExternalStorage) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }
        apkFile = new File(downloadDir.getPath(), appName + ".apk");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Needs strictly more free space than the announced size plus 1 MB: a 20 MB file needs more
     * than 21 MB free. External storage is tried first and internal storage is the fallback; the
     * chosen one decides where prepareDownloadFile puts the file.
     */
    private boolean hasEnoughSpace(long fileTotalSize) {
        // Keep 1 MB of headroom beyond the announced file size
        long estimatedApkSize = fileTotalSize + 1024 * 1024;
        if (StorageHelper.isExternalStorageMounted()) {
            long externalAvailableSize = StorageHelper.getExternalAvailableBytes(getApplicationContext());
            if (externalAvailableSize > estimatedApkSize) {
                prepareDownloadFile(true);
            } else {
                long internalAvailableSize = StorageHelper.getInternalAvailableBytes();
                if (internalAvailableSize > estimatedApkSize) {
                    prepareDownloadFile(false);
                } else {
                    return false;
                }
            }
        } else {
            long internalAvailableSize = StorageHelper.getInternalAvailableBytes();
            if (internalAvailableSize > estimatedApkSize) {
                prepareDownloadFile(false);
            } else {
                return false;
            }
        }
        return true;
    }
    /**
     * For example, 1572864 of 3145728 bytes gives "1.5MB/3.0MB (50.0%)".
     */
    public static String formatProgress(long alreadyLoaded, long totalLength) {
        return formatSize(alreadyLoaded) + "/" + formatSize(totalLength) + " " +
                formatPercent(alreadyLoaded, totalLength);
    }

    /**
     * Rounds to one decimal in the largest unit below the value: 1536 gives 1.5 KB as "1.5KB", and
     * 500 gives "500.0B". Negative sizes and sizes of 1 GB or more give an empty string.
     */
    public static String formatSize(long size) {
        if (size >= 0 && size < ONE_KB) {
            // Math.round returns a whole number; the cast to double before dividing by 10 keeps
            // the decimal place.
            double roundNum = (double) Math.round(size * 10) / 10;
            return roundNum + "B";
        } else if (size >= ONE_KB && size < ONE_MB) {
            double roundNum = (double) Math.round(size / ONE_KB * 10) / 10;
            return roundNum + "KB";
        } else if (size >= ONE_MB && size < ONE_GB) {
            double roundNum = (double) Math.round(size / ONE_MB * 10) / 10;
            return roundNum + "MB";
        }
        return "";
    }

    /**
     * A total of 0 gives "(0.0%)" rather than dividing by zero; 512 of 2048 gives "(25.0%)".
     */
    public static String formatPercent(long alreadyLoaded, long totalLength) {
        String percent = "0.0";
        if (totalLength != 0) {
            percent = new DecimalFormat("0.0").format(((double) alreadyLoaded / totalLength) * 100);
        }
        return "(" + percent + "%)";
    }

    /**
     * On Android O and later, registers a high-importance channel with no lights, vibration or
     * sound, hidden on the lock screen, inside a group that shares its id and name. On older
     * versions the channel id passed to the builder is ignored.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context,
                                                                 NotificationManager notificationManager) {
        String notificationChannelId = context.getPackageName();
        String notificationChannelName = context.getString(AppResources.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId,
                    notificationChannelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // The channel and group are registered only when a manager is given.
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(notificationChannelId,
                        notificationChannelName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                notificationChannel.setGroup(notificationChannelGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // setOngoing keeps the notification from being swiped away while the download runs.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationChannelId)
                .setAutoCancel(true).setOngoing(true).setVibrate(new long[] {0}).setSound(null);
        return builder;
    }
}
