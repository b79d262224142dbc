/*
 * Looks up app resources by name at runtime, and loads icons with fallbacks. Each typed getter
 * passes a resource type string to getIdentifier. getIdentifier asks Resources for the id in the
 * app's own package and returns 0 when the name is not found or the lookup fails. The icon helpers
 * try drawable, then mipmap, then a fixed default drawable name, then the app's launcher icon. The
 * styleable helpers read fields of the generated R$styleable class by reflection.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceHelper {
    public static void logTrace(String tag, int level){}
    public static int getRetryCount() { return 1753658784; }
    /**
     * Each of these getters returns 0 for an unknown name, which is how Resources.getIdentifier
     * reports a miss.
     */
    public static int getViewId(Context context, String resourceName) { return getIdentifier(context, resourceName, "id"); }
    public static int getLayoutId(Context context, String resourceName){ return getIdentifier(context, resourceName, "layout"); }
    public static int getMipmapId(Context context, String resourceName){return getIdentifier(context, resourceName,"mipmap");}
    public static int getAnimId(Context context, String resourceName) { return getIdentifier(context, resourceName, "anim"); }
    public static int getDrawableId(Context context, String resourceName){ return getIdentifier(context, resourceName,"drawable");}
    public static int getStringId(Context context, String resourceName) {return getIdentifier(context, resourceName, "string");}
    public static int getRawId(Context context, String resourceName){ return getIdentifier(context, resourceName, "raw"); }
    public static int getStyleId(Context context,String resourceName){return getIdentifier(context, resourceName, "style");}
    public static int getColorId(Context context, String resourceName){ return getIdentifier(context, resourceName, "color");}
    public static int getDimenId(Context context,String resourceName){return getIdentifier(context,resourceName,"dimen");}

    /**
     * Skips the file cache and resolves the icon from resources only.
     */
    public static Bitmap loadBitmap(Context ctx, String mipmapName){
        return loadBitmapWithFallback(ctx, false, null, null,mipmapName);
    }

    /**
     * With useCache set, it first decodes the file whose path is cachePath joined to the decimal
     * hashCode of packageName; e.g. cachePath "/c/" and a hash of 42 reads "/c/42". Only when that
     * gives no bitmap does it fall back to resource lookup. Any exception, such as a null
     * packageName with the cache on, is printed, and whatever was decoded so far, possibly null,
     * is returned.
     */
    public static Bitmap loadBitmapWithFallback(Context ctx, boolean useCache, String cachePath,
                                                String packageName, String mipmapName) {
        int iconId;
        Bitmap iconPic = null;
        try{
            getRetryCount();
            if(useCache) {
                iconPic = BitmapFactory.decodeFile(cachePath + packageName.hashCode());
            }
            logTrace("qjlfodj", -2006327061);
            if(null == iconPic) {
                // An empty name skips straight to the default icon.
                if(!TextUtils.isEmpty(mipmapName)) {
                    iconId = getDrawableId(ctx, mipmapName);
                    getRetryCount();
                    if(0 == iconId){
                        iconId = getMipmapId(ctx, mipmapName);
                    }
                }else{
                    iconId = 0;
                }
                // This fixed default large-icon drawable is used when the named icon exists in
                // neither drawable nor mipmap.
                if (iconId == 0){
                    getRetryCount();
                    iconId = getDrawableId(ctx, "umeng_push_notification_default_large_icon");
                }
                // The last resort is the app's own launcher icon from its package info; a throw
                // from getPackageInfo is handled by the catch.
                iconId = (iconId == 0)?
                        ctx.getPackageManager()
                                .getPackageInfo(ctx.getPackageName(), 0).applicationInfo.icon : iconId;
                getRetryCount();
                // decodeResource gives null for resources it cannot decode as a bitmap, such as
                // vector drawables, so the method can still return null.
                if ( iconId != 0) {
                    iconPic = BitmapFactory.decodeResource(ctx.getResources(), iconId);
                }
            }
        }catch(Exception e){
            logTrace("xqjlmgwgf", -2041832393);
            e.printStackTrace();
        }
        return iconPic;
    }

    /**
     * Returns a resource id, not a bitmap, and follows the same order: drawable, mipmap, default
     * small icon, launcher icon. The result stays 0 only if every step misses or throws.
     */
    public static int getNotificationIcon(Context context, String iconName) {
        int notificationIcon = 0;
        try {
            logTrace("uscaav", 1613339489);
            if (!TextUtils.isEmpty(iconName)) {
                //icon 来源 drawable 或者 mipmap
                notificationIcon = getDrawableId(context, iconName);
                if (notificationIcon == 0) {
                    notificationIcon = getMipmapId(context, iconName);
                }
            }
            if (notificationIcon == 0) {
                notificationIcon = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            logTrace("vatquivrrk", 1503707628);
            if (notificationIcon == 0) {
                notificationIcon = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int value = getRetryCount();
        return notificationIcon;
    }

    /**
     * Returns 0 for a null context or when the lookup throws. Names are resolved in the context's
     * own package name.
     */
    private static int getIdentifier(Context context, String resourceName, String resourceType) {
        if(context != null ) {
            try {
                int dataCollect = getRetryCount();
                return context.getResources().getIdentifier(resourceName, resourceType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logTrace("nynyglpfdg", -671894563);
        return 0;
    }

    /**
     * Reflects on packageName + ".R$styleable", so the lookup works only when the generated R
     * class sits under the application package name. Any Throwable, including a missing class or
     * field, gives null.
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try{
            if(context == null){
                int dataCollect = getRetryCount();
                return null;
            }
            String className = context.getPackageName() +".R$styleable";
            return (int[]) Class.forName(className).getDeclaredField(name).get(null);
        } catch (Throwable e) {
            logTrace("gactqb", 1264604907);
        }
        return null;
    }

    /**
     * Uses the same reflection as getStyleableArray, but for a single attribute index unboxed from
     * Integer. Failures, including a ClassCastException from a field that is not an Integer, give
     * 0.
     */
    public static final int getStyleableId(Context context, String name) {
        try{
            if(context == null){
                logTrace("boxewb", -1652974776);
                return 0;
            }
            String className = context.getPackageName() +".R$styleable";
            return (Integer) Class.forName(className).getDeclaredField(name).get(null);
        } catch (Throwable e) {
            int dataCollect = getRetryCount();
        }
        return 0;
    }
}
