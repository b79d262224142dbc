/*
 * Backs MediaStore's content URIs with one in-memory SQLite table, where each row is tagged with
 * the collection segment of its URI (images, video or audio). Queries and deletes see only rows of
 * their own collection. Query cursors are registered for change notices on their URI, and insert
 * and delete notify that URI, so an observing list can reload after files are added or removed.
 * update changes nothing and getType reports no type.
 */
package app.clean.ui;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The device's media store, which the Robolectric host lacks: one table of media files, each
 * under its collection (images, video, audio), queried, added and deleted through MediaStore's
 * content URIs, with a change notice to the observers of the collection.
 */
public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Passing null creates an in-memory database, so the rows last only as long as this
        // provider instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, collection TEXT, _data TEXT,"
                + " _display_name TEXT, date_modified INTEGER, mime_type TEXT, _size INTEGER, duration INTEGER)");
        return true;
    }

    /** The collection of a URI such as content://media/external/images/media. */
    private static String collection(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    private static String where(String selection) {
        // The caller's selection is wrapped in parentheses, so an OR inside it cannot widen the
        // collection filter. For example, _id=? becomes collection=? AND (_id=?).
        return "collection=?" + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ")");
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        // The collection always fills args[0], matching the first ? that where() puts in front.
        // The caller's arguments follow, shifted up by one; null arguments give an array of length
        // 1.
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = collection(uri);
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db.query("files", projection, where(selection), args(uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        values.put("collection", collection(uri));
        long id = db.insert("files", null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db.delete("files", where(selection), args(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
