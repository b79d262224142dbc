/*
 * Base screen for stepping through media files and marking some of them for deletion; subclasses
 * supply the content Uri, the confirmation text, and what happens on selection changes and
 * removals. initContent drops ignored items, records each remaining item's index in tmpIndex, and
 * loads the already selected items into a horizontal strip backed by ImageListAdapter. The choose
 * button toggles the item at currentIndex in or out of that strip, and tapping a strip entry moves
 * currentIndex to the entry's tmpIndex. Confirming the dialog deletes every selected file from
 * MediaStore, mediaList and filePaths, which must stay index-aligned.
 */
package app.media.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NullableAnnotation;
import app.dialog.BaseDialog;
import app.model.FileItem;
import app.ui.activity.BaseActivity2;

import com.cleaner.audit.filescan.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class FileDeleteActivity extends BaseActivity2 {
    public int currentIndex = 0;

    public ArrayList<FileItem> mediaList;
    /**
     * Holds the paths in the same order as mediaList, and deleteSelectedFiles removes from both
     * lists at the same index.
     */
    public ArrayList<String> filePaths;
    public RecyclerView recyclerView;

    private ImageListAdapter adapter;
    private BaseDialog deleteDialog;

    private TextView optimizeButton;
    public TextView chooseButton;

    /**
     * 点击选中
     *
     * @param view 点击view
     */
    private void onChooseClick(View view) {
        if (mediaList == null) {
            return;
        }
        // Guards against an index outside the list, for example after every item is deleted, when
        // currentIndex is 0 but the list is empty.
        if (mediaList.size() > currentIndex && currentIndex >= 0) {
            // 获取第n个图片或者视频
            FileItem item = mediaList.get(currentIndex);

            // 切换选中状态
            item.selected = !item.selected;
            // 选中状态
            if (item.selected) { // 添加到图片列表中
                adapter.addItem(item);
                // A newly added entry is last in the strip, so scrolling there keeps it in view.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            } else { // 移出图片列表
                adapter.removeItem(item);
            }
            // recyclerView没有数据并且显示，则隐藏
            if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) { // 显示转态
                recyclerView.setVisibility(View.VISIBLE);
            }
            // 更新选中数量
            updateChooseState(item.selected);
            // 选中或取消选中
            onSelectionChanged(item);
        }
    }

    /**
     * 获取删除文件时使用的内容Uri
     */
    public abstract Uri getFileUri();

    public abstract void onSelectionChanged(FileItem item);

    /**
     * 点击返回
     */
    private void onBackClick() {
        onBackPressed();
    }

    /**
     * 点击确认删除
     */
    private void showDeleteDialog() {
        // An empty strip means nothing is selected, so no dialog is shown.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        // The dialog is built once and reused, is marked not cancelable, and reads its message
        // from getDeleteMessage each time its view is ready.
        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(legacyActivityRef.get()) {
                @Override
                public int getLayoutRes() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onViewReady() {
                    // 设置提示信息
                    titleView.setText(getDeleteMessage());
                }

                @Override
                public void onPositiveAction() {
                    deleteSelectedFiles();
                }

                @Override
                public void onNegativeAction() {

                }
            };
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();

    }

    public abstract String getDeleteMessage();

    public abstract void onItemRemoved(int position, FileItem item);


    private void initRecyclerView(ArrayList<FileItem> mediaList) {
        recyclerView = findViewById(R.id.recyclerView);
        // 初始化布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // 设置为水平排列
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ImageListAdapter(mediaList);

        adapter.setClickListener(this::onItemClick);

        recyclerView.setAdapter(adapter);

        if (mediaList.size() == 0) {
            // 隐藏recyclerView
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 定位到某一项
     *
     * @param i 当前看的是第几项
     */
    public void showItemAt(int i) {
        // Expects i to be a valid index into mediaList. The strip highlights the entry with the
        // same id, or clears its highlight when that item is not selected.
        FileItem fileItem = mediaList.get(i);
        adapter.locateItem(fileItem);
        updateChooseState(fileItem.selected);
    }

    /**
     * 删除选中的文件
     */
    public void deleteSelectedFiles() {
        // The strip holds exactly the selected items, so itemCount starts as their number. The
        // strip is cleared before the lists change.
        int itemCount = adapter.getItemCount();
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        // 删除
        List<Integer> removePosList = new ArrayList<>();
        // Walking from the end keeps the indices of items not yet visited valid while selected
        // ones are removed, so mediaList and filePaths can both be cut at i.
        for (int i = mediaList.size() - 1; i >= 0; i--) {
            FileItem fileItem = mediaList.get(i);
            if (fileItem.selected) {
                // 取消选中状态
                fileItem.selected = false;
                // 删除
                removePosList.add(i);
                // currentIndex moves down by one for each removed item at or before it.
                if (currentIndex >= i) {
                    currentIndex--;
                }

                mediaList.remove(fileItem);
                filePaths.remove(i);
                // 从数据库中删除
                getContentResolver().delete(
                        getFileUri(),
                        MediaStore.Files.FileColumns.DATA + "=?",
                        new String[]{fileItem.filePath}
                );
                itemCount--;

                onSelectionChanged(fileItem);
                onItemRemoved(i, fileItem);
            } else {
                // Here itemCount equals the number of selected items still before i, which is how
                // far this item shifts. For A(selected), B, C(selected), D: D at i=3 sees 2 and
                // gets tmpIndex 1, and B at i=1 sees 1 and gets 0.
                fileItem.tmpIndex -= itemCount;
            }
        }

        // Clamps currentIndex back into the shrunk list; with an empty list it ends at 0.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= mediaList.size()) {
            currentIndex = mediaList.size() - 1;
        }

        // 更新选中文字
        updateChooseState(false);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The screen closes when mediaList was not filled in before this runs or holds no items.
        if (mediaList == null || mediaList.isEmpty()) {
            finish();
            return;
        }
        // 图片的路径
        filePaths = new ArrayList<>();

        // 选中的列表
        ArrayList<FileItem> selectedList = new ArrayList<>();
        // 选择的下标
        currentIndex = getIntent().getIntExtra("pos", 0);
        // 更新tmpIndex
        int j = 0;

        // The loop runs once per original item while j is the read position. An ignored item is
        // removed at j without advancing, so the next item slides into j. For example, with
        // currentIndex 2 and the item at 1 ignored, currentIndex becomes 1 and still points at the
        // same item.
        for (int i = 0, len = mediaList.size(); i < len; i++) {
            String msg = "i:" + i + " j:" + j;
            FileItem fileItem = mediaList.get(j);
            if (fileItem.isIgnoreType()) { // 如果图片类型被忽略了
                mediaList.remove(j);
                if (currentIndex > j) {
                    currentIndex--;
                }
                continue;
            }

            // 设置图片文件路径
            filePaths.add(fileItem.filePath);
            // tmpIndex records the item's index in mediaList, which onItemClick uses to jump back
            // to it.
            fileItem.tmpIndex = j;
            j++;

            if (fileItem.selected) {
                selectedList.add(fileItem);
            }
        }

        // 初始化recyclerView
        initRecyclerView(selectedList);

        // 点击选中图片
        chooseButton = findViewById(R.id.tv_choose);
        chooseButton.setOnClickListener(FileDeleteActivity.this::onChooseClick);

        optimizeButton = findViewById(R.id.btn_optimize);

        // 优化
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteDialog);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::onBackClick);

    }

    // 已选中的drawable
    private Drawable selectedIcon;
    // 未选中的drawable
    private Drawable unselectedIcon;

    public void updateChooseState(boolean selected) {
        // Each icon is loaded on first use. setCompoundDrawables draws with the drawable's bounds,
        // so the bounds are set to its minimum size.
        if (selected && selectedIcon == null) {
            selectedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }
        if (!selected && unselectedIcon == null) {
            unselectedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }
        chooseButton.setCompoundDrawables(selected ? selectedIcon : unselectedIcon, null, null, null);

        // The delete button shows the selected count over the total, e.g. 删除 (3/10).
        setTextById(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), mediaList.size()));
    }

    public void onItemClick(FileItem item, int position) {
        // 更新当前下标
        currentIndex = item.tmpIndex;
        // 更新选中文字
        updateChooseState(item.selected);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
