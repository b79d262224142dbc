/*
 * Base for scan tabs that read a media store query through a CursorLoader and refresh whenever
 * that content changes. loadData registers a ContentObserver on the subclass's content URI and
 * then starts the loader. Each finished load goes to the subclass's onCursorLoaded, after which
 * the delete button and check-all state are refreshed. A change notification destroys the loader
 * and starts it again, so the query runs anew. onDestroy unregisters the observer, destroys the
 * loader and drops pending handler messages before the superclass tears down.
 */
package app.clean.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import app.model.FileItem;

/**
 * 使用ContentObserver监听媒体库变化
 * 这样当媒体库变化时，会自动重新加载数据
 * 
 */
public abstract class BaseCursorScanFragment extends BaseFileScanFragment<FileItem> {

    /**
     * Obtained on the first start and scoped to this fragment; it stays null until startLoader
     * runs, which onDestroy and reloadData check for.
     */
    private LoaderManager loaderManager;
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    private Handler observerHandler;

    @Override
    public boolean needsManageStorage() {
        return true;
    }

    /**
     * 获取加载器ID
     * @return 加载器ID
     */
    public abstract int getLoaderId();

    /**
     * 创建CursorLoader
     * @return CursorLoader实例
     */
    public abstract CursorLoader createCursorLoader();

    /**
     * 处理Cursor数据
     * @param cursor 游标数据
     */
    public abstract void onCursorLoaded(Cursor cursor);
    
    /**
     * 获取内容URI
     * @return 内容URI
     */
    public abstract Uri getContentUri();

    @Override
    public void onDestroy() {
        // 注销ContentObserver
        if (contentObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
        
        // 销毁加载器
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        
        // 清理Handler
        if (observerHandler != null) {
            observerHandler.removeCallbacksAndMessages(null);
        }
        
        super.onDestroy();
    }

    @Override
    public void loadData() {
        registerObserver();
        startLoader();
    }

    /**
     * 启动数据加载器
     */
    private void startLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses an existing loader with this id and redelivers its last result;
        // reloadData destroys it first, so a new loader and a new query are created.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            @ContextHint
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableAnnotation Bundle args) {
                if (id == getLoaderId()) {
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @ContextHint Loader<Cursor> loader, Cursor data) {
                onCursorLoaded(data);
                // Runs after the subclass has replaced the list, so the button and check-all state
                // reflect the new items.
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @ContextHint Loader<Cursor> loader) {
            }
        });
    }

    /**
     * 注册ContentObserver
     */
    public void registerObserver() {
        // Returning early keeps repeated loadData calls from adding further observers that would
        // each trigger their own reload.
        if (contentObserver != null) {
            return;
        }

        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }

        // 创建Handler，用于处理回调
        observerHandler = new Handler();
        
        // 创建ContentObserver
        contentObserver = new ContentObserver(observerHandler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // 媒体库变化时，重新加载数据
                reloadData();
            }
        };

        // 注册ContentObserver
        contentResolver.registerContentObserver(getContentUri(), true, contentObserver);
    }
    
    /**
     * 重新加载数据
     */
    public void reloadData() {
        if (loaderManager != null) {
            // 销毁现有加载器
            loaderManager.destroyLoader(getLoaderId());
        }
        // 重新启动加载器
        startLoader();
    }
}
