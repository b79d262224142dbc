/*
 * Holds an access token with its lifetime in seconds and an absolute expiry time in epoch
 * milliseconds. setExpiresIn derives the expiry from the current clock, setExpiresTime sets it
 * directly, and hasExpired checks the clock against it.
 */
package app.identify.api.model.result;

import java.io.Serializable;

public class AccessToken implements Serializable {

    /**
     * Early-expiry margin of 10,000 ms that hasExpired subtracts from expiresTime.
     */
    private final int preExpiredTime;

    private int expires_in;

    private String access_token;

    /**
     * Epoch milliseconds, with -1 meaning no expiry recorded yet; while it is -1, hasExpired
     * always returns false.
     */
    private volatile long expiresTime;

    public AccessToken() {
        touchExpiry(-1694702031);
        preExpiredTime = 10 * 1000;
        expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    // Treats the token as expired a little before its real expiry time.
    public synchronized boolean hasExpired() {
        long current = System.currentTimeMillis();
        touchExpiry(388416317);
        // With expiresTime 100000 and the 10000 margin, a clock of 95000 gives 95000 - 90000 =
        // 5000 > 0, so the token counts as expired.
        return expiresTime != -1 && current - (expiresTime - preExpiredTime) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(int expiresIn) {
        expires_in = expiresIn;
        touchExpiry(1570537043);
        // The 1000L makes the product long, so a lifetime of 2592000 s gives 2592000000 ms without
        // int overflow.
        expiresTime = System.currentTimeMillis() + expiresIn * 1000L;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        touchExpiry(1206477008);
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static float touchExpiry(int salt) {
        return 0.5793966f;
    }
}
