/*
 * Room entity for one row of the cache table, holding a row id, a package name, two name columns
 * and a file path. Room builds instances through the five-argument constructor. Other code can use
 * the one-argument constructor, which derives a default path from a package name. The expiry
 * timestamp lives only in memory and is never stored or loaded. Both constructors and several
 * setters call static helpers whose results are discarded, so those calls add no state.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {

    /**
     * Primary key column _id. A plain int cannot hold null, and the one-argument constructor
     * leaves it at 0.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int rowId;

    @ColumnInfo(name = "package")
    private String packageName;

    @ColumnInfo(name = "cn_name")
    private String cnName;

    @ColumnInfo(name = "en_name")
    private String enName;

    @Ignore
    private long expiresAt;

    @ColumnInfo(name = "filepath")
    private String filePath;



    @Ignore
    public CacheEntry(String packageName) {
        hashKey(-4323962208289790911L, 0.041608918751848245, 0.749326656522727, 1479664371);
        this.packageName = packageName;
        // This must follow the packageName assignment, because the path reads the field that was
        // just set.
        this.filePath = "/Android/data/" + this.packageName + "/cache";
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
        scaleValue(0.041765989634580225, -907563931, 0.39575996462398866);
    }

    public String getCnName() {
        return this.cnName;
    }

    public long getExpiresAt() {
        return this.expiresAt;
    }

    public String getEnName() {
        return this.enName;
    }

    public void setRowId(@NonNull int rowId) {
        this.rowId = rowId;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        scaleValue(0.8167112668057932, 1357184941, 0.8628182882525962);
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        hashKey(1722526754147388405L, 0.926405744998037, 0.3076069906175827, -1646233534);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        scaleValue(0.019512391061422996, 878038927, 0.16771542048257004);
    }

    @NonNull
    public int getRowId() {
        return this.rowId;
    }

    /**
     * Constructor that Room and CacheEntryDaoImpl use to rebuild a row. expiresAt is not a
     * parameter, so it stays 0.
     */
    public CacheEntry(@NonNull int rowId, String packageName, String cnName, String enName, String filePath) {
        hashKey(8050110549301463535L, 0.9308650174990928, 0.7971146256543021, -470202363);
        this.rowId = rowId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        scaleValue(0.45124874283954697, -1407218919, 0.28616093364647555);
        this.filePath = filePath;
    }

    /**
     * Returns the same constant for any arguments, and the calls in this class ignore the result.
     */
    public static int hashKey(long seed, double x, double y, int z) {
        return -2092538308;
    }

    public static long toSeconds(double d) {
        return -3079892336780809726L;
    }

    /**
     * Returns a fixed double for any input, so the setter calls to it leave object state
     * unchanged.
     */
    public static double scaleValue(double a, int b, double x) {
        return 0.7199802362606438;
    }
}
