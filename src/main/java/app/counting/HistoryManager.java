/*
 * Holds one process-wide greenDAO session over the history-db.db database and exposes its DAOs,
 * plus a few queries built on them. initSession must run first: until it sets the session, each
 * DAO getter returns null. The daily-limit checks compute today's midnight and last-second bounds,
 * then count the matching rows. The grouped queries first read the distinct createDate values with
 * raw SQL, then load each date's undeleted rows, newest id first, into one group per date.
 */
package app.counting;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.db.AppDaoMaster;
import app.db.AppDaoSession;
import app.db.CartoonDao;
import app.db.CartoonHistoryDao;
import app.db.ImageDao;
import app.db.RareBean;
import app.identify.core.dao.AicartoonHistoryDao;
import app.identify.core.dao.CountObjectDao;
import telbenex.ucirgnbgv6.hdinacw8.kfgtuy9.HistoryDao;
import app.identify.core.dao.IdentifyRecordDao;
import app.identify.core.dao.ObjectLocationDao;
import app.identify.core.dao.RareBeanDao;
import app.identify.core.dao.ResultBeanDao;
import app.model4.ItemGroup;
import app.model4.ItemPanel;

public class HistoryManager {
    private static final String TAG="lrkict7";
    /**
     * setSession writes this field and every DAO getter reads it; volatile makes a session set on
     * one thread visible to readers on other threads.
     */
    private volatile  AppDaoSession session;

    public static  HistoryManager getInstance(){
        return HistoryManager.InstanceHolder.getInstance();
    }
    public AppDaoSession getSession(){
        return session;
    }

    /**
     * Like every DAO getter below, this returns null while no session is set, so callers must
     * check the result.
     */
    public RareBeanDao  getRareItemDao(){
        if(getSession()!=null){
            return getSession().getRareDao();
        }
        return null;
    }
    /**
     * Removes all rows behind the object-history DAO whatever their isDelete flag, unlike
     * queryPage, which reads only rows with isDelete 0.
     */
    public void clearHistory(){
        getObjectHistoryDao().deleteAll();
    }
    public CountObjectDao getCountObjectDao(){
        if(getSession()!=null){
            return getSession().getCartoonDao();
        }
        return null;
    }
    /**
     * Writes the entity back through HistoryDao by its key; it does nothing when no session
     * exists.
     */
    public void updateHistory(ImageDao dao){
        if(getHistoryDao()!=null){
            getHistoryDao().update(dao);
        }
    }
    public AicartoonHistoryDao getObjectHistoryDao(){
        if(getSession()!=null){
            return getSession().getCartoonHistoryDao();
        }
        return null;
    }

    public ObjectLocationDao getLogDao(){
        if(getSession()!=null){
            return getSession().getLocationDao();
        }
        return null;
    }

