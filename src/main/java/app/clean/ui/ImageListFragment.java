/*
 * Shows the device's images from the media store in a four-column grid, grouped under one header
 * per modification day, and lets the user preview and delete them. The base class runs the loader
 * built here and passes the cursor to onCursorLoaded. That method builds the header and image
 * items, records the header count and replaces the adapter's list. Tapping an image hands the
 * whole list and the current totals to the FileSelection singleton and opens the preview, and on
 * return the counts are read back from it. Deletion removes media store rows by path and keeps
 * headerCount in step with the removed headers.
 */
package app.clean.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.R;
import app.annotations.NullableAnnotation;
import app.media.image.ImagePreviewActivity;
import app.model.FileItem;
import app.selection.FileSelection;
import app.util2.DateUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 照片扫描
 * 
 */
public class ImageListFragment extends BaseCursorScanFragment {

    private ImageFileAdapter adapter;

    public static ImageListFragment newInstance() {

        Bundle args = new Bundle();

        ImageListFragment fragment = new ImageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        // Identifies this loader in the fragment's LoaderManager; the base class uses it to
        // create, match and destroy the loader.
        return 3;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }


    // 照片预览
    private void openImagePreview(BaseQuickAdapter adapter, View view, int position) {
        FileItem item = getAdapter().getItem(position);
        if (item.isIgnoreType()) {
            return;
        }
        // 设置新图片文件列表
        FileSelection.getInstance().setAllItems((ArrayList) adapter.getData(), totalSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", position), 19);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodePreview) {
            if (getAdapter() != null) {
                // The preview may change the selection, so the counts are copied back from
                // FileSelection and every row is rebound to show the new check states.
                selectedCount = FileSelection.getInstance().getTotalCount();
                totalSize = FileSelection.getInstance().getTotalSize();
                getAdapter().notifyDataSetChanged();
                updateDeleteButton();
                updateCheckAllState();
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // 创建网格布局管理器，每行4列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型0的项占一列，其他类型占满一行
                int spanSize = (getAdapter().getItemViewType(position) == 0) ? 1 : 4;
                return spanSize;
            }
        });

        return gridLayoutManager;
    }

    @Override
    public String[] getPermissions() {
        // 根据Android版本返回不同的权限
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            return new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }

 
    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        List<FileItem> temp = new ArrayList<>();
        if (cursor != null) {
            String str = "onContentLoadFinished pos:" + cursor.getPosition();
            // Only a cursor still before its first row is read; otherwise the list and headerCount
            // are left as they were.
            if (cursor.getPosition() == -1) {
                int headerCount = 0; // 记录标题数量
                String lastDate = null; // 记录上一个日期，用于判断日期变化

                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Zero-byte images are skipped before any header is added, so a day with only
                    // empty files gets no header.
                    if (size == 0) {
                        continue;
                    }
                    // 获取文件日期并格式化
                    String currentDate = DateUtil.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");

                    // 如果日期变化了，添加新的日期标题
                    if (!currentDate.equals(lastDate)) {
                        headerCount++;
                        FileItem groupTitle = new FileItem().groupTitle(currentDate);
                        temp.add(groupTitle);

                        // 更新上一个日期
                        lastDate = currentDate;
                    }

                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    String title = "图片：" + name;
                    if (!QfqStringUtil.isStringEmpty(name)) {
                        int i = name.lastIndexOf(".");
                        if (i != -1) {
                            name = name.substring(0, i);
                        }
                    }

                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    FileItem item = new FileItem();
                    item.title = name;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    item.imagePath = filePath;
                    item.filePath = filePath;
                    item.fileSize = size;
                    temp.add(item);
                }

                if (temp.isEmpty()) {
                    FileItem noDataItem = new FileItem().noData("当前手机无图片文件");
                    temp.add(noDataItem);
                }
                // Set together with the new list; in the placeholder case it is 0.
                this.headerCount = headerCount;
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
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    }

    @Override
    public void deleteSelected() {
        // 获取已选中的所有项目
        List<FileItem> selectedItems = adapter.getSelectedItems();

        for (FileItem item : selectedItems) {
            int type = item.getItemType();
            // Only type-0 items are deleted from the media store by path; any other selected item
            // lowers headerCount by one instead. Every selected item is then removed from the
            // list.
            if (type == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Files.FileColumns.DATA + "=?", new String[]{item.filePath});
            } else {
                headerCount = headerCount - 1;
            }

            removeItem(item);
        }
    }

    @Override
    public ImageFileAdapter getAdapter() {
        // Created lazily. The check listener feeds onItemCheckChanged, and the click listener
        // opens the preview at the tapped position.
        if (adapter == null) {
            adapter = new ImageFileAdapter();
            adapter.setOnItemCheckListener(this::onItemCheckChanged);
            adapter.setOnItemClickListener((adapter, view, position) -> openImagePreview(adapter, view, position));
        }
        return adapter;
    }


    /**
     * 获取存储权限说明
     * @return 存储权限说明文本
     */
    @Override
    public String getStorageExplanation() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }
}
