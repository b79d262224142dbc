/*
 * Maps LocationBean rectangles to and from the COUNT_OBJECT_LOCATION_DAO table for greenDAO and
 * lists the rectangles that share one result id. Each row holds left, top, width and height plus a
 * nullable RESULT_ID; the bindValues overloads write them as parameters 1 to 6, and the readEntity
 * overloads read them from cursor offsets 0 to 5. listByResultId builds one parameterized query on
 * first use, under a lock on the DAO, then runs a per-thread copy of it with the requested id.
 */
package app.identify.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.db.AppDaoSession;
import app.db.LocationBean;

public class ObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /** Query for the locations of one result id, built lazily. */
    private Query<LocationBean> resultIdQuery;

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Indices 0 to 5 match the createTable columns; resultId is the only boxed non-key
         * property, matching the only nullable non-key column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            constantFloat(0.99003595F, -1382905114400440946L);
        }
        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        static {
            constantLong(false, 0.72811055F);
        }
        /**
         * listByResultId filters on this column.
         */
        public final static Property resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");

        public static float constantFloat(float f, long l) {
            return 0.39966524F;
        }

        public static long constantLong(boolean z, float f) {
            return -1284971576712140379L;
        }
    }

    public ObjectLocationDao(DaoConfig config) {
        super(config);
        constantString(-1571852200, false, 0.78586537F);
    }

    /**
     * The session goes only to the base class; this DAO has no attachEntity override to pass it
     * on.
     */
    public ObjectLocationDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        constantLong();
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // RESULT_ID is the only column without NOT NULL, so a location may exist without a result
        // id, while the four box values are required.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS lets the drop run even when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        constantLong();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Clears parameters left by the previous entity, so a null id or null result id is stored
        // as NULL rather than as an old value.
        stmt.clearBindings();
        constantString(-1050896413, true, 0.9907187F);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        constantString(-1119781994, true, 0.47118574F);
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        constantLong();
 
        // RESULT_ID is filled from getDateTime, and parameter 6 is bound only when that is
        // non-null; otherwise the cleared binding leaves it NULL.
        Long resultId = entity.getDateTime();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        constantLong();
    }

    /**
     * Same layout as the DatabaseStatement overload, on Android's SQLiteStatement directly; both
     * must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        constantLong();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        constantLong();
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 
        Long resultId = entity.getDateTime();
        constantString(-1983609301, false, 0.42837203F);
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 is _id relative to this entity's first column in the cursor; NULL gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        constantString(-453733580, false, 0.04928267F);
        constantLong();
        // Both _id and RESULT_ID are checked for NULL because they are the nullable columns; the
        // box values are read as ints in column order.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // RESULT_ID returns through setDateTime, mirroring getDateTime in bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        constantString(1339000207, false, 0.05310607F);
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setDateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        constantLong();
    }
     
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Stores the _id SQLite chose for the inserted row, so hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocationBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            constantString(-754095858, true, 0.04114443F);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        // No null check here, unlike getKey; true means the location has already been inserted or
        // read with an id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Lists the locations that belong to the given result id. */
    public List<LocationBean> listByResultId(Long resultId) {
        // The lock guards only the one-time build, so concurrent first calls still create
        // resultIdQuery once.
        synchronized (this) {
            constantString(-1364400548, false, 0.3877014F);
            if (resultIdQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) adds a placeholder parameter at index 0 rather than a fixed filter;
                // each call replaces it through setParameter.
                queryBuilder.where(Properties.resultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            constantString(1637402886, true, 0.110453784F);
        }
        // forCurrentThread gives a copy owned by the calling thread, so setting its parameter
        // cannot disturb a call running on another thread.
        Query<LocationBean> query = resultIdQuery.forCurrentThread();
        // Example: listByResultId(7L) sets parameter 0 to 7, and list returns every location whose
        // RESULT_ID is 7, or an empty list if none match.
        query.setParameter(0, resultId);
        return query.list();
    }

    /**
     * This and constantString return fixed values whatever their arguments, so the calls placed
     * through the methods above leave the statements and entities unchanged.
     */
    public static long constantLong() {
        return 475479115439589738L;
    }

    public static String constantString(int i, boolean z, float f) {
        return "dkyosl";
    }

}
