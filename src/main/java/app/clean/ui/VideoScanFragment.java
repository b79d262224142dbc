/*
 * Lists the device's videos from the MediaStore video collection in a four-column grid, with a
 * full-width header row for each day of modification, and deletes the selected videos through the
 * ContentResolver. createCursorLoader queries newest first, and onCursorLoaded turns the rows into
 * header and file items and sets headerCount for the base class's "select all" check. Tapping a
 * video shares the whole list and the current totals through the FileSelection singleton and opens
 * the preview screen. When the preview returns, the totals are read back from FileSelection.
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

import app.model.FileItem;
import app.AppResources;
import app.media.image.VideoPreviewActivity;

import app.util2.DateUtil;

import app.annotations.NullableAnnotation;

import app.selection.FileSelection;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Video scanner page: lists the videos from MediaStore, grouped by modification date,
 * and deletes the selected ones.
 */
public class VideoScanFragment extends BaseCursorScanFragment {
	private VideoFileAdapter adapter;

	public static VideoScanFragment newInstance() {
		Bundle args = new Bundle();
		VideoScanFragment fragment = new VideoScanFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getContentLayoutId() {
		return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// After the preview returns, the selection counts are taken from FileSelection rather
			// than recomputed here. The list, button and tab are then refreshed from them.
			case requestCodePreview:
				if (getAdapter() != null) {
					selectedCount = FileSelection.getInstance().getSelectedCount();
					totalSize = FileSelection.getInstance().getSelectedTotalSize();
					getAdapter().notifyDataSetChanged();
					updateDeleteButton();
					updateCheckAllState();
				}
				break;

			default:
				break;
		}
	}

