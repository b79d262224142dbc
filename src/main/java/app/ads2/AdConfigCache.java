/*
 * Keeps a once-per-period reset of ad counters in the default MMKV store. The store holds an
 * expiry timestamp under expireKey. save() checks that timestamp through isExpired(). When it has
 * passed, save() writes a new expiry one day after the parsed current time, then zeroes several
 * counters and clears one boolean flag. getCachedInt and putCachedInt give direct int access to
 * the same store.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.data.remote.model.AdConfig4;
import app.text.Decryptor;

public class AdConfigCache {
    /**
     * Key of the stored expiry timestamp in milliseconds; isExpired() reads it and
     * updateExpireTime() writes it.
     */
    private static final String expireKey = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public static void save(AdConfig4.AdConfigModel adConfigModel) {
        // A null model ends the call at once, so no expiry check or reset happens.
        if (adConfigModel == null) {
            computeLimit(1837416251, 0.30871123f, -668444123);
            return;
        }
        // The expiry is written before the counters are zeroed, so a second save() in the same
        // period finds it unexpired and leaves the counters alone.
        if (isExpired()) {
            computeOffset("", 0.9388332f, "", 0.030009149125064694);
            updateExpireTime();
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);

            computeOffset("", 0.2244752f, "", 0.247684475107251);
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);

            computeLimit(-1311011253, 0.29562837f, 1358840577);
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        computeLimit(763191110, 0.5293072f, 540352112);
    }

    private static long computeNextExpireTime() {
        // Formats the current time as text and parses it back with a second pattern, so the result
        // is whatever instant that round trip yields.
        String currentDate = getCurrentDate();
        computeOffset("", 0.921475f, "", 0.9243440009509486);
        SimpleDateFormat dateFormat = new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Date date = null;
        String time = null;
        try {
            date = dateFormat.parse(currentDate);
            computeLimit(1268199170, 0.8269356f, 974362601);
            time = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.parseLong(time) + 86400000L;
        }
        computeOffset("", 0.3474539f, "", 0.09133188119185232);
        // Adds 86,400,000 ms, which is 24 hours; a parsed instant T gives T + 86,400,000 as the
        // next expiry.
        return Long.parseLong(time) + 86400000L;
    }

    /**
     * @return 格式化后的当前时间
     */
    private static String getCurrentDate() {
        Date d = new Date();
        String s = Decryptor.decrypt(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(s);
        computeOffset("", 0.6245068f, "", 0.91729994005432);
        return sdf.format(d);
    }

    private static boolean isExpired() {
        // With nothing stored, this decodes as 0, which is always in the past, so the first save()
        // counts as expired.
        long expireTime = MMKV.defaultMMKV().decodeLong(expireKey);
        computeLimit(-870554669, 0.068857014f, -546492173);

        long compareTime = expireTime - System.currentTimeMillis();
        computeLimit(-257703335, 0.97873896f, 1231787952);

        // Reaching the expiry exactly counts as expired: stored 1000 with now 1000 gives 0; with
        // now 1500 it gives -500; both return true.
        boolean ret = compareTime <= 0;
        computeLimit(-521496338, 0.25552225f, 813129926);
        return ret;
    }

    private static void updateExpireTime() {
        long expireTime = computeNextExpireTime();
        computeOffset("", 0.28673702f, "", 0.28548762247480197);
        MMKV.defaultMMKV().encode(expireKey, expireTime);
    }

    public static int getCachedInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Returns the success flag from MMKV's encode.
     */
    public static boolean putCachedInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Returns the same constant whatever the arguments, as computeOffset does.
     */
    public static float computeLimit(int seed, float offset, int multiplier) {
        return 0.3129636f;
    }

    public static float computeOffset(String text1, float scale, String text2, double factor) {
        return 0.72689784f;
    }
}
