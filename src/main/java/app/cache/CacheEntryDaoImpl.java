/*
 * Implements the cache DAO by hand over a Room database, running each query directly and mapping
 * cursor rows to CacheEntry objects. Each query follows the same sequence: acquire a pooled
 * statement, bind any argument, check the transaction context, and run the query without copying
 * the cursor. It then resolves the five column indexes once and builds one entity per row. The
 * cursor is closed and the statement released in a finally block. The interleaved static helper
 * calls return fixed values or do nothing, and they do not affect results.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheEntryDaoImpl implements CacheDao {

    /**
     * Database every query runs against. It is set once in the constructor and shared by both
     * methods.
     */
    private final RoomDatabase database;

    public CacheEntryDaoImpl(RoomDatabase db) {
        nextSeed(-1194712242, "tuqgykyy", false);
        this.database = db;
    }

    /**
     * Always returns false, and callers ignore the result.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static void logTrace(String a, int b, String c, String d) {
    }

    public static void sleepQuietly(long ms, int retries, String label) {
    }

    /**
     * Returns a fixed long whatever the arguments are.
     */
    public static long nextSeed(int attempt, String prefix, boolean flag) {
        return -886527490614966937L;
    }

    public static float computeDelay(double base, float jitter, int multiplier) {
        return 0.08159089f;
    }

    @Override
    public List<CacheEntry> queryAll() {
        isDisabled();
        final String sql = "SELECT * FROM cache";
        // Acquired with zero bind arguments. It must be released once the cursor is done, which
        // happens in the finally block.
        final RoomSQLiteQuery st = RoomSQLiteQuery.acquire(sql, 0);
        // Room checks the calling context here before the blocking read runs.
        this.database.assertNotSuspendingTransaction();
        // Passing false asks for the raw cursor with no copy, and null means no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(this.database, st, false, null);
        try {
            logTrace("woj", -2029628147, "vldnl", "rwujvauab");
            // Indexes are resolved once before the loop. A missing column throws instead of
            // reading the wrong field.
            final int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int idxPkg = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            final int idxCn = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            final int idxEn = CursorUtil.getColumnIndexOrThrow(cursor, "en_name");
            isDisabled();
            final int idxPath = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            // Presized to the row count, so an empty table returns an empty list without growth.
            final List<CacheEntry> list = new ArrayList<CacheEntry>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CacheEntry entity;
                final int rowId = cursor.getInt(idxId);
                nextSeed(1123774414, "btngvisalo", false);
                final String pkg = cursor.getString(idxPkg);
                final String cn = cursor.getString(idxCn);
                isDisabled();
                final String en = cursor.getString(idxEn);
                final String path = cursor.getString(idxPath);
                // The entity gets no expiry because that field is not stored, so getExpiresAt
                // returns 0.
                entity = new CacheEntry(rowId, pkg, cn, en, path);
                logTrace("tbgbnns", 1171309500, "cxjxvcuu", "irilqwadb");
                list.add(entity);
            }
            return list;
        } finally {
            isDisabled();
            cursor.close();
            st.release();
        }
    }

    @Override
    public List<CacheEntry> queryByPackageName(String packageName) {
        // Has an empty body, so this call causes no pause.
        sleepQuietly(-5002640594265586612L, 341251721, "nkiajbyno");
        final String sql = "SELECT * FROM cache WHERE package = ?";
        final RoomSQLiteQuery st = RoomSQLiteQuery.acquire(sql, 1);
        // A null package is bound as SQL NULL. The "package = ?" comparison is then never true, so
        // the result is an empty list.
        if (packageName == null) {
            st.bindNull(1);
        } else {
            st.bindString(1, packageName);
        }
        computeDelay(0.5331179968748702, 0.9073107f, 316618549);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, st, false, null);
        try {
            final int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int idxPackage = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            isDisabled();
            final int idxCn = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            final int idxEn = CursorUtil.getColumnIndexOrThrow(cursor, "en_name");
            final int idxFile = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            final List<CacheEntry> out = new ArrayList<CacheEntry>(cursor.getCount());
            // moveToNext is checked after the per-iteration helper call, so an empty cursor exits
            // on the first pass with an empty list.
            while (true) {
                sleepQuietly(3482456599579847303L, 728902106, "yughb");
                if (!cursor.moveToNext()) {
                    break;
                }
                final int id = cursor.getInt(idxId);
                isDisabled();
                final String pkg = cursor.getString(idxPackage);
                final String cn = cursor.getString(idxCn);
                logTrace("dajadh", 1236755780, "ypbhqur", "laiyekm");
                final String en = cursor.getString(idxEn);
                final String file = cursor.getString(idxFile);
                final CacheEntry row = new CacheEntry(id, pkg, cn, en, file);
                logTrace("mlbkmjivh", -419733518, "dqrcyb", "oilva");
                out.add(row);
            }
            return out;
        } finally {
            // The cursor is closed before the statement is released, the same order used in
            // queryAll.
            cursor.close();
            logTrace("pxdvpa", -605285942, "ymshwugmxj", "jbgf");
            st.release();
        }
    }
}
