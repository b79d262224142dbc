/*
 * Gives a file-scanner page its runtime and all-files storage permission flow, its selectable list
 * with a "select all" tab, and its delete button, leaving data loading and deletion to subclasses.
 * onCreateView finds the views, builds the RecyclerView from the subclass's layout manager and
 * adapter, and then hands refreshPermissionState to postTask. That check either calls loadData or
 * shows the permission banner and dialog, which lead through requestPermissionOrManage, the system
 * screens and onActivityResult back to loadFiles. The fields selectedCount and totalSize are
 * running totals that selectAll, onItemCheckChanged and removeItem keep in step with the adapter,
 * and they drive the delete button label and the tab state.
 */
package app.clean.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.widget.PermissionTipView;
import app.widget.CheckAllTabView;
import app.widget.OptimizeButton;
import app.model.SelectableItem;
import app.AppResources;
import app.ui.activity.BaseFragment;

import app.util2.ToastHelper;

import app.dialog.BaseDialog;

import app.async.BackgroundTask;

import app.format.CountFormatter;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Base page for the file scanners: handles the storage permissions, the selectable
 * list with its "select all" tab and the deletion of the selected files.
 * <p>
 * Subclasses supply the adapter, the layout manager, the data loading and the deletion.
 */
public abstract class BaseFileScanFragment<T extends SelectableItem> extends BaseFragment {
	/**
	 * Request codes that tell onActivityResult which screen returned. The switch below matches 16
	 * and 17 as literals, so a change here needs the same change there; requestCodePreview is
	 * handled by a subclass.
	 */
	public final int requestCodeAppSettings       = 16;
	public final int requestCodeManageStorage     = 17;
	public final int requestCodePermission        = 18;
	public final int requestCodePreview           = 19;

	private PermissionTipView  permissionTipView;
	public  CheckAllTabView    checkAllTab;
	public  RecyclerView       recyclerView;
	private OptimizeButton     optimizeButton;

	private BaseDialog permissionDialog;
	private BaseDialog deleteConfirmDialog;

	public BackgroundTask<List<T>> listData;
	public List<T> items;

	/** number of group headers in the list (added to the selected count when checking "select all") */
	public int headerCount;
	/**
	 * Running count of selected file items. It is adjusted step by step rather than recounted from
	 * the adapter, so every selection change must go through selectAll, onItemCheckChanged or
	 * removeItem.
	 */
	public int selectedCount;
	/**
	 * Sum of fileSize over the selected items, kept in step with selectedCount and shown on the
	 * delete button.
	 */
	public long totalSize;

	/**
	 * Filled from getPermissions() in refreshPermissionState. While it is null,
	 * hasStoragePermission reports true, and requestStoragePermission must not be reached because
	 * it reads permissions[0].
	 */
	private String[] permissions;
	/**
	 * Set to false only when the permission banner is shown, and back to true by loadFiles.
	 * onFragmentVisible reloads only while it is false, so a page that already loaded is not
	 * reloaded each time it becomes visible.
	 */
	private boolean refreshOnVisible = true;

	// ======================================================================
	// Abstract / hook methods implemented by each scanner page
	// ======================================================================

	public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

	public abstract RecyclerView.LayoutManager createLayoutManager();

	public abstract void loadData();

	public abstract void deleteSelected();

	public abstract String getDeleteConfirmMessage();

	@Override
	public boolean canSkipLoading() {
		return false;
	}

	// ======================================================================
	// System permission helpers
	// ======================================================================

	/** required runtime permissions; null means no runtime permission needed */
	public String[] getPermissions() { return null; }

	/** true when this scanner needs the "MANAGE_ALL_FILES_ACCESS" (all files) permission */
	public boolean needsManageStorage() { return false; }

	/** message shown on the permission tip and as a toast when the permission is denied */
	public String getPermissionRationale() {
		return "\u8bf7\u524d\u5f80\u5f00\u542f\u7ba1\u7406\u6587\u4ef6\u5b58\u50a8\u6743\u9650";
	}

	/** text shown on the permission-tip banner when permission is missing */
	public String getPermissionTipMessage() {
		return "\u4e3a\u67e5\u627e\u6587\u4ef6\u8d44\u6599, \u8bf7\u5f00\u542f\u7cfb\u7edf\u6743\u9650";
	}

	/** explanation shown in the permission dialog */
	public String getStorageExplanation() { return null; }

	/** check whether the runtime permissions have been granted */
	private boolean hasStoragePermission() {
		return permissions == null || PermissionUtils.isGranted(permissions);
	}

