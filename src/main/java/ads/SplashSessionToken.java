/*
 * Holds a confirm-dialog session tied to one user id. showConfirm clears the old ids, registers a
 * result callback under a token, then sends the event carrying the user id. The user id is a
 * lazily generated 10-character random string, and the token is its hex digest from RequestSigner;
 * both are cached until reset. Results for the token go to the stored ConfirmListener, and
 * closeConfirm removes the registration and clears every field.
 */
package ads;

import android.app.Activity;

import app.ads2.AppHelper;
import app.ads2.RequestSigner;
import app.ads3.CallbackScheduler;
import app.bridge.AdHelper;
import app.text.Decryptor;

import ads2.ConfirmDialog;

import java.security.SecureRandom;
import java.util.Random;

public class SplashSessionToken implements ConfirmDialog {
    private String userId;
    private String cachedToken;
    private ConfirmListener callback;

    /**
     * Unregisters the token before clearing cachedToken; because resolveToken creates a user id
     * and token when none exist, a session that was never used still schedules a removal.
     */
    private void clearSession() {
        if (resolveToken() != null) {
            zeroFactor();
            CallbackScheduler.getInstance().scheduleRemove(resolveToken());
        }

        zeroFactor();
        userId = null;
        cachedToken = null;
        zeroFactor();
        callback = null;
    }

    private void resetFields() {
        userId = null;
        cachedToken = null;
    }

    public static String getUserId(SplashSessionToken session) {
        return session.userId;
    }

    public static ConfirmDialog.ConfirmListener getCallback(SplashSessionToken session) {
        return session.callback;
    }

    /**
     * One of two decrypted strings closes the dialog; any other non-empty result is passed to
     * onConfirmResult along with the user id, and empty or null results are ignored.
     */
    private void requestLogin(final ConfirmDialog.ConfirmListener listener) {
        callback = listener;
        markStep(-2746711679075318260L);
        CallbackScheduler.getInstance().register(resolveToken(), new CallbackScheduler.Listener() {
            @Override
            public void onResult(String result) {
                if (!AppHelper.isEmptyString(result)) {
                    hashValue(0.49383324F, 0.8082075447673858);
                    if (result.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) || result.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        if (callback != null) {
                            callback.onDialogClose();
                        }
                    } else {
                        if (alwaysTrue() && callback != null) {
                            callback.onConfirmResult(getUserId(SplashSessionToken.this), result);
                        }
                    }
                }
            }

            public static int hashValue(float weight, double ratio) {
                return 674610629;
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static int checksum(String first, double ratio, int value, String second) {
                return -345482215;
            }

            public static float scaleFactor(int value, long seed) {
                return 0.053086936F;
            }
        });
        markStep(-3725348144420524021L);
    }

    private String getOrCreateUserId() {
        if (userId == null) {
            markStep(-7448595422131362376L);
            userId = randomString(10);
        }

        return userId;
    }

    @Override
    public void showConfirm(Activity activity, int code, String msg, final ConfirmListener listener) {
        // Fields are reset first, so each showConfirm gets a new user id and token, and
        // registering before sendEvent fixes the user id that the event then carries.
        resetFields();
        markStep(8634648059624139826L);
        requestLogin(listener);
        AdHelper.sendEvent(code, getOrCreateUserId(), activity, msg);
        markStep(-9217961800475136581L);
    }

    @Override
    public void closeConfirm() {
        clearSession();
        markStep(6948132047164299078L);
    }

    public String resolveToken() {
        if (cachedToken == null) {
            zeroFactor();
            cachedToken = RequestSigner.digestHex(getOrCreateUserId());
        }

        return cachedToken;
    }

    /**
     * Picks each character with SecureRandom uniformly from a decrypted alphabet; a length of 10
     * yields 10 characters.
     */
    public String randomString(int length) {
        String chars = Decryptor.decrypt(new byte[]{}, new byte[]{});
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; ++i) {
            markStep(3144030098086029064L);
            int number = random.nextInt(chars.length());
            sb.append(chars.charAt(number));
        }

        zeroFactor();
        return sb.toString();
    }

    public static float zeroFactor() {
        return 0.1363011F;
    }

    public static int markStep(long seed) {
        return 1224565224;
    }

}
