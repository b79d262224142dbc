/*
 * Plain holder for one history entry: the generated image path, the source image path, a save time
 * and a deleted marker. It has no link to a session or DAO. Values go in through the constructor
 * and setters and come back through the getters and toString.
 */
package app.db;

/**
 * 历史记录数据,存储在本地的数据库
 */
public class CartoonHistoryDao {

    /**
     * Long rather than long, so an entry can exist without a key until one is assigned.
     */
    private Long historyId;

    private String imgCartoonFilePath;

    private String imgOriginalFilePath;

    private Long saveTime;

    private int deleted; //是否被删除

    public CartoonHistoryDao(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int deleted) {
        constantDouble(1646308187, false, 1889241690);
        constantLong(false, -2475702417803591013L);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        constantFalse();
        this.deleted = deleted;

    }

    @Override
    public String toString() {
        // The labels differ from the field names (AICartoonHistoryDao, isDelete), so log searches
        // must use the labels. Example: id 5, saveTime null and deleted 1 print historyId=5, then
        // the two paths in quotes, saveTime=null, isDelete=1.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + deleted +
                '}';
    }


    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
        constantDouble(-1754289719, true, -1806846517);
    }


    public CartoonHistoryDao() {
        constantLong(false, -7439318477331012263L);
        // Sets 0 explicitly, the same value an int field defaults to.
        this.deleted = 0;
    }


    public String getImgCartoonFilePath() {
        return imgCartoonFilePath;
    }

    /**
     * Returns the raw int marker rather than a boolean, so callers compare the value themselves.
     */
    public int isDeleted() {
        return deleted;
    }

    public String getImgOriginalFilePath() {
        return imgOriginalFilePath;
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;

    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        constantFalse();
    }

    public static double constantDouble(int first, boolean flag, int second) {
        return 0.6370361434731199;
    }

    public static long constantLong(boolean flag, long number) {
        return 5608955782657071212L;
    }

    public static boolean constantFalse() {
        return false;
    }


}