	/** check whether MANAGE_ALL_FILES_ACCESS is granted (API 30+); older versions always allow */
	private boolean hasManageStoragePermission() {
		// Pages that do not ask for all-files access pass at once. Below API 30 the system has no
		// such permission, so the check passes there too.
		if (!needsManageStorage()) return true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			return Environment.isExternalStorageManager();
		}
		return true;
	}

	private void requestPermissionOrManage() {
		if (!hasManageStoragePermission()) {
			openManageAllFilesSettings();
		} else {
			requestStoragePermission();
		}
	}

	private void requestStoragePermission() {
		// The flag is stored per first permission, so every permission in the array shares one
		// record of whether a rationale was ever shown.
		String key = "rationale_" + permissions[0];
		boolean shouldShow = shouldShowRequestPermissionRationale(permissions[0]);
		// A stored flag of 1 means a rationale was shown before. If the system now declines to
		// show one, the request would fail silently, so the user is sent to a settings screen
		// instead.
		if (1 == MMKV.defaultMMKV().decodeInt(key) && !shouldShow) {
			// permission permanently denied: jump to system settings
			Intent toSetting = null;
			// On one manufacturer's devices, a vendor permission editor for this package is tried
			// first.
			if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
				toSetting = new Intent("miui.intent.action.APP_PERM_EDITOR");
				toSetting.setClassName("com.miui.securitycenter",
						"com.miui.permcenter.permissions.PermissionsEditorActivity");
				toSetting.putExtra("extra_pkgname", getActivity().getPackageName());
			}
			// Falls back to this app's details screen, and then to the general settings screen
			// when no activity resolves. The result comes back under requestCodeAppSettings.
			if (toSetting == null || toSetting.resolveActivity(getActivity().getPackageManager()) == null) {
				toSetting = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
				toSetting.setData(Uri.parse("package:" + getActivity().getPackageName()));
				if (toSetting.resolveActivity(getActivity().getPackageManager()) == null) {
					toSetting = new Intent("android.settings.SETTINGS");
				}
			}
			if (toSetting != null) startActivityForResult(toSetting, requestCodeAppSettings);
		} else {
			// On grant the list is loaded through loadFiles. On denial only a toast with the
			// rationale text is shown, and the banner stays.
			PermissionUtils.permission(permissions)
					.callback(new PermissionUtils.SimpleCallback() {
						@Override
						public void onGranted() {
							loadFiles();
						}

						@Override
						public void onDenied() {
							ToastHelper.showToast(getPermissionRationale());
						}
					}).rationale((activity, request) -> {
						MMKV.defaultMMKV().encode(key, 1);
						request.again(true);
					}).request();
		}
	}

	private void openManageAllFilesSettings() {
		// The user toggles the permission on this system screen; onActivityResult case 17 checks
		// the outcome and continues with the runtime permissions or the load.
		Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
		startActivityForResult(intent, requestCodeManageStorage);
	}

	// ======================================================================
	// Dialogs
	// ======================================================================

	private void showPermissionDialog() {
		// Created once and reused, so onViewReady sets the explanation text from
		// getStorageExplanation. It is not cancelable, so it closes only through its buttons; the
		// positive one starts the permission request.
		if (permissionDialog == null) {
			permissionDialog = new BaseDialog(getActivity()) {
				@Override
				public int getLayoutRes() {
					return AppResources.layout.pub_audit_4_dialog_file_permission;
				}

				@Override
				public void onViewReady() {
					messageView.setText(getStorageExplanation());
				}

				@Override
				public void onPositiveAction() {
					requestPermissionOrManage();
				}

				@Override
				public void onNegativeAction() {
				}
			};
			permissionDialog.setCancelable(false);
		}
		permissionDialog.show();
	}

	private void showDeleteConfirm() {
		// With nothing selected, the button does nothing and no dialog appears.
		if (selectedCount <= 0) {
			return;
		}

		if (deleteConfirmDialog == null) {
			deleteConfirmDialog = new BaseDialog(getActivity()) {
				@Override
				public int getLayoutRes() {
					return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
				}

				@Override
				public void onViewReady() {
					titleView.setText(getDeleteConfirmMessage());
				}

				@Override
				public void onPositiveAction() {
					deleteSelected();
				}

				@Override
				public void onNegativeAction() {
				}
			};
			deleteConfirmDialog.setCancelable(false);
		}
		deleteConfirmDialog.show();
	}

	// ======================================================================
	// List / loading framework
	// ======================================================================

	public void initRecyclerView() {
		recyclerView = findViewById(AppResources.id.recyclerView);
		recyclerView.setLayoutManager(createLayoutManager());
		recyclerView.setAdapter(getAdapter());
	}

	private void loadFiles() {
		refreshOnVisible = true;
		// A grant can arrive while the permission dialog is still open, for example after
		// returning from settings, so it is closed before the list is shown.
		if (permissionDialog != null && permissionDialog.isShowing()) permissionDialog.dismiss();
		loadData();
		permissionTipView.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
	}

	private void selectAll(boolean selectAll) {
		// Recounts from zero over every non-ignored item. Selecting all over 3 files of 10, 20 and
		// 30 bytes gives selectedCount 3 and totalSize 60; unselecting gives 0 and 0. Ignored
		// items, such as group headers, are neither toggled nor counted.
		selectedCount = 0;
		totalSize = 0;
		for (T item : getAdapter().getData()) {
			if (item.isIgnoreType()) continue;
			if (item.selected != selectAll) item.selected = selectAll;
			if (selectAll) {
				totalSize += item.fileSize;
				selectedCount++;
			}
		}
		getAdapter().notifyDataSetChanged();
		updateDeleteButton();
	}

	public void updateDeleteButton() {
		boolean enabled = selectedCount > 0;
		if (enabled) {
			// The label carries the compact-formatted totalSize; with no selection, the plain
			// label and a false flag are passed instead.
			optimizeButton.setLabel(true, String.format("一键删除 (共%s)", CountFormatter.formatCompact(totalSize)));
		} else {
			optimizeButton.setLabel(false, "一键删除");
		}
	}

	public void updateCheckAllState() {
		// Group headers are never counted as selected, so headerCount is added back. With 2
		// headers and 5 files the adapter holds 7 items, and the tab is checked only when all 5
		// files are selected. toggle() is called only when the state differs, so the tab is not
		// flipped twice.
		if (selectedCount + headerCount == getAdapter().getItemCount()) {
			if (!checkAllTab.isChecked()) {
				checkAllTab.toggle();
			}
		} else {
			if (checkAllTab.isChecked()) checkAllTab.toggle();
		}
	}

	public void removeItem(T item) {
		// Assumes the item was counted as selected, so one selection and its size are taken off
		// the totals.
		getAdapter().remove(item);
		selectedCount--;
		totalSize -= item.fileSize;
		updateDeleteButton();
	}

	/** called by the adapter when an item's check state is toggled */
	public void onItemCheckChanged(T item, int position) {
		// Called after the adapter has already flipped item.selected, so a now-selected item adds
		// 1 and its size, and an unselected one subtracts them.
		selectedCount += item.selected ? 1 : -1;
		totalSize += item.selected ? item.fileSize : -item.fileSize;
		updateDeleteButton();
		updateCheckAllState();
	}

	// ======================================================================
	// Lifecycle
	// ======================================================================

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Case 17 returns from the all-files screen and case 16 from app settings. Each proceeds
		// only if its own grant now holds, and then either loads or moves on to the other missing
		// permission, so both are required before loadFiles runs.
		switch (requestCode) {
			case 17: // MANAGE_ALL_FILES_ACCESS
				if (hasManageStoragePermission()) {
					if (hasStoragePermission()) {
						loadFiles();
					} else {
						requestStoragePermission();
					}
				}
				break;

			case 16: // app settings returned
				if (hasStoragePermission()) {
					if (hasManageStoragePermission()) {
						loadFiles();
					} else {
						openManageAllFilesSettings();
					}
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		permissionTipView = findViewById(AppResources.id.view_permission_tip);
		checkAllTab = findViewById(AppResources.id.tab_check_all);
		checkAllTab.setOnTabCheckedListener(this::selectAll);

		initRecyclerView();

		optimizeButton = findViewById(AppResources.id.btn_optimize);
		QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteConfirm);
		// Runs the permission check and onInitComplete through postTask, after all view lookups
		// above have completed.
		postTask(this::reloadAfterPermission);
	}

	private void reloadAfterPermission() {
		refreshPermissionState();
		onInitComplete();
	}

	/** check permission state on first entry; show banner/dialog if not granted */
	public void refreshPermissionState() {
		// Permissions are read again on each call, so a subclass may return a different array, for
		// example by API level.
		permissions = getPermissions();
		if (hasStoragePermission() && hasManageStoragePermission()) {
			loadData();
		} else {
			// Marks the page so that a later onFragmentVisible with the permissions granted will
			// load it through loadFiles.
			refreshOnVisible = false;
			permissionTipView.setInfo(getPermissionTipMessage(), getPermissionRationale(), this::onPermissionTipClick);
			permissionTipView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
			showPermissionDialog();
		}
	}

	private void onPermissionTipClick(View view) {
		requestPermissionOrManage();
	}

	@Override
	public void onFragmentVisible(boolean visible) {
		super.onFragmentVisible(visible);
		if (visible) {
			// Loads only when the page was left waiting for permission and both checks now pass,
			// for example after the user granted access outside these dialogs.
			if (refreshOnVisible) return;
			if (!hasStoragePermission() || !hasManageStoragePermission()) return;
			loadFiles();
		}
	}
}
