package app.db.migration;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Upgrades greenDAO tables without losing their rows. Each listed table is copied into a
 * temporary table, the callback drops and creates the whole schema, and the rows are copied back
 * for the columns that the new table still has.
 */
public class MigrationHelper {

    /**
     * Drops and creates all tables of the schema.
     */
    public interface MigrationCallback {

        /** Creates all tables. */
        void onCreateTables(Database db, boolean ifNotExists);

        /** Drops all tables. */
        void onDropTables(Database db, boolean ifExists);
    }

    /**
     * Rebuilds the schema through callback and keeps the rows of the tables of daoClasses. A
     * table that doesn't exist yet is only created.
     */
    @SafeVarargs
    public static void migrate(Database db, MigrationCallback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            if (hasTable(db, table)) {
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                tables.add(table);
            }
        }
        callback.onDropTables(db, true);
        callback.onCreateTables(db, false);
        for (String table : tables) {
            List<String> kept = new ArrayList<>(Arrays.asList(columnsOf(db, table)));
            kept.retainAll(Arrays.asList(columnsOf(db, table + "_TEMP")));
            if (!kept.isEmpty()) {
                String columns = "\"" + TextUtils.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    /**
     * Tells whether the database has a table of that name.
     */
    private static boolean hasTable(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the column names of a table.
     */
    private static String[] columnsOf(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return cursor.getColumnNames();
        } finally {
            cursor.close();
        }
    }
}
