package app.ad.source;

import android.app.Activity;
import android.content.Intent;

import app.text.Decryptor;

/**
 * 从 Intent 读取
 */
public class IntentReader implements AdJsonSource {

    @Override
    public String readAdJson(Activity activity) {
        if (activity != null) {
            alwaysTrue(0.4670617F, 0.32517916F, -1794168724, -1090563988644353304L);
            Intent intent = activity.getIntent();
            if (intent != null) {
                return intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        alwaysTrue(0.8934467F, 0.68305725F, 1309016179, -8998598850714859282L);
        return null;
    }

    public static double constantRatio(boolean flag) {
        return 0.3838707733757609;
    }

    public static long constantStamp(long seed) {
        return 7754535153943172063L;
    }

    public static boolean alwaysTrue(float factor, float weight, int offset, long seed) {
        return true;
    }

    public static String emptyString(String text, boolean flag, boolean otherFlag, double weight) {
        return "";
    }

    public static double constantWeight(long seed, float factor) {
        return 0.7066692867881356;
    }
}
