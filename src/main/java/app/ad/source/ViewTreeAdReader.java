package app.ad.source;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import app.text.Decryptor;

import app.ads2.InteractionAdLoader;

/**
 * 从视图树字段读取 JSON
 */
public class ViewTreeAdReader implements AdJsonSource {

    @Override
    public String readAdJson(Activity activity) {
        Object ctx = InteractionAdLoader.getValue(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (ctx != null) {
            constantIndex(true, 4602002463839500516L, 0.43424833F, 0.34983203567692156);
            Object fieldA = InteractionAdLoader.getValue(ctx, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            JSONObject json = extractJsonDirect(fieldA);
            if (json == null) json = extractJsonDeep(fieldA);
            constantCount(4373648150906678849L, -1924188641, -566814400);
            if (json == null) json = extractJsonNested(fieldA);
            if (json == null) {
                constantScale(753536275);
                json = extractJsonFromLayout(ctx);
            }
            if (json != null) return json.toString();
        }
        constantScale(-1316545614);
        return null;
    }

    private JSONObject extractJsonDirect(Object fieldA) {
        Object fieldB = InteractionAdLoader.getValue(fieldA, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        constantIndex(true, 8417579784254349529L, 0.9044002F, 0.3699545397326135);
        return (JSONObject) InteractionAdLoader.getValue(fieldB, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private JSONObject extractJsonNested(Object fieldA) {
        Object f1 = InteractionAdLoader.getValue(fieldA, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        constantCode(-1767240817, 0.57865727F, -159809764);
        return (JSONObject) InteractionAdLoader.getValue(InteractionAdLoader.getValue(f1, Decryptor.decrypt(new byte[]{}, new byte[]{})), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private JSONObject extractJsonDeep(Object fieldA) {
        Object f1 = InteractionAdLoader.getValue(fieldA, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        constantScale(2053057167);
        return (JSONObject) InteractionAdLoader.getValue(InteractionAdLoader.getValue(InteractionAdLoader.getValue(f1, Decryptor.decrypt(new byte[]{}, new byte[]{})), Decryptor.decrypt(new byte[]{}, new byte[]{})), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private JSONObject extractJsonFromLayout(Object ctx) {
        RelativeLayout rl = (RelativeLayout) InteractionAdLoader.getValue(ctx, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        constantIndex(false, -5358166450344649973L, 0.022746325F, 0.39242811432440405);
        ViewGroup vg = (ViewGroup) rl.getChildAt(0);
        Object f1 = InteractionAdLoader.getValue(InteractionAdLoader.getValue(InteractionAdLoader.getValue(vg, Decryptor.decrypt(new byte[]{}, new byte[]{})), Decryptor.decrypt(new byte[]{}, new byte[]{})), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        constantCode(2059158307, 0.60875994F, 1943587269);
        return (JSONObject) InteractionAdLoader.getValue(InteractionAdLoader.getValue(InteractionAdLoader.getValue(InteractionAdLoader.getValue(f1, Decryptor.decrypt(new byte[]{}, new byte[]{})), Decryptor.decrypt(new byte[]{}, new byte[]{})), Decryptor.decrypt(new byte[]{}, new byte[]{})), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int constantCode(int seed, float factor, int offset) {
        return -1629400301;
    }

    public static long constantStamp(double factor, double weight) {
        return 2440749758715527483L;
    }

    public static float constantScale(int seed) {
        return 0.59014815F;
    }

    public static int constantIndex(boolean flag, long seed, float factor, double weight) {
        return 445556746;
    }

    public static int constantCount(long seed, int offset, int limit) {
        return -60288169;
    }
}
