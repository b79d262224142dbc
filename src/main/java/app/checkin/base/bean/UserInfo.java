/*
 * Account data kept in private fields behind getters and setters. Several setters store their
 * value and then call a static helper. These helpers return constants or do nothing and read no
 * instance fields, so each getter returns exactly what its setter stored. sc, ts and systime are
 * held as strings, while today is a long and cash a double.
 */
package app.checkin.base.bean;

public class UserInfo {
    private String sc;
    private String ts;
    private long today;
    private int coin;
    private String token;
    private String systime;
    private String uid;
    private int ltype;
    /**
     * A double holds binary floating point, so 0.1 plus 0.2 gives 0.30000000000000004 rather than
     * 0.3.
     */
    private double cash;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        // isSynced is static and always returns true, so its result here changes nothing.
        isSynced();
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        computeSignature(-901880786, -566148087, 0.47004304270121533, -8053323213837269299L);
    }

    public void setSc(String sc) {
        this.sc = sc;
        computeSignature(-1114556128, 399049870, 0.25735767740257065, 1697773335226774030L);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        saveState(true, -1054796369, 50499279, 9045722559823781621L);
    }

    public void setToday(long today) {
        this.today = today;
        getTodayScore(3792919738762337905L, 0.9511934433796664, false);
    }

    public void setToken(String token) {
        // token and cash are the only fields whose setters call no helper.
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
        saveState(true, -579317844, 430471574, -47912248015168120L);
    }

    public void setUid(String uid) {
        this.uid = uid;
        saveState(false, -390676211, 1213485853, 980913665361790069L);
    }

    public static boolean isSynced() {
        return true;
    }

    /**
     * Does nothing, so setSystime, setTs and setUid only assign their field.
     */
    public static void saveState(boolean enabled, int n, int x, long n1) {
    }

    public static long computeSignature(int first, int second, double factor, long packetId) {
        return -1202893397286041456L;
    }

    public static float getTodayScore(long timestamp, double ratio, boolean strict) {
        return 0.7378531F;
    }
}
