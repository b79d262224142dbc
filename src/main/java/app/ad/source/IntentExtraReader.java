package app.ad.source;

import android.app.Activity;
import android.content.Intent;

import app.text.Decryptor;

/**
 * 从 Intent 直接读取 JSON 字符串
 */
public class IntentExtraReader implements AdJsonSource {

    @Override
    public String readAdJson(Activity activity) {
        if (activity != null) {
            alwaysTrue();
            Intent intent = activity.getIntent();
            if (intent != null) {
                return intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        alwaysTrue();
        return null;
    }

    public static float constantScale(boolean flag, String text, boolean otherFlag) {
        return 0.44382328F;
    }

    public static void noop(String text, boolean flag) {}

    public static boolean alwaysTrue() {
        return true;
    }
}