    /**
     * True only when at least 10 rare-flagged records fall within today; any exception, including
     * a date parsing failure, is printed and yields false.
     */
    public boolean hasRareToday(){
        boolean hasRare=false;
        try {
            RareBeanDao dao = getRareItemDao();
            if (dao != null) {
                // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, so a
                // call at 15:30 gives l at 00:00 of the same date.
                String nowTime= TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                long l=TimeUtils.string2Millis(nowTime,"yyyy-MM-dd");
                //今天的最后一秒
                long endTime=l+ AlarmManager.INTERVAL_DAY-1000;
                QueryBuilder<RareBean> query = getRareItemDao().queryBuilder();
                query.where(RareBeanDao.Properties.isRare.eq(true));
                // between maps to SQL BETWEEN, which includes both ends, so the window runs from l
                // to l+86,399,000 ms (00:00:00 to 23:59:59.000). A record stamped in the last 999
                // ms of the day falls outside it.
                query.where(RareBeanDao.Properties.dateTime.between(l, endTime));
                List<RareBean> queryData=query.build().list();
                if(queryData!=null&&queryData.size()>=10) {
                    hasRare = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return hasRare;
    }


    /**
     * Returns true only when the two latest records by dateTime exist and neither is flagged rare.
     * For example, [false, false] gives true and [true, false] gives false. With fewer than two
     * records the result is false.
     */
    public boolean hasTwoContinuousRare(){
        boolean hasRare=false;
        if(getRareItemDao()!=null){
            QueryBuilder<RareBean> query = getRareItemDao().queryBuilder();
            query.orderDesc(RareBeanDao.Properties.dateTime);
            query.limit(2);
            List<RareBean> queryData=query.build().list();
            if(queryData!=null&&queryData.size()==2){
                int tempCount=0;
                for(RareBean rareBean:queryData){
                    if(rareBean.isRare()){
                        tempCount++;
                    }
                }
                if(tempCount==0){
                    //最近2次都不是稀有
                    hasRare=true;
                }
            }
        }
        return hasRare;
    }

    public void setSession(AppDaoSession session) {
        this.session = session;
    }
    /**
     * page is 1-based: page 2 with pageCount 20 skips 20 rows and returns up to 20 undeleted rows,
     * highest historyId first. Any exception, including a null DAO before initSession, is printed
     * and null is returned.
     */
    public List<CartoonHistoryDao> queryPage(int page, int pageCount){
        List<CartoonHistoryDao> queryData=null;
        try {
            QueryBuilder<CartoonHistoryDao> historyDaoQueryBuilder = getObjectHistoryDao().queryBuilder();
            historyDaoQueryBuilder.where(AicartoonHistoryDao.Properties.isDelete.eq(0))
                    .offset((page - 1) * pageCount)
                    .limit(pageCount)
                    .orderDesc(AicartoonHistoryDao.Properties.historyId);
            queryData = historyDaoQueryBuilder.build().list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return queryData;
    }
    /**
     * Only a call made while no session exists opens the database; later calls keep the existing
     * session. getWritableDb opens or creates the file and lets HistoryOpenHelper run onUpgrade
     * when the schema version has risen.
     */
    public void initSession(Context context){
        if(HistoryManager.getInstance().getSession()==null){
            HistoryOpenHelper helper=new HistoryOpenHelper(context,"history-db.db");
            org.greenrobot.greendao.database.Database db = helper.getWritableDb();
            AppDaoMaster daoMaster = new AppDaoMaster(db);
            HistoryManager.getInstance().setSession(daoMaster.newSession());
        }
    }

    public ResultBeanDao getSettingDao() {
        if(getSession()!=null){
            return getSession().getImageItemDao();
        }
        return null;
    }

    public void deleteObjectHistory(CartoonHistoryDao objectDao) {
        getObjectHistoryDao().delete(objectDao);
    }

    /**
     * Returns null with no session or when no dates are found. Otherwise it returns one ItemGroup
     * per distinct createDate, in descending createDate order. A date whose rows are all flagged
     * deleted produces no group.
     */
    @SuppressLint("Range")
    public List<ItemGroup> queryGroupedCountDates(){
        List<ItemGroup> result=null;
        CountObjectDao historyDao = getCountObjectDao();
        if(historyDao==null){
            return null;
        }else{
            // GROUP BY collapses the rows to one per createDate value, so rows dated A, A and B
            // give two labels.
            String sql="select "+ CountObjectDao.Properties.createDate.columnName+" from COUNT_OBJECT_HISTORY_DAO group by "+ HistoryDao.Properties.createDate.columnName+" order by "+ HistoryDao.Properties.createDate.columnName+" desc";
            Cursor cursor = getCountObjectDao().getDatabase().rawQuery(sql,null);
            List<String> queryData=null;
            if(cursor!=null){
                queryData=new ArrayList<>();
                while (cursor.moveToNext()){
                    String createTime=cursor.getString(cursor.getColumnIndex(CountObjectDao.Properties.createDate.columnName));
                    queryData.add(createTime);
                }
                // The cursor is closed once it has been read, and the date list is complete before
                // any per-date query runs.
                cursor.close();
            }
            if(queryData!=null&&queryData.size()>0){
                result=new ArrayList<>();
                for (String createDate:queryData){
                    // Each date costs one more query, so N distinct dates take N+1 queries in all.
                    QueryBuilder<CartoonDao> historyDaoQueryBuilder = getCountObjectDao().queryBuilder();
                    historyDaoQueryBuilder.where(CountObjectDao.Properties.isDelete.eq(0));
                    historyDaoQueryBuilder.where(CountObjectDao.Properties.createDate.eq(createDate));
                    historyDaoQueryBuilder.orderDesc(CountObjectDao.Properties.id);
                    List<CartoonDao> queryDate = historyDaoQueryBuilder.build().list();
                    if(queryDate!=null&&queryDate.size()>0){
                        ItemGroup group=new ItemGroup();
                        group.setLabel(createDate);
                        group.setItems(queryDate);
                        result.add(group);
                    }
                }
            }
        }
        return result;
    }

    public void updateCountObject(CartoonDao objectDao) {
        if(getCountObjectDao()!=null){
            getCountObjectDao().update(objectDao);
        }
    }

    public IdentifyRecordDao getIdentifyDao() {
        if(getSession()!=null){
            return getSession().getIdentifyRecordDao();
        }
        return null;
    }


    /**
     * Same two-step grouping as queryGroupedCountDates, but over HISTORY_DAO rows, producing
     * ItemPanel objects titled by createDate.
     */
    @SuppressLint("Range")
    public List<ItemPanel> queryGroupedHistory(){
        List<ItemPanel> result=null;
        HistoryDao historyDao = getHistoryDao();
        if(historyDao==null){
            return null;
        }else{
            String sql="select "+ HistoryDao.Properties.createDate.columnName+" from HISTORY_DAO group by "+ HistoryDao.Properties.createDate.columnName+" order by "+ HistoryDao.Properties.createDate.columnName+" desc";
            Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql,null);
            List<String> queryData=null;
            if(cursor!=null){
                queryData=new ArrayList<>();
                while (cursor.moveToNext()){
                    String createTime=cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                    queryData.add(createTime);
                }
                cursor.close();
            }
            if(queryData!=null&&queryData.size()>0){
                result=new ArrayList<>();
                for (String createDate:queryData){
                    QueryBuilder<ImageDao> historyDaoQueryBuilder = getHistoryDao().queryBuilder();
                    historyDaoQueryBuilder.where(HistoryDao.Properties.isDelete.eq(0));
                    historyDaoQueryBuilder.where(HistoryDao.Properties.createDate.eq(createDate));
                    historyDaoQueryBuilder.orderDesc(HistoryDao.Properties.id);
                    List<ImageDao> queryDate = historyDaoQueryBuilder.build().list();
                    if(queryDate!=null&&queryDate.size()>0){
                        ItemPanel group=new ItemPanel();
                        group.setTitle(createDate);
                        group.setItems(queryDate);
                        result.add(group);
                    }
                }
            }
        }
        return result;
    }


    public HistoryDao getHistoryDao() {
        if(getSession()!=null){
            return getSession().getImageDao();
        }
        return null;
    }

    /**
     *
     * @param type 记录类型
     * @param limitTimes 限制的次数，今天该类型的记录数达到该次数时返回true
     */
    public boolean hasEnoughIdentify(int type,int limitTimes){
        // Counts records of the given type stamped between today's 00:00:00 and 23:59:59.000, the
        // same window as hasRareToday. The result is true once the count reaches limitTimes, so a
        // limitTimes of 0 or less is true whenever the query succeeds. With no session, or on any
        // exception, the result is false.
        boolean enough=false;
        try {
            if (getIdentifyDao() != null) {
                String nowTime= TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                long l=TimeUtils.string2Millis(nowTime,"yyyy-MM-dd");
                //今天的最后一秒
                long endTime=l+ AlarmManager.INTERVAL_DAY-1000;
                QueryBuilder<app.db.IdentifyRecordDao> query = getIdentifyDao().queryBuilder();

                query.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));
                query.where(IdentifyRecordDao.Properties.type.eq(type));
                List<app.db.IdentifyRecordDao> queryData=query.build().list();
                if(queryData!=null&&queryData.size()>=limitTimes) {
                    enough = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return enough;
    }

    /**
     * The JVM creates the instance when this holder class is first initialised, on the first
     * getInstance call, so creation is lazy and happens once without locking.
     */
    public static class InstanceHolder {
        private static HistoryManager instance=new HistoryManager();
        public static HistoryManager getInstance(){
            return instance;
        }
    }

    private HistoryManager() {
    }

}
