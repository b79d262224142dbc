/*
 * Lists the device's audio files from the media store and lets the user delete the checked ones.
 * The base class runs the CursorLoader built here against the audio content URI and hands each
 * result to onCursorLoaded. That method turns each non-empty row into a FileItem and replaces the
 * adapter's list. Deleting removes the matching media store row by file path and drops the item
 * from the list, and the base class's observer watches the same URI, so a resulting change
 * notification reloads the list.
 */
package app.clean.ui;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.R;
import app.format.CountFormatter;
import app.model.FileItem;
import app.util2.DateUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 音频扫描
 * 
 */
public class AudioListFragment extends BaseCursorScanFragment {

    private MusicAdapter adapter;

    public static AudioListFragment newInstance() {

        Bundle args = new Bundle();

        AudioListFragment fragment = new AudioListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        // Identifies this loader in the fragment's own LoaderManager; the base class uses the same
        // id to create, match and destroy it.
        return 1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public String[] getPermissions() {
        // 根据Android版本返回不同的权限
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{android.Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            return new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        List<FileItem> temp = new ArrayList<>();
        if (cursor != null) {
            String str = "pos:" + cursor.getPosition();
            // Only a cursor still positioned before its first row is read; if its position has
            // already moved, the adapter's list is left as it was.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    // Zero-byte entries are skipped, so they neither appear nor keep the
                    // placeholder from being shown.
                    if (size == 0) {
                        continue;
                    }
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    String title = "音频：" + name;
                    if (!QfqStringUtil.isStringEmpty(name)) {
                        // Strips only the last extension: "track.01.mp3" becomes "track.01", and a
                        // name with no dot is kept whole.
                        int i = name.lastIndexOf(".");
                        if (i != -1) {
                            name = name.substring(0, i);
                        }
                    }

                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    FileItem item = new FileItem();
                    item.title = name;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 for Date's
                    // milliseconds (1700000000 becomes 1700000000000). The description is the
                    // compact size followed by the day.
                    item.desc = CountFormatter.formatCompact(size) + " " + DateUtil.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    item.filePath = filePath;
                    item.fileSize = size;
                    temp.add(item);
                }
                // With no usable rows the list gets one placeholder carrying the no-audio message
                // instead of staying empty.
                if (temp.isEmpty()) {
                    FileItem noDataItem = new FileItem().noData("当前手机无音频文件");
                    temp.add(noDataItem);
                }

                getAdapter().setList(temp);
            }
        }
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE
        };

        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc";
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, sortOrder);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public MusicAdapter getAdapter() {
        // Built lazily on the first call; the check listener is wired once, so onItemCheckChanged
        // sees each toggle.
        if (adapter == null) {
            adapter = new MusicAdapter();
            adapter.setClickListener(this::onItemCheckChanged);
        }
        return adapter;
    }

    // 删除选中项
    @Override
    public void deleteSelected() {
        // 获取已选中的所有项目
        List<FileItem> selectedItems = adapter.getSelectedItems();

        // Reads the adapter field directly, so getAdapter must already have run. Only type-0 items
        // are deleted from the media store by their DATA path, and every selected item, of any
        // type, is then removed from the list.
        for (FileItem item : selectedItems) {
            int itemType = item.getItemType();
            if (itemType == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Files.FileColumns.DATA + "=?", new String[]{item.filePath});
            }
            removeItem(item);
        }
    }


    /**
     * 获取存储权限说明
     * @return 存储权限说明文本
     */
    @Override
    public String getStorageExplanation() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }
}
