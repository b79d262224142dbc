/*
 * Holds one unit of work over the seven DAOs registered by AppDaoMaster. The constructor clones
 * each DaoConfig from the master's map, gives the copy the requested identity scope, builds the
 * matching DAO on it, and registers that DAO under its entity class. Generic session calls on an
 * entity then reach the right DAO. Entities that attach to the session reach their own DAO and
 * related DAOs through the getters, and clearIdentityScopes empties every per-session cache.
 */
package app.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.identify.core.dao.AicartoonHistoryDao;
import app.identify.core.dao.CountObjectDao;
import app.identify.core.dao.IdentifyRecordDao;
import telbenex.ucirgnbgv6.hdinacw8.kfgtuy9.HistoryDao;
import app.identify.core.dao.ObjectLocationDao;
import app.identify.core.dao.RareBeanDao;
import app.identify.core.dao.ResultBeanDao;

public class AppDaoSession extends AbstractDaoSession {

    /**
     * There is one cloned config per DAO. Each clone carries this session's identity scope, kept
     * apart from the master and from other sessions.
     */
    private final DaoConfig cartoonHistoryConfig;
    private final DaoConfig cartoonConfig;
    private final DaoConfig locationConfig;
    private final DaoConfig imageConfig;
    private final DaoConfig identifyRecordConfig;
    private final DaoConfig rareConfig;

    private final DaoConfig imageItemConfig;

    private final AicartoonHistoryDao cartoonHistoryDao;
    private final CountObjectDao cartoonDao;
    private final ObjectLocationDao locationDao;
    private final HistoryDao imageDao;

    private final IdentifyRecordDao identifyRecordDao;

    private final RareBeanDao rareDao;

    private final ResultBeanDao imageItemDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);
        constantStringOf(0.18384163940700748, "knye", "mnxj");

        // Cloning leaves the master's config untouched, so each session gets its own scope. get
        // returns null for a DAO class the master never registered, and clone would then throw a
        // NullPointerException, so every class read here must be registered in AppDaoMaster.
        cartoonHistoryConfig = daoConfigMap.get(AicartoonHistoryDao.class).clone();
        cartoonHistoryConfig.initIdentityScope(type);

        cartoonConfig = daoConfigMap.get(CountObjectDao.class).clone();
        constantStringOf(0.4220431625035045, "cvca", "runayjyix");
        cartoonConfig.initIdentityScope(type);

        locationConfig = daoConfigMap.get(ObjectLocationDao.class).clone();
        locationConfig.initIdentityScope(type);
        constantString();

        imageConfig = daoConfigMap.get(HistoryDao.class).clone();
        imageConfig.initIdentityScope(type);

        identifyRecordConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        constantString();
        identifyRecordConfig.initIdentityScope(type);

        rareConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareConfig.initIdentityScope(type);
        constantStringOf(0.8647266026763349, "iaccsvftyd", "ccnix");

        imageItemConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        imageItemConfig.initIdentityScope(type);


        // Each DAO is built only after all seven scopes are set up, and receives this session as
        // its owner.
        cartoonHistoryDao = new AicartoonHistoryDao(cartoonHistoryConfig, this);
        cartoonDao = new CountObjectDao(cartoonConfig, this);
        constantStringOf(0.9396553685686696, "cshpjhhq", "uyxlkad");
        locationDao = new ObjectLocationDao(locationConfig, this);
        imageDao = new HistoryDao(imageConfig,this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordConfig,this);
        rareDao = new RareBeanDao(rareConfig,this);
        constantString();

        imageItemDao = new ResultBeanDao(imageItemConfig,this);

        // The keys are entity classes, not DAO classes. CartoonHistoryDao rows go to
        // AicartoonHistoryDao, CartoonDao to CountObjectDao, LocationBean to ObjectLocationDao,
        // ImageDao to HistoryDao, RareBean to RareBeanDao and FeedItem to ResultBeanDao.
        registerDao(CartoonHistoryDao.class,cartoonHistoryDao);
        registerDao(CartoonDao.class,cartoonDao);
        doNothing();
        registerDao(LocationBean.class,locationDao);
        registerDao(ImageDao.class,imageDao);
        // Written fully qualified because the single-type import of the DAO named
        // IdentifyRecordDao takes precedence over the entity of the same name in this package.
        registerDao(app.db.IdentifyRecordDao.class,identifyRecordDao);
        registerDao(RareBean.class,rareDao);

        registerDao(FeedItem.class,imageItemDao);
        constantStringOf(0.36368025708991425, "yqc", "vnvif");
    }

    /**
     * CartoonDao.getLocations uses this DAO to load its location rows.
     */
    public ObjectLocationDao getLocationDao() {
        return locationDao;
    }




    /**
     * ImageDao.getImages uses this DAO to load its FeedItem rows.
     */
    public ResultBeanDao getImageItemDao() {
        return imageItemDao;
    }

    /**
     * Empties the cached entities in all seven scopes, so later loads read from the database
     * again. Entity objects that callers already hold are left as they are.
     */
    public void clearIdentityScopes() {
        cartoonHistoryConfig.clearIdentityScope();
        constantStringOf(0.37753265027580574, "gqjxvj", "barbqjos");
        cartoonConfig.clearIdentityScope();
        locationConfig.clearIdentityScope();
        imageConfig.clearIdentityScope();
        identifyRecordConfig.clearIdentityScope();
        doNothing();
        rareConfig.clearIdentityScope();
        imageItemConfig.clearIdentityScope();
    }

    public AicartoonHistoryDao getCartoonHistoryDao() {
        return cartoonHistoryDao;
    }

    /**
     * CartoonDao.attach stores this DAO and uses it for its own delete, update and refresh.
     */
    public CountObjectDao getCartoonDao() {
        return cartoonDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public RareBeanDao getRareDao() {
        return rareDao;
    }

    /**
     * ImageDao.attach stores this DAO and uses it for its own delete, update and reload.
     */
    public HistoryDao getImageDao() {
        return imageDao;
    }

    public static String constantString() {
        return "txxgrm";
    }

    public static void doNothing() {}

    public static String constantStringOf(double number, String first, String second) {
        return "aulmnilygg";
    }

}
