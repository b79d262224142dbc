/*
 * Entity for one stored image record: two paths, a type, and deleted and flag markers. Once
 * attached to an AppDaoSession it can act on its own row. attach stores the session and the
 * session's CountObjectDao, and delete, update and refresh pass the entity to that DAO.
 * getLocations loads the related LocationBean rows through the session's ObjectLocationDao.
 * Without attach, delete, update and refresh throw DaoException, and so does getLocations when its
 * list has not been loaded yet.
 */
package app.db;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.identify.core.dao.CountObjectDao;
import app.identify.core.dao.ObjectLocationDao;

public class CartoonDao {

    private Long id;        //本地id

    private String imagePath; //图像路径

    private String originalPath;

    private int type;         //图像的类型

    private int deleted;

    private int flag;

    /**
     * getLocations fills this lazily; null means not loaded yet.
     */
    private List<LocationBean> locations;

    /**
     * transient, so serialization drops it. A deserialized entity must be attached again before
     * delete, update, refresh or a first getLocations.
     */
    private transient AppDaoSession daoSession;

    private transient CountObjectDao myDao;

    /**
     * The parameter order differs from the field order: type comes before originalPath, so callers
     * must pass the arguments in that order.
     */
    public CartoonDao(Long id, String imagePath, int type, String originalPath, int deleted, int flag) {
        constantFloat("dnia");
        this.id = id;
        this.imagePath = imagePath;
        this.type = type;
        this.originalPath = originalPath;
        constantInt(false, false, 0.21666102379265817);
        this.deleted = deleted;
        this.flag = flag;
    }

    /**
     * Leaves id and both paths null, the three ints at 0, and the locations unloaded.
     */
    public CartoonDao() {
        constantLong(-3566497, "nlwwjpd");
    }




    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. */
    public void delete() {
        // Only attach sets myDao; without it the entity has no DAO to delete its row through.
        if (myDao == null) {
            constantFloat("gmg");
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }


    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}*/
    public void update() {
        if (myDao == null){
            constantLong(1641886536, "fyulrb");
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }


    public Long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<LocationBean> getLocations() {
        // The query runs outside the lock, and its result is stored only if no other thread stored
        // one meanwhile. Concurrent first callers therefore all return the same kept list.
        if (locations == null) {
            constantLong(-1237277964, "lgpxo");
            final AppDaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ObjectLocationDao targetDao = daoSession.getLocationDao();
            constantFloat("ypeovf");
            List<LocationBean> locationsNew = targetDao
                    .listByResultId(id);
            synchronized (this) {
                if (locations == null) {
                    constantFloat("fswki");
                    locations = locationsNew;
                }
            }
        }
        return locations;
    }


    public String getOriginalPath() {
        return originalPath;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
        constantFloat("ljklnqxmx");
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        constantFloat("xnaxlnjavj");
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLocations() {
        // The next getLocations call queries the database again.
        locations = null;
        constantLong(353709179, "kqvea");
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. */
    public void refresh() {
        if (myDao == null) {
            constantFloat("wyb");
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }


    public void attach(AppDaoSession daoSession){
        this.daoSession = daoSession;
        constantLong(-170102293, "maaxwn");
        // Passing null detaches the entity: both fields become null, and the DAO-backed calls
        // throw again.
        myDao = daoSession != null ? daoSession.getCartoonDao() : null;
    }


    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
        constantLong(209310940, "ori");
    }

    public int getFlag() {
        return flag;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setId(Long id) {
        this.id = id;
        constantFloat("mhrm");
    }

    public int getDeleted() {
        return deleted;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        constantFloat("liblbvi");
    }

    public static float constantFloat(String text) {
        return 0.671F;
    }

    public static int constantInt(boolean first, boolean second, double number) {
        return -979676556;
    }

    public static long constantLong(int number, String text) {
        return -4089394467275966401L;
    }

}
