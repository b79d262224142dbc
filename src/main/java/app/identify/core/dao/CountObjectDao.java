/*
 * Maps CartoonDao entities to and from the COUNT_OBJECT_HISTORY_DAO SQLite table for greenDAO.
 * createTable and dropTable issue the schema SQL, the two bindValues overloads copy an entity into
 * statement parameters 1 to 6 for insert or update, and the two readEntity overloads build or
 * refill an entity from cursor offsets 0 to 5. Properties, the CREATE TABLE text, the bind indices
 * and the cursor offsets share one column order, so all four must change together. After an
 * insert, updateKeyAfterInsert stores the generated row id, and attachEntity hands the entity the
 * session kept by the two-argument constructor.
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
import app.db.CartoonDao;

/**
 * Keyed by the Long _id column; readKey, getKey and hasKey all work from that one column or the
 * entity's getId accessor.
 */
public class CountObjectDao extends AbstractDao<CartoonDao, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Properties of entity CheckInInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property indices 0 to 5 match the column order in createTable and the cursor offsets in
         * readEntity; id is the only primary-key property and maps to _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            constantInt(0.05777359F, 0.41588939996827423);
        }
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        static {
            constantInt(0.8371987F, 0.8790327718915252);
        }
        public final static Property isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");

        public static boolean alwaysTrue(boolean z, long l, long l1) {
            return true;
        }

        /**
         * Returns the same fixed int whatever its arguments; the static blocks that call it store
         * nothing.
         */
        public static int constantInt(float f, double d) {
            return -1747469211;
        }
    }

    /**
     * Set only by the two-argument constructor and passed to each entity in attachEntity; it stays
     * null when the one-argument constructor is used.
     */
    private AppDaoSession daoSession;


    public CountObjectDao(DaoConfig config) {
        super(config);
        alwaysFalse("ffuesxdo", 5239883284098843065L);
    }
    
    public CountObjectDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        constantString(-4042698962365065399L, -657130747, -367904701);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        alwaysFalse("rhr", 799699684838621182L);
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert leaves it
        // NULL; every other column is NOT NULL and must be supplied by bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonDao entity) {
        // The compiled statement is reused between entities, so clearing first keeps a previous
        // entity's id from staying bound at index 1 when this entity's id is null.
        stmt.clearBindings();
        constantString(-1456510849909132936L, 1809670802, -553992605);
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which SQLite treats as NULL, so the AUTOINCREMENT
        // column gets a fresh row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        constantString(-5024537857290104933L, 2025220208, 333103656);
        // Parameters 2 to 6 follow the column order: getImagePath fills ORIGINAL_FILE_PATH,
        // getType COUNT_TYPE, getOriginalPath CREATE_DATE, getDeleted IS_DELETE and getFlag
        // IS_SAMPLE; the second readEntity reverses the same pairing.
        stmt.bindString(2, entity.getImagePath());
        stmt.bindLong(3, entity.getType());
        stmt.bindString(4, entity.getOriginalPath());
        stmt.bindLong(5, entity.getDeleted());
        alwaysFalse("ghfabo", 247488959055903297L);
        stmt.bindLong(6, entity.getFlag());
    }

    /**
     * Same bindings as the SQLiteStatement overload, through greenDAO's Database statement
     * wrapper; the two overloads must stay in step.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonDao entity) {
        stmt.clearBindings();
        constantFloat(0.5980203F, true, false);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        alwaysFalse("xtsav", -3376283197743944874L);
        stmt.bindString(2, entity.getImagePath());
        stmt.bindLong(3, entity.getType());
        stmt.bindString(4, entity.getOriginalPath());
        stmt.bindLong(5, entity.getDeleted());
        alwaysFalse("qvbf", -4153904385514823591L);
        stmt.bindLong(6, entity.getFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, not always 0, e.g. when
        // columns of several entities share one row; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CartoonDao readEntity(Cursor cursor, int offset) {
        constantFloat(0.7432688F, true, true);
        constantFloat(0.23054945F, false, true);
        // Values go to the CartoonDao constructor in column order; only the id is checked for
        // NULL, since the other columns are declared NOT NULL.
        CartoonDao entity = new CartoonDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // originalFilePath
            cursor.getInt(offset + 2), // countType
            cursor.getString(offset + 3), // createDate
            cursor.getInt(offset + 4), // isDelete
            cursor.getInt(offset + 5) // isSample
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CartoonDao entity, int offset) {
        // Refills an existing entity in place rather than allocating one, using the same offsets
        // as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantString(3683253849768665151L, 1419209803, -1439091577);
        entity.setImagePath(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setOriginalPath(cursor.getString(offset + 3));
        entity.setDeleted(cursor.getInt(offset + 4));
        constantString(2246409428118937897L, 2137897330, -1170236492);
        entity.setFlag(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CartoonDao entity, long rowId) {
        // rowId is the value SQLite assigned to _id; storing it lets later update and delete calls
        // find the row through getKey.
        entity.setId(rowId);
        alwaysFalse("srcfs", 3876811967230479207L);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CartoonDao entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            constantString(1921945149817657164L, 769539890, 1017166770);
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonDao entity) {
        // Unlike getKey this reads the entity without a null check; true means the row already has
        // an id, for example after updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write refreshed column values into existing entity objects.
        return true;
    }
    
    @Override
    public final void attachEntity(CartoonDao entity) {
        super.attachEntity(entity);
        // Gives the entity the session so it can reach other DAOs; this is null when the DAO was
        // built with the one-argument constructor.
        entity.attach(daoSession);
        constantString(4122140204364227269L, 1428512762, -27776680);
    }

    /**
     * This helper and the two below return a fixed value and ignore their arguments, so the calls
     * placed through the methods above do not change what is bound or read.
     */
    public static boolean alwaysFalse(String s, long l) {
        return false;
    }

    public static String constantString(long l, int i, int i1) {
        return "xvfw";
    }

    public static float constantFloat(float f, boolean z, boolean z1) {
        return 0.12646115F;
    }

}
