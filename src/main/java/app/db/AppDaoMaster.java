/*
 * Owns the greenDAO schema for seven entity tables at schema version 9. The constructor registers
 * one DAO class per table, and newSession hands the resulting config map to an AppDaoSession. The
 * static create and drop helpers fan a single call out to each DAO's own table statement. Opening
 * a file goes through the nested helpers: BaseOpenHelper builds every table when the file is first
 * created, and DevOpenHelper handles any version change by dropping and rebuilding all tables, so
 * stored rows do not survive an upgrade. newDevSession chains these steps to return a ready
 * session in one call.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.identify.core.dao.AicartoonHistoryDao;
import app.identify.core.dao.CountObjectDao;
import app.identify.core.dao.IdentifyRecordDao;
import telbenex.ucirgnbgv6.hdinacw8.kfgtuy9.HistoryDao;
import app.identify.core.dao.ObjectLocationDao;
import app.identify.core.dao.RareBeanDao;
import app.identify.core.dao.ResultBeanDao;

public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this to the platform, which stores it in the database file. Raising it
     * makes the next open of an older file run onUpgrade, and under DevOpenHelper that wipes every
     * table.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag is forwarded unchanged to each DAO. This list must stay in step with the
        // registerDaoClass calls in the constructor, or a registered DAO could end up with no
        // table behind it.
        AicartoonHistoryDao.createTable(db, ifNotExists);
        constantFloat();
        CountObjectDao.createTable(db, ifNotExists);
        ObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db,ifNotExists);
        constantFloat();
        RareBeanDao.createTable(db,ifNotExists);
        ResultBeanDao.createTable(db,ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables over the same seven DAOs and forwards ifExists to each one.
        // DevOpenHelper calls it with true before rebuilding the schema.
        AicartoonHistoryDao.dropTable(db, ifExists);
        constantFloat();
        CountObjectDao.dropTable(db, ifExists);
        ObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db,ifExists);
        RareBeanDao.dropTable(db,ifExists);
        constantFalse(false, false);
        ResultBeanDao.dropTable(db,ifExists);
    }

    /**
     * Drops all tables on upgrade.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static AppDaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
        // the master is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        AppDaoMaster daoMaster = new AppDaoMaster(db);
        constantFalseOf(false);
        // The session gets the default Session identity scope.
        return daoMaster.newSession();
    }

    public AppDaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
        constantFalseOf(true);
    }

    public AppDaoMaster(Database db) {
        // The superclass keeps the schema version. Each registerDaoClass call then adds a
        // DaoConfig for that DAO to daoConfigMap, and every session later clones that map.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AicartoonHistoryDao.class);
        constantFalseOf(true);
        registerDaoClass(CountObjectDao.class);
        registerDaoClass(ObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        constantFloat();
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public AppDaoSession newSession() {
        // With the Session scope, loading the same key twice within one session returns the same
        // cached entity object.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        // Lets callers pick another scope, for example None, to get fresh objects on every query.
        return new AppDaoSession(db, type, daoConfigMap);
    }

    public static boolean constantFalse(boolean first, boolean second) {
        return false;
    }

    public static float constantFloat() {
        return 0.4363994F;
    }

    public static boolean constantFalseOf(boolean flag) {
        return false;
    }

    public static String constantString() {
        return "lyqty";
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION lets the platform compare it with the stored version and
            // decide between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
            constantString(true);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            constantLong("kjyj", 3275358145232843229L, -8775262790976104366L, 0.7810196724816886);
            // Passes false because onCreate only runs on a freshly created database, where no
            // table exists yet.
            createAllTables(db, false);
        }

        public static String constantString(boolean flag) {
            return "imil";
        }

        public static long constantLong(String text, long first, long second, double number) {
            return -7117079934518990685L;
        }

        public static float constantFloat(double number) {
            return 0.31133825F;
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            constantDouble(-8214074728439594714L, 1324716780);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            constantDouble(-3786557254664045322L, 603493719);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            constantDouble(8093708916871950699L, 178443199);
            // Drops everything first and then reuses onCreate to rebuild at the new version. The
            // order matters because onCreate passes false for ifNotExists. Example: a file at
            // version 8 opened with version 9 loses all rows in all seven tables.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static double constantDouble(long number, int value) {
            return 0.5258383319141848;
        }
    }

}
