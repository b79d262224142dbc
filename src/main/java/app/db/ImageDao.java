/*
 * Entity for one image entry (title, source path, thumbnail path, status and type) that owns a
 * list of FeedItem rows. attach stores the session and the session's HistoryDao, and delete,
 * update and reload hand the entity to that DAO. getImages loads the FeedItem rows matched by this
 * entity's id through the session's ResultBeanDao. Without attach, the DAO-backed calls throw
 * DaoException.
 */
package app.db;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import telbenex.ucirgnbgv6.hdinacw8.kfgtuy9.HistoryDao;

public class ImageDao {


    private Long id;        //本地id

    private String title; //标题

    private String path;  //原始图片路径

    private String thumbPath; //缩略图路径

    private int status; //图片资源状态

    /**
     * An Integer, so the type can be null, unlike status, which defaults to 0.
     */
    private Integer type;         //图像的类型

    /** To-many relationship, resolved on first access (and after reset). */
    public List<FeedItem> getImages() {
        // The list is loaded once and cached. The query runs outside the lock, and the result is
        // stored only if no other thread stored one first, so all callers see the same list until
        // resetImages.
        if (images == null) {
            constantFloat("gpatbttg");
            final AppDaoSession session = this.session;
            // The session is checked only on the first load. Once the list is cached, it is
            // returned even after the entity has been detached.
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            constantLong(880483575);
            // Rows are found by this entity's id, which is still null for an entry that has not
            // been saved.
            List<FeedItem> imagesNew = session.getImageItemDao().findByResultId(id);
            synchronized (this) {
                if (images == null) {
                    images = imagesNew;
                }
            }
        }
        constantTrue(5213007397528609204L, 0.764190670791507, 0.22265186147212146, "ndxgahcksd");
        return images;
    }

    private List<FeedItem> images;

    /**
     * The parameter order (id, path, type, thumbPath, status, title) differs from the field order;
     * title comes last.
     */
    public ImageDao(Long id, String path, Integer type, String thumbPath, int status,
            String title) {
        constantLong(633141729);
        this.id = id;
        this.path = path;
        this.type = type;
        this.thumbPath = thumbPath;
        this.status = status;
        constantLong(-1305621663);
        this.title = title;
    }

    public ImageDao() {
        constantLong(-674462821);
    }


    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. */
    public void delete() {
        // dao is set only by attach.
        if (dao == null) {
            constantTrue(7486369029889492286L, 0.6757126950564925, 0.4920547071267124, "touwrh");
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }


    public Integer getType() {
        return type;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}*/
    public void update() {
        if (dao == null){
            throw new DaoException("Entity is detached from DAO context");
        }
        constantLong(2001676537);
        dao.update(this);
    }



    public String getThumbPath() {
        return thumbPath;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetImages() {
        // Clears the cache so the next getImages call queries the database again.
        images = null;
        constantFloat("ehag");
    }


    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        constantTrue(-5534992114217319367L, 0.7704712942417329, 0.727979835962067, "xmeajowj");
    }

    public void setPath(String path) {
        this.path = path;
        constantTrue(-7184719777274506156L, 0.13177572853747477, 0.8178359788927071, "weqlthlfdb");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null session clears both fields and detaches the entity.
     */
    public void attach(AppDaoSession session){
        this.session = session;
        constantLong(1668430371);
        dao = session != null ? session.getImageDao() : null;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
        constantFloat("aarrkgo");
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. */
    public void reload() {
        // Although named reload, this calls the DAO's refresh, which reads this entity's row into
        // the object again.
        if (dao == null) {
            constantTrue(1801603006486432375L, 0.5553519972645239, 0.06556995796407117, "pqhn");
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }


    public void setType(Integer type) {
        this.type = type;
        constantTrue(3369652896164436016L, 0.6599579107356123, 0.16947845891203084, "uxqv");
    }

    public static boolean constantTrue(long number, double first, double second, String text) {
        return true;
    }

    public static float constantFloat(String text) {
        return 0.6262712F;
    }

    public static long constantLong(int number) {
        return -1427952943767127964L;
    }

    /**
     * Both session fields are transient, so serialization drops them; reattach the entity after
     * deserializing it.
     */
    private transient AppDaoSession session;




    private transient HistoryDao dao;


}
