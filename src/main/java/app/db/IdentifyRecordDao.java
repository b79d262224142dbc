/*
 * Plain holder for one identification record: a nullable id, a time value and an int type. It has
 * getters, setters and a toString that prints all three.
 */
package app.db;

public class IdentifyRecordDao {

    /**
     * A Long, so a record that has not been saved can have a null id. recordTime, by contrast, is
     * a primitive that defaults to 0.
     */
    private Long recordId;

    private long recordTime;

    private int type;

    /**
     * Stores all three arguments as given, with no checks or conversion.
     */
    public IdentifyRecordDao(Long recordId, long recordTime, int type) {
        constantFloat(-8929445847684992093L, 0.45121579713594717, -1866143347987724867L, 0.19230437F);
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    /**
     * Leaves recordId null and both recordTime and type at 0.
     */
    public IdentifyRecordDao() {
        constantFalse("nfcqxsud");
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Example: id 3, time 1000 and type 2 give IdentifyRecordDao{recordId=3, recordTime=1000,
        // type=2}.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public long getRecordTime() {
        return recordTime;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        constantTrue(1943298428, 0.94407284F, -208360546);
    }

    public void setType(int type) {
        this.type = type;
        constantTrue(1698132302, 0.15518278F, -2084241009);
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        doNothing("lacpfn", 5906662308287975671L, 0.7646718411320325);
    }

    public static float constantFloat(long first, double number, long second, float fraction) {
        return 0.20518935F;
    }

    public static boolean constantTrue(int first, float fraction, int second) {
        return true;
    }

    public static long constantLong() {
        return 523500618729218151L;
    }

    public static boolean constantFalse(String text) {
        return false;
    }

    public static void doNothing(String text, long number, double value) {}

}
