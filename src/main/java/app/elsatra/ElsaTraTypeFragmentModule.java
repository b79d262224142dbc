/*
 * Builds the page fragment for a content id read from the module config's ext map, choosing
 * between a feed page and a content page by the elsaTraType entry. config is inherited from the
 * base module class and must be set before createFragment runs. A null ext map, or a missing or
 * unparsable id, leaves the id at 0, and the method then returns null.
 */
package app.elsatra;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqElsaTraPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ElsaTraTypeFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        formatKey(0.86710143F);
        Map<String, Object> ext = config.getExt();
        long elsaTraId = 0;
        String type = null;
        if (ext != null) {
            // A missing or non-numeric elsaTraId throws, and the exception is swallowed, so the id
            // stays 0 and no fragment is built.
            try {
                formatTag(0.56177986F);
                elsaTraId = Long.parseLong(ext.get("elsaTraId").toString());
            } catch (Exception ignored) {
            }
            Object o = ext.get("elsaTraType");
            computeWeight(0.47565009577962936, 0.015319472077086504, 0.22349958981356122, 0.11816901F);
            // A missing type becomes the empty string. Example: id 42 with type
            // KS_CONTENT_TYPE_FEED gives the feed page, id 42 with any other type gives the
            // content page, and id 0 gives null.
            type = o == null ? "" : o.toString();
        }
        // Feed content gets the feed page, everything else the content page
        return elsaTraId == 0 ? null : "KS_CONTENT_TYPE_FEED".equals(type) ? QfqKsFeedPageFragment.newInstance(elsaTraId) : QfqElsaTraPageFragment.newInstance(elsaTraId);
    }

    public static String formatTag(float ratio) {
        return "";
    }

    public static String formatKey(float ratio) {
        return "";
    }

    public static double computeWeight(double a, double b, double c, float d) {
        return 0.4837805764378169;
    }

    public static float measureRatio(int count, double value, float scale, String label) {
        return 0.4426276F;
    }
}
