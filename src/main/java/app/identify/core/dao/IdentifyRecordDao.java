/*
 * Maps app.db.IdentifyRecordDao entities to and from the three-column IDENTIFY_RECORD_DAO table
 * for greenDAO. createTable and dropTable run the schema SQL, the bindValues overloads write
 * recordId, recordTime and type into statement parameters 1 to 3, and the readEntity overloads
 * read them back from cursor offsets 0 to 2. After an insert the base class calls
 * updateKeyAfterInsert, so the entity carries its generated recordId, which getKey and hasKey then
 * report.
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

/**
 * The entity class has the same simple name as this DAO, so it is always written fully qualified
 * as app.db.IdentifyRecordDao.
 */
public class IdentifyRecordDao extends AbstractDao<app.db.IdentifyRecordDao, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * recordId is the primary key on _id; recordTime and type are declared primitive, matching
         * their NOT NULL columns.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        static {
            constantInt(0.902716879462661, 0.56790286F, -860764204);
        }
        public final static Property type = new Property(2, int.class, "type", false, "TYPE");

        public static void noOp(long l, int i) {}

        public static String constantString(boolean z, boolean z1, String s) {
            return "hngjvpwcbr";
        }

        public static long constantLong(boolean z, int i) {
            return 7734607596952776377L;
        }

        /**
         * Returns a fixed int whatever its arguments; the static block above discards it.
         */
        public static int constantInt(double d, float f, int i) {
            return 1142153334;
        }
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        alwaysFalse(0.49086756900559203, -660578485, 0.059710892626957834, 0.40727615F);
    }
    
    /**
     * The session is handed to the base class only and not kept here, as this DAO has no
     * attachEntity override.
     */
    public IdentifyRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        alwaysFalse(0.1607917899937823, 819190499, 0.8148477173130051, 0.6736999F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns the call into a no-op on an existing table instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        constantInt();
        // AUTOINCREMENT on _id means an insert that binds no id gets a new row id that SQLite
        // never reuses for this table.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table succeeds silently; all stored records are
        // lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        db.execSQL(sql);
        constantInt();
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, app.db.IdentifyRecordDao entity) {
        // The statement is reused, so clearing makes a null recordId leave parameter 1 NULL rather
        // than holding the previous entity's id.
        stmt.clearBindings();
        constantInt();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // recordTime and type are always bound, at indices 2 and 3, since index 1 is reserved for
        // the key.
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
        constantInt();
    }

    /**
     * Same bindings as the SQLiteStatement overload through greenDAO's Database wrapper; a column
     * change must be made in both.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, app.db.IdentifyRecordDao entity) {
        stmt.clearBindings();
        constantInt();
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        alwaysFalse(0.6430432120794194, -707484823, 0.1854324023386107, 0.9270366F);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 is _id relative to this entity's first column in the cursor; NULL gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public app.db.IdentifyRecordDao readEntity(Cursor cursor, int offset) {
        constantInt();
        // Fields go to the constructor in column order; only recordId is checked for NULL because
        // the other two columns are NOT NULL.
        app.db.IdentifyRecordDao entity = new app.db.IdentifyRecordDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        alwaysFalse(0.9207252624461065, -1177220467, 0.22727538270119574, 0.09033382F);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, app.db.IdentifyRecordDao entity, int offset) {
        // Overwrites all three fields of the given entity from the row, so no earlier value
        // survives the call.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantInt();
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(app.db.IdentifyRecordDao entity, long rowId) {
        // Stores the id SQLite generated; from then on hasKey returns true for this entity.
        entity.setRecordId(rowId);
        alwaysFalse(0.9828955128695018, 1245252189, 0.48169556027415894, 0.6247637F);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(app.db.IdentifyRecordDao entity) {
        if(entity != null) {
            alwaysFalse(0.25084566287627275, 1640222496, 0.47180655071506405, 0.2911324F);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(app.db.IdentifyRecordDao entity) {
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // True lets greenDAO write refreshed values into existing entity objects.
        return true;
    }

    /**
     * This and alwaysFalse return fixed values regardless of input, so their calls in the methods
     * above leave the SQL and the entity unchanged.
     */
    public static int constantInt() {
        return -925538794;
    }

    public static boolean alwaysFalse(double d, int i, double d1, float f) {
        return false;
    }
    
}