	@Override
	public RecyclerView.LayoutManager createLayoutManager() {
		final GridLayoutManager linearLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
		linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// View type 0 items, the videos, take one of the 4 columns. Every other type, such
				// as the date header or the no-data row, spans the full row.
				switch (getAdapter().getItemViewType(position)) {
					case 0:
						return 1;
					default:
						return 4;
				}
			}
		});
		return linearLayoutManager;
	}

	@Override
	public String[] getPermissions() {
		// From API 33 only the video media permission is requested. Below that, write and read
		// storage are requested, and the write permission comes first, which is the one the base
		// class uses for its rationale key.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			return new String[]{"android.permission.READ_MEDIA_VIDEO"};
		} else {
			return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
		}
	}

	@Override
	@SuppressLint("Range")
	public void onCursorLoaded(Cursor cursor) {
		List list = new ArrayList<>();
		int headerCount = 0;
		// A position of -1 means the cursor has not been read yet. A cursor already moved past its
		// start is ignored and the list is left unchanged.
		if (cursor != null && cursor.getPosition() == -1) {
			String lastDate = null;
			while (cursor.moveToNext()) {
				long fileSize = cursor.getLong(cursor.getColumnIndex("_size"));
				// Rows with a size of 0 are skipped, so they get neither an item nor a date
				// header.
				if (fileSize == 0) {
					continue;
				}

				// date_modified is in seconds, so it is scaled to milliseconds for Date. Because
				// rows arrive sorted by that column in descending order, equal days are adjacent,
				// and each day gets one header: two rows from one day and one from an earlier day
				// give two headers.
				Date modifiedDate = new Date(cursor.getLong(cursor.getColumnIndex("date_modified")) * 1000);
				String date = DateUtil.formatDate(modifiedDate, "yyyy-MM-dd");
				if (!date.equals(lastDate)) {
					headerCount++;
					lastDate = date;
					list.add(new FileItem().groupTitle(lastDate));
				}

				String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
				String title = "视频：" + displayName;
				if (!QfqStringUtil.isStringEmpty(displayName)) {
					// The title drops the last extension, so "clip.mp4" becomes "clip". A name
					// without a dot is kept whole.
					int dotIndex = displayName.lastIndexOf(".");
					if (dotIndex != -1) {
						displayName = displayName.substring(0, dotIndex);
					}
				}

				String data = cursor.getString(cursor.getColumnIndex("_data"));
				FileItem item = new FileItem();
				item.title = displayName;
				item.id = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.MediaColumns._ID));
				item.imagePath = data;
				item.filePath = data;
				item.fileSize = fileSize;
				// The duration column is converted from milliseconds to whole seconds before
				// formatting, so 65400 becomes 65.
				item.desc = DateUtil.formatDuration(cursor.getLong(cursor.getColumnIndex("duration")) / 1000);
				list.add(item);
			}
			// When no rows survive, a single no-data row is shown, and headerCount stays 0.
			if (list.isEmpty()) {
				list.add(new FileItem().noData("\u5f53\u524d\u624b\u673a\u65e0\u89c6\u9891\u6587\u4ef6"));
			}
			// The local count replaces the field only when a cursor was processed, so it matches
			// the header rows just passed to setList.
			this.headerCount = headerCount;
			getAdapter().setList(list);
		}
	}

	@Override
	public CursorLoader createCursorLoader() {
		String[] projection = new String[]{
				android.provider.MediaStore.MediaColumns._ID,
				android.provider.MediaStore.MediaColumns.DATA,
				android.provider.MediaStore.MediaColumns.DISPLAY_NAME,
				android.provider.MediaStore.MediaColumns.DATE_MODIFIED,
				android.provider.MediaStore.Video.VideoColumns.DURATION,
				android.provider.MediaStore.MediaColumns.MIME_TYPE,
				android.provider.MediaStore.MediaColumns.SIZE};
		// A CursorLoader over the video collection with no selection, sorted newest modification
		// first, which the date grouping in onCursorLoaded relies on.
		return new CursorLoader(
				getActivity(),
				getContentUri(),
				projection,
				null,
				null,
				android.provider.MediaStore.MediaColumns.DATE_MODIFIED + " desc");
	}

	@Override
	public Uri getContentUri() {
		return android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	}

	@Override
	public void deleteSelected() {
		for (FileItem fileItem : adapter.getSelectedItems()) {
			// Video items are deleted from MediaStore by matching their file path in the _data
			// column. Any other item only lowers headerCount. Both kinds then go through
			// removeItem, which drops the row and adjusts the totals.
			if (fileItem.getItemType() == 0) {
				getActivity().getContentResolver().delete(
						getContentUri(),
						"_data=?",
						new String[]{fileItem.filePath});
			} else {
				// a group header: only the header count changes
				headerCount -= 1;
			}
			removeItem(fileItem);
		}
	}

	private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		FileItem fileItem = getAdapter().getItem(position);
		if (fileItem.isIgnoreType()) {
			return;
		}

		// Hands the full item list and current totals to FileSelection before opening the preview
		// at the tapped position. The preview result is handled under requestCodePreview in
		// onActivityResult.
		FileSelection.getInstance().setSelectedItems((ArrayList) adapter.getData(), totalSize, selectedCount);
		Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
		intent.putExtra("pos", position);
		startActivityForResult(intent, requestCodePreview);
	}

	@Override
	public VideoFileAdapter getAdapter() {
		// The adapter is created once on first use, and both listeners are attached then; the base
		// class calls this method repeatedly, for example from selectAll and updateCheckAllState.
		if (adapter == null) {
			adapter = new VideoFileAdapter();
			adapter.setOnItemCheckListener(this::onItemCheckChanged);
			adapter.setOnItemClickListener((adapter, view, position) -> {
				onItemClick(adapter, view, position);
			});
		}
		return adapter;
	}

	@Override
	public String getDeleteConfirmMessage() {
		return "\u786e\u8ba4\u6e05\u9664\u9009\u4e2d\u7684\u89c6\u9891\u5417";
	}

	@Override
	public int getLoaderId() {
		return 2;
	}

	@Override
	public String getStorageExplanation() {
		return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
	}
}
