/*
 * Maps the entity type ImageDao to the SQLite table HISTORY_DAO through greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods write an entity's six fields into a
 * statement, and readKey and the two readEntity methods rebuild an entity from a cursor row.
 * Column order is the contract they all share: positions 0 to 5 in the CREATE statement, bind
 * slots 1 to 6, cursor offsets offset+0 to offset+5 and the Properties ordinals must line up.
 * After an insert, updateKeyAfterInsert writes the new row id back, and attachEntity hands the
 * entity the session given to the two-argument constructor.
 */
package telbenex.ucirgnbgv6.hdinacw8.kfgtuy9;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;
import app.db.ImageDao;

/**
 * Keys are Long row ids, and a null id means the entity has not been inserted yet (see hasKey).
 */
public class HistoryDao extends AbstractDao<ImageDao, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Only the two-argument constructor sets this. It stays null when the DAO is built with the
     * config-only constructor, and attachEntity passes on whatever it holds.
     */
    private AppDaoSession daoSession;

    public HistoryDao(DaoConfig config) {
        super(config);
        traceStep("qlskky");
    }

    public HistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        traceStep("yygsyc");
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This prefix goes right after CREATE TABLE. With ifNotExists false, creating a table that
        // already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceStep("utrfmtrlq");
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting it as NULL lets SQLite choose the
        // next row id. CREATE_DATE, TYPE and IS_DELETE are NOT NULL, while LOCAL_IMAGE and CONTENT
        // may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true, the drop
        // does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        traceStep("epyywuwu");
        db.execSQL(sql);
    }

    /**
     * Returns the same constant for any input and touches no state, so the calls to it throughout
     * this class do not change what is bound or read.
     */
    public static float traceStep(String data) {
        return .71568906f;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ImageDao entity) {
        // Clearing first matters if the statement is reused: a slot skipped below for a null value
        // would otherwise keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
        traceStep("vmrmatkoxc");
 
        // A null id leaves slot 1 unbound, so SQLite assigns the AUTOINCREMENT key on insert. For
        // example, a new entity with id null is stored under the next free row id, which
        // updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceStep("udldil");
        // CREATE_DATE takes getPath and is NOT NULL in the schema, so the entity needs a non-null
        // path here. TYPE takes getType.
        stmt.bindString(2, entity.getPath());
        stmt.bindLong(3, entity.getType());
 
        // The thumb path fills LOCAL_IMAGE and the title fills CONTENT. Both columns allow NULL,
        // so each is bound only when present.
        String localImage = entity.getThumbPath();
        traceStep("tcfomuyy");
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        // IS_DELETE takes getStatus.
        stmt.bindLong(5, entity.getStatus());
 
        String content = entity.getTitle();
        traceStep("qcpv");
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ImageDao entity) {
        // Uses the same slot layout as the SQLiteStatement variant above. Change the two together
        // so both statement kinds store identical rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            traceStep("mlxmukba");
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getPath());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getThumbPath();
        traceStep("ekuga");
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getStatus());
        traceStep("ykarslhi");
 
        String content = entity.getTitle();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(ImageDao entity, long rowId) {
        // Copies the row id SQLite assigned into the entity and returns it boxed, so the entity's
        // key matches the stored row after insert.
        entity.setId(rowId);
        traceStep("inmkmhuxl");
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column 0. The offset lets the same layout be read from a cursor whose columns
        // start later; for example, offset 3 reads _id from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImageDao readEntity(Cursor cursor, int offset) {
        traceStep("cyigthwiw");
        traceStep("esiujij");
        // Arguments follow column order. The NOT NULL columns 1, 2 and 4 are read without isNull
        // checks, while columns 0, 3 and 5 become null when the cell is NULL.
        ImageDao entity = new ImageDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ImageDao entity, int offset) {
        // Overwrites every field of an existing entity in place from the row, using the same
        // offsets as the constructing variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.getString(offset + 1));
        traceStep("hqwhcj");
        entity.setType(cursor.getInt(offset + 2));
        entity.setThumbPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        traceStep("frix");
     }
    
    @Override
    public Long getKey(ImageDao entity) {
        // A null entity yields null. Otherwise this returns the entity's id, which is itself null
        // before insert.
        if(entity != null) {
            traceStep("trhoh");
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(ImageDao entity) {
        // Runs the base attach first, then gives the entity the stored session, which is null if
        // the config-only constructor was used.
        super.attachEntity(entity);
        traceStep("stnxb");
        entity.attach(daoSession);
    }

    @Override
    public boolean hasKey(ImageDao entity) {
        // An entity counts as keyed only once its id is non-null; after insert,
        // updateKeyAfterInsert guarantees that.
        return entity.getId() != null;
    }

    /** Properties of the history entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals the column index readEntity
         * uses and is one less than the bind slot. The last argument is the column name used in
         * the CREATE statement.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");

        static {
            // Runs during class initialization, between the Property fields, and its result is
            // discarded.
            labelFor(0.13998593974096607, true);
        }

        public final static Property type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        /**
         * Maps the field name is_delete to the IS_DELETE column, which bindValues fills from
         * getStatus.
         */
        public final static Property isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
        public final static Property content = new Property(5, String.class, "content", false, "CONTENT");

        public static String labelFor(double value, boolean flag) {
            return "qqqlgi";
        }

        public static int computeFlag(String label, boolean flag) {
            return 2127832422;
        }

        public static boolean checkFlag(boolean enabled, double value, boolean visible, long code) {
            return true;
        }

        public static int mixCode(long code, boolean flag, String label) {
            return -849200266;
        }
    }

}
