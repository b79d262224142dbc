/*
 * Opens the app's greenDAO database through the generated base helper and routes schema upgrades
 * through MigrationHelper. onUpgrade hands MigrationHelper a callback that creates or drops every
 * table known to AppDaoMaster, together with seven DAO classes whose tables it handles. How rows
 * are carried across is decided inside MigrationHelper.
 */
package app.counting;

import android.content.Context;

import app.db.AppDaoMaster;
import app.db.migration.MigrationHelper;
import app.identify.core.dao.AicartoonHistoryDao;
import app.identify.core.dao.CountObjectDao;
import telbenex.ucirgnbgv6.hdinacw8.kfgtuy9.HistoryDao;
import app.identify.core.dao.IdentifyRecordDao;
import app.identify.core.dao.ObjectLocationDao;
import app.identify.core.dao.RareBeanDao;
import app.identify.core.dao.ResultBeanDao;

public class HistoryOpenHelper extends AppDaoMaster.BaseOpenHelper {
    public HistoryOpenHelper(Context context, String name) {
        super(context, name);
    }
    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void onCreateTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
                // MigrationHelper supplies ifNotExists and ifExists and chooses when to call these
                // two methods during the migration.
                AppDaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                AppDaoMaster.dropAllTables(db, ifExists);
            }
        }, HistoryDao.class, AicartoonHistoryDao.class,ResultBeanDao.class, RareBeanDao.class,CountObjectDao.class,ObjectLocationDao.class,IdentifyRecordDao.class);
    }
}
