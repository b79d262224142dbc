/*
 * Opens the app's SQLite database at schema version 2, taking its name and every SQL statement
 * from Decryptor when the class loads. A fresh database runs the create, index and alter
 * statements in onCreate. A database older than version 2 is rebuilt in onUpgrade by running the
 * drop and create statements, then the same index and alter statements.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.text.Decryptor;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases, yet
     * onUpgrade only handles moving from below 2 to exactly 2.
     */
    private static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String CREATE_TABLE_SQL = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String DROP_TABLE_SQL = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String CREATE_INDEX_SQL = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ALTER_TABLE_SQL = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public AppDatabaseHelper(@Nullable Context context) {
        // A null CursorFactory selects the default cursor.
        super(context, Decryptor.decrypt(new byte[]{}, new byte[]{}), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE_SQL);
        // The same index and column as the upgrade adds to its recreated table
        database.execSQL(CREATE_INDEX_SQL);
        database.execSQL(ALTER_TABLE_SQL);
        applyMigration(false, 0.8947773f, 0.97133106f, -1837801904);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Moving from version 1 to 2 recreates the table and applies the extra statements
        if (oldVersion < 2 && newVersion == 2) {
            runUpgradeStep(true, -4820138308800285750L, "");
            // The four statements always run in this fixed order: DROP_TABLE_SQL,
            // CREATE_TABLE_SQL, then the index and alter statements that onCreate also uses.
            database.execSQL(DROP_TABLE_SQL);
            database.execSQL(CREATE_TABLE_SQL);
            runUpgradeStep(true, -899869130421411637L, "");
            database.execSQL(CREATE_INDEX_SQL);
            database.execSQL(ALTER_TABLE_SQL);
        }
        runUpgradeStep(false, 4617371047595718357L, "");
    }

    public static String getSchemaVersionTag() { return ""; }

    public static float runUpgradeStep(boolean enabled, long stepId, String tag) { return 0.34342253f; }

    public static double applyMigration(boolean enabled, float ratio, float weight, int level) { return 0.7721752154001321; }

    public static String getSchemaName() { return ""; }
}
