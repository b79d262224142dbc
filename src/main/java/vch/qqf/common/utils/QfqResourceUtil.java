package vch.qqf.common.utils;

import android.content.Context;

import app.ui.ResourceHelper;

/**
 * Resource ids by name (through app/ui/ResourceHelper).
 */
public class QfqResourceUtil {

    /**
     * The id of the mipmap with this name; 0 when there is none.
     */
    public static int getMipmapId(Context context, String name) {
        return ResourceHelper.getMipmapId(context, name);
    }
}
