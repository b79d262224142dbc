/*
 * Persists FeedItem entities in the RESULT_BEAN table, where every column except the _id key
 * accepts NULL. FeedItem's accessors are tied to columns only by position: userId to _id, title to
 * BAIKE_IMAGE_URL, authorName to BAIKE_URL, coverUrl to BAIKE_DESC, score to SIMILARITY_VALUE,
 * category to NAME, channel to COLOR, source to YEAR and updateTime to RESULT_ID. The bindValues
 * overloads write an entity into a prepared statement, updateKeyAfterInsert copies the generated
 * key back through setUserId, and the readEntity methods read the nine columns back in the same
 * order. findByResultId builds one RESULT_ID query lazily under a lock and then runs a per-thread
 * copy of it for each call.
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
import app.db.FeedItem;

/**
 * DAO for table "RESULT_BEAN".
 */
public class ResultBeanDao extends AbstractDao<FeedItem, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity FeedItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            isInitialized(0.09573267187978873, true, 0.982955249834058);
        }
        /**
         * The third argument is the entity field name greenDAO reports, while the last argument is
         * the SQL column name.
         */
        public final static Property baikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
        public final static Property baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        /**
         * Typed Double so a missing value can stay null; it is stored in a REAL column.
         */
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        static {
            isInitialized(0.8389189336261879, true, 0.06378105567135084);
        }
        public final static Property name = new Property(5, String.class, "name", false, "NAME");
        public final static Property color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property year = new Property(7, String.class, "year", false, "YEAR");
        /**
         * This is the column findByResultId filters on; bindValues fills it from getUpdateTime().
         */
        public final static Property resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");

        public static boolean isInitialized(double a, boolean flag, double b) {
            return true;
        }
    }

    /**
     * Built once on first use while holding the DAO's lock; calls then work on per-thread copies,
     * so this template's parameter is never set directly.
     */
    private Query<FeedItem> resultQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
        isReady();
    }
    
    public ResultBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        isReady();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        isReady();
        // No column except _id has NOT NULL, so each nullable field may be left unbound and stored
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baike_image_url
                "\"BAIKE_URL\" TEXT," + // 2: baike_url
                "\"BAIKE_DESC\" TEXT," + // 3: baike_desc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
        isReady();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"RESULT_BEAN\"").toString();
        isReady();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FeedItem entity) {
        // Clearing is essential here because each field is bound only when non-null: without it,
        // inserting an entity with title "x" and then one with a null title would store "x" for
        // the second one too.
        stmt.clearBindings();
        computeScale();
 
        // Parameter index is column ordinal plus one; userId goes to _id, so a null userId lets
        // AUTOINCREMENT choose the key.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
        isReady();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        computeScale();
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            computeScale();
            stmt.bindString(4, coverUrl);
        }
 
        // A non-null score is bound as a double into the REAL column.
        Double score = entity.getScore();
        isReady();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
 
        isReady();
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
 
        String channel = entity.getChannel();
        computeScale();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        String source = entity.getSource();
        computeScale();
        if (source != null) {
            stmt.bindString(8, source);
        }
 
        // updateTime is bound to parameter 9, the RESULT_ID column that findByResultId matches
        // against.
        Long updateTime = entity.getUpdateTime();
        isReady();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FeedItem entity) {
        // Must bind the same fields to the same indexes as the SQLiteStatement overload.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        isReady();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String title = entity.getTitle();
        isReady();
        if (title != null) {
            stmt.bindString(2, title);
        }
        computeScale();
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        isReady();
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(4, coverUrl);
        }
        computeScale();
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
 
        String category = entity.getCategory();
        computeScale();
        if (category != null) {
            stmt.bindString(6, category);
        }
        computeScale();
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        String source = entity.getSource();
        if (source != null) {
            computeScale();
            stmt.bindString(8, source);
        }
 
        Long updateTime = entity.getUpdateTime();
        isReady();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FeedItem readEntity(Cursor cursor, int offset) {
        isReady();
        // Every column is null-checked because all of them are nullable, so a NULL stays null
        // instead of becoming whatever getLong, getString or getDouble would return for it.
        Long userId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String authorName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String coverUrl = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        computeScale();
        Double score = cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4);
        String category = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String channel = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String source = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        isReady();
        Long updateTime = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        // Constructor arguments follow column order, so reordering FeedItem's constructor
        // parameters would put values into the wrong fields.
        return new FeedItem(userId, title, authorName, coverUrl, score, category, channel, source, updateTime);
    }
     
    @Override
    public void readEntity(Cursor cursor, FeedItem entity, int offset) {
        // Refills an existing instance in place, using the same offsets and null checks as the
        // two-argument readEntity.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        computeScale();
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        computeScale();
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChannel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(FeedItem entity, long rowId) {
        // The new row id goes into userId because that field is bound to the _id key column.
        entity.setUserId(rowId);
        computeScale();
        return rowId;
    }
    
    @Override
    public Long getKey(FeedItem entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
        	computeScale();
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedItem entity) {
        // Dereferences the entity, so a null argument throws NullPointerException.
        return entity.getUserId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Lists the entities whose RESULT_ID equals the given id. */
    public List<FeedItem> findByResultId(Long sourceId) {
        // The lock ensures only one thread builds resultQuery; without it, two first callers could
        // each build and assign a query.
        synchronized (this) {
            isReady();
            if (resultQuery == null) {
                QueryBuilder<FeedItem> queryBuilder = queryBuilder();
                // eq(null) only leaves a parameter slot at index 0 in the built query; each call
                // fills that slot through setParameter.
                queryBuilder.where(Properties.resultId.eq(null));
                resultQuery = queryBuilder.build();
            }
        }
        isReady();
        // Reading resultQuery outside the lock works because it is never reassigned once built;
        // forCurrentThread gives each thread its own instance, so setting the parameter on one
        // thread does not change another thread's query.
        Query<FeedItem> query = resultQuery.forCurrentThread();
        query.setParameter(0, sourceId);
        // With sourceId 7 this lists every row whose RESULT_ID is 7, or an empty list when none
        // match.
        return query.list();
    }

	public static float computeScale() {
		return 0.7732206F;
	}

	public static boolean isReady() {
		return true;
	}
	
}
