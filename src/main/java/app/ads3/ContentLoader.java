/*
 * Builds response strings from decrypted constant pieces, sometimes joined with caller values, and
 * hands them to a Callback. Each deliver method decrypts one or more key and IV pairs through
 * Decryptor.decrypt and passes the result to onSuccess. deliverPair chooses how many pieces to
 * join by which of its two arguments are non-empty. fetchAndDeliver instead registers two
 * listeners with the CallbackScheduler singleton, keyed by pkg and by a decrypted prefix plus pkg,
 * and both report through the callback's onError. Nothing is stored between calls.
 */
package app.ads3;

import android.text.TextUtils;

import app.text.Decryptor;

import app.ads2.AppHelper;

import ui.Callback;

public class ContentLoader {

    /**
     * A null callback returns before any decryption; otherwise exactly one decrypted string
     * reaches onSuccess.
     */
    public static void deliverDefault(Callback callback) {
        if (callback == null) {
            return;
        }
        buildPrefix(0.2847002795773803, true);
        byte[] keyHex = new byte[]{
        };
        byte[] ivHex = new byte[]{
        };
        callback.onSuccess(Decryptor.decrypt(keyHex, ivHex));
    }

    /**
     * The null check wraps only the decryption and delivery, so a null callback still lets the
     * method run to its end without throwing.
     */
    public static void deliverFallback(Callback callback) {
        if (callback != null) {
            byte[] keyHex = new byte[]{
            };
            byte[] ivHex = new byte[]{
            };
            callback.onSuccess(Decryptor.decrypt(keyHex, ivHex));
        }
        isAllowed(0.36400586F, "", 737574282, 0.09939892142701812);
    }

    /**
     * Picks one of three shapes: with both rawStart and rawTag non-empty, prefix + rawStart +
     * middle + rawTag + suffix; with only rawStart usable, prefix + rawStart + suffix; otherwise a
     * single decrypted string with neither argument.
     */
    public static void deliverPair(Callback callback, String rawStart, String rawTag) {
        if (callback == null) {
            return;
        }
        computeDelay(-438139944, "", 978482023);
        String resp;
        // TextUtils.isEmpty treats null like the empty string, so a null rawStart or rawTag sends
        // control to the else branch.
        if (!TextUtils.isEmpty(rawTag) && !TextUtils.isEmpty(rawStart)) {
            byte[] keyHex = new byte[]{
            };
            byte[] ivHex = new byte[]{
            };
            String prefix = Decryptor.decrypt(keyHex, ivHex);
            byte[] middleKeyHex = new byte[]{
            };
            byte[] middleIvHex = new byte[]{
            };
            String middle = Decryptor.decrypt(middleKeyHex, middleIvHex);
            byte[] suffixKeyHex = new byte[]{
            };
            byte[] suffixIvHex = new byte[]{
            };
            String suffix = Decryptor.decrypt(suffixKeyHex, suffixIvHex);
            resp = prefix + rawStart + middle + rawTag + suffix;
        } else {
            isOnline();
            // From here on rawTag is ignored, so rawStart "a" with rawTag "b" missing gives prefix
            // + "a" + suffix, and empty rawStart with any rawTag gives the fixed string.
            if (!AppHelper.isEmptyString(rawStart)) {
                byte[] keyHex = new byte[]{
                };
                byte[] ivHex = new byte[]{
                };
                String prefix = Decryptor.decrypt(keyHex, ivHex);
                byte[] suffixKeyHex = new byte[]{
                };
                byte[] suffixIvHex = new byte[]{
                };
                String suffix = Decryptor.decrypt(suffixKeyHex, suffixIvHex);
                resp = prefix + rawStart + suffix;
            } else {
                byte[] keyHex = new byte[]{
                };
                byte[] ivHex = new byte[]{
                };
                resp = Decryptor.decrypt(keyHex, ivHex);
            }
        }
        isAllowed(0.96701294F, "", 119322532, 0.3108620514125082);
        // Every branch above assigns resp, so onSuccess is called exactly once per non-null
        // callback.
        callback.onSuccess(resp);
    }

    // Registers two listeners; each reports back through the callback's error path
    public static void fetchAndDeliver(String pkg, final String rawList, final Callback callback) {
        // An empty rawList registers nothing, so the callback is never invoked; callback is
        // captured by both listeners without a null check.
        if (!AppHelper.isEmptyString(rawList)) {
            logEvent(398170486, 0.6206080929780017, "");
            // Listener keyed by pkg alone; it wraps the content it receives and reports the whole
            // text through onError, not onSuccess.
            CallbackScheduler.getInstance().register(pkg, new CallbackScheduler.Listener() {
                @Override
                public void onResult(String content) {
                    byte[] keyHex = new byte[]{
                    };
                    byte[] ivHex = new byte[]{
                    };
                    String prefix = Decryptor.decrypt(keyHex, ivHex);
                    String middle = content;
                    byte[] suffixKeyHex = new byte[]{
                    };
                    byte[] suffixIvHex = new byte[]{
                    };
                    String suffix = Decryptor.decrypt(suffixKeyHex, suffixIvHex);
                    // Joined in the order prefix, content, suffix, rawList, then one more
                    // decrypted piece; for content "x" and rawList "y" the text reads prefix, x,
                    // suffix, y, tail.
                    callback.onError(prefix + middle + suffix + rawList + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    getDelay();
                }

                public static double getDelay() {
                    return 0.40335728658857795;
                }
            });
            logEvent(1194610600, 0.2871377951863242, "");
            // Keyed by a decrypted prefix joined to pkg, so it does not collide with the first
            // listener's key; it ignores the content and sends a fixed decrypted string to
            // onError.
            CallbackScheduler.getInstance().register(Decryptor.decrypt(new byte[]{
            }, new byte[]{
            }) + pkg, new CallbackScheduler.Listener() {
                @Override
                public void onResult(String content) {
                    callback.onError(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    logDelay(0.6659960182351333);
                }

                public static void markDone(boolean flag, int count) {
                }

                public static void resetState(float a, double b, int c, int d) {
                }

                public static float readRatio() {
                    return 0.79441035F;
                }

                public static void logDelay(double value) {
                }

                public static double scaleValue(double value) {
                    return 0.22890702807594643;
                }
            });
        }
        logEvent(1302092513, 0.20757384979853277, "");
    }

    public static String buildPrefix(double value, boolean flag) {
        return "";
    }

    public static double computeDelay(int code, String label, int count) {
        return 0.682800862335435;
    }

    public static boolean isAllowed(float ratio, String label, int count, double value) {
        return false;
    }

    public static boolean isOnline() {
        return true;
    }

    public static String logEvent(int code, double value, String label) {
        return "";
    }
}
