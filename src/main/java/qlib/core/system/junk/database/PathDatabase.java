package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.CacheDao;
import app.cache.CacheEntry;

/**
 * The Room database of known cache paths per app (table "cache", file "filepath.db", which
 * CacheScanner copies from the app's assets before opening it).
 */
@Database(entities = {CacheEntry.class}, version = 1, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {

    private static volatile PathDatabase instance;

    /**
     * The DAO of the cache table.
     */
    public abstract CacheDao pathDao();

    /**
     * The one database of the process, opened on first use.
     */
    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, "filepath.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
