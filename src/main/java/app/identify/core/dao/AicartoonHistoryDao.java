/*
 * Maps CartoonHistoryDao entities to rows of the AICARTOON_HISTORY_DAO SQLite table for greenDAO,
 * keyed by a Long row id held in column _id. greenDAO's AbstractDao calls bindValues to fill a
 * prepared insert or update statement with five columns in fixed order, then updateKeyAfterInsert
 * to copy the generated row id back into the entity. readEntity and readKey rebuild an entity or
 * its key from cursor columns that start at a caller-given offset. The column order in Properties,
 * the CREATE statement, the 1-based bind indexes and the 0-based cursor offsets must all agree, so
 * a column change has to be made in every one of them.
 */
package app.identify.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;
import app.db.CartoonHistoryDao;

/**
 * DAO for table "AICARTOON_HISTORY_DAO".
 */
public class AicartoonHistoryDao extends AbstractDao<CartoonHistoryDao, Long> {

    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity CartoonHistoryDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key; the SQL column is "_id", not
         * "historyId", so queries should use this Property rather than the field name.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        static {
            computeRatio(0.7129648F, 143004685443776650L, -1623673257920118987L);
        }
        /**
         * saveTime is a Long property, but its column is declared NOT NULL.
         */
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static float computeRatio(float factor, long a, long b) {
            return 0.9412818F;
        }

        public static boolean isValidId(long id) {
            return true;
        }
    }


    public AicartoonHistoryDao(DaoConfig config) {
        super(config);
        computeSeed();
    }
    
    public AicartoonHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        computeSeed();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS ...", so running it on
        // an existing table does nothing; with false, SQLite fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        getTagValue(0.9062986538291954);
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        computeWeight(true, 0.9589437012037183);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite fail.
        String sql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"AICARTOON_HISTORY_DAO\"").toString();
        computeSeed();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonHistoryDao entity) {
        // The statement is reused across entities, so without clearing, an id bound for an earlier
        // entity would remain at index 1 when this entity's id is null.
        stmt.clearBindings();
        computeSeed();
 
        Long historyId = entity.getHistoryId();
        // A null id leaves parameter 1 as NULL, which lets AUTOINCREMENT assign the next row id on
        // insert.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        computeSeed();
        // Bind index is the column ordinal plus one: the cartoon path (ordinal 1) goes to
        // parameter 2.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.isDeleted());
    }
    
    @Override
    public final Long updateKeyAfterInsert(CartoonHistoryDao entity, long rowId) {
        // greenDAO calls this after an insert with the row id SQLite assigned; storing it lets
        // later update and delete calls find the row. Inserting with a null id into an empty table
        // gives rowId 1, so historyId becomes 1.
        entity.setHistoryId(rowId);
        return rowId;
    }
    
    @Override
    public void readEntity(Cursor cursor, CartoonHistoryDao entity, int offset) {
        // The offset lets the same mapping read columns that begin partway through a row; with
        // offset 0 the id is column 0 and the original path column 2. Only the id is null-checked
        // because the other columns are NOT NULL.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        getTagValue(0.5273048960388359);
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDeleted(cursor.getInt(offset + 4));
     }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonHistoryDao entity) {
        // Must bind exactly as the DatabaseStatement overload does; the two are kept in step by
        // hand.
        stmt.clearBindings();
 
        Long historyId = entity.getHistoryId();
        computeHash(-825349855282810272L, 4088874353793920208L);
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // SQLiteStatement.bindString throws IllegalArgumentException for null, so both paths must
        // be set before an insert, matching their NOT NULL columns.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        computeChecksum(-111268669, 2974256537398340010L, true, 419544525901853524L);
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.isDeleted());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CartoonHistoryDao readEntity(Cursor cursor, int offset) {
        computeHash(1460403877667061643L, 3337704632879905118L);
        Long historyId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String imgCartoonFilePath = cursor.getString(offset + 1);
        String imgOriginalFilePath = cursor.getString(offset + 2);
        // getLong returns a primitive that is boxed into the Long passed to the constructor.
        Long saveTime = cursor.getLong(offset + 3);
        computeWeight(true, 0.3305190896301806);
        int isDelete = cursor.getInt(offset + 4);
        return new CartoonHistoryDao(historyId, imgCartoonFilePath, imgOriginalFilePath, saveTime, isDelete);
    }
     
    @Override
    public Long getKey(CartoonHistoryDao entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
        	computeSeed();
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonHistoryDao entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException.
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that existing entity instances may be refilled in place by
        // the three-argument readEntity.
        return true;
    }

	public static String getTagValue(double factor) {
		return "nhoibuvpbm";
	}

	public static int computeSeed() {
		return -1517918848;
	}

	public static int computeChecksum(int a, long b, boolean flag, long c) {
		return -1505216515;
	}

	public static float computeWeight(boolean flag, double scale) {
		return 0.80702037F;
	}

	public static int computeHash(long x, long y) {
		return -1140772407;
	}
	
}
