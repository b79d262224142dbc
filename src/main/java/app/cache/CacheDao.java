/*
 * Room DAO that declares two read queries on the cache table: every row, or the rows whose package
 * column equals a given value.
 */
package app.cache;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {

    @Query("SELECT * FROM cache")
    List<CacheEntry> queryAll();

    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntry> queryByPackageName(String packageName);
}
