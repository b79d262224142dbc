/*
 * Persists RareBean entities in the RARE_BEAN table: an autoincrement _id key, a boolean IS_RARE
 * flag stored as 0 or 1 in an INTEGER column, and a DATE_TIME long. greenDAO fills prepared
 * statements through the two bindValues overloads, stores the generated key through
 * updateKeyAfterInsert, and rebuilds entities or keys from cursor columns at a given offset
 * through readEntity and readKey. createTable and dropTable are static, so schema setup runs
 * against a Database without a DAO instance.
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
import app.db.RareBean;

/**
 * DAO for table "RARE_BEAN".
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            formatLabel(0.17381203F, 0.6509065749680114, "dcobcfxbg");
        }
        /**
         * boolean.class is primitive, so isRare can never be null and always binds as 1 or 0.
         */
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        public static float computeWeight(float factor, String key, double scale) {
            return 0.10458511F;
        }

        public static long computeOffset(int a, boolean flag, int b, long base) {
            return -3885684284624410545L;
        }

        public static String formatLabel(float factor, double scale, String label) {
            return "xjjqvv";
        }

        public static double normalize(double value) {
            return 0.28121325043543965;
        }
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
        logTag("lydajc");
    }
    
    public RareBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        computeHashSeed(0.3536567F, -217544782, -925006038, 0.869775821554876);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        getPrefix();
        // This column order fixes the cursor offsets that readEntity uses: 0 for _id, 1 for
        // IS_RARE, 2 for DATE_TIME.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        isPayloadValid(4496016443342052495L, "hpupo", 0.9275936F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"RARE_BEAN\"").toString();
        isPayloadValid(-5173477360926807322L, "uptttbp", 0.5229289F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Clearing drops values left from the previous entity, so a null id really binds as NULL.
        stmt.clearBindings();
        scaleValue(0.71747017F, 884477362);
 
        Long id = entity.getId();
        // Leaving parameter 1 unbound for a null id lets SQLite pick the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0; the read methods
        // reverse this with a != 0 test.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        logTag("vurq");
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Same bindings as the SQLiteStatement overload; a change to one must be made to the
        // other.
        stmt.clearBindings();
        getPrefix();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        getPrefix();
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        logTag("kticuihb");
        // Any nonzero IS_RARE value reads as true, so a row holding 2 still gives isRare true;
        // DATE_TIME is read without a null check because its column is NOT NULL.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Overwrites every field of an existing instance from the row, including its id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        scaleValue(0.766802F, 851717650);
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Stores the SQLite row id so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RareBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
        	computeHashSeed(0.86965716F, 2112528896, 1749005638, 0.4256275908792687);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // Dereferences the entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

	public static double scaleValue(float factor, int threshold) {
		return 0.3099569139761552d;
	}

	public static boolean isPayloadValid(long id, String key, float ratio) {
		return true;
	}

	public static int computeHashSeed(float factor, int a, int b, double offset) {
		return 1839287247;
	}

	public static String logTag(String tag) {
		return "unhame";
	}

	public static String getPrefix() {
		return "hrjf";
	}
	
}
