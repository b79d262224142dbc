/*
 * Picks the fragment for a show page. Off the kuaishou platform it returns CsjShowFragment, unless
 * the callback code is 20010. Otherwise it builds a Kuaishou page from the elsaTraId and
 * elsaTraType ext values. A nonzero id gives the feed page when the type is KS_CONTENT_TYPE_FEED,
 * and the content page for any other type, including a missing one.
 */
package app.fragment2;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import app.sdkcore.ServiceLocator;

import vch.qqf.common.module.QfqFragmentModule;

public class KsShowModule extends QfqFragmentModule {
    public static long warmUp(float a, double b, long c, boolean d) {
        return -2375999256290006944L;
    }

    @Override
    public Fragment createFragment() {
        if (!"kuaishou".equalsIgnoreCase(ServiceLocator.getPlatformConfig().getPlatform())) {
            warmUp(0.28987336f, 0.11197785701992613, -8928623958655921037L, true);
            if (!"20010".equals(ServiceLocator.getInstance().getCallback().getCode())) {
                return CsjShowFragment.newInstance();
            }
        }
        Map<String, Object> params = config.getExt();

        long contentId = 0L;
        String contentType = null;
        try {
            warmUp(0.923196f, 0.012987529493991956, -2985585516369799254L, false);
            // A missing or non-numeric elsaTraId throws here, leaving contentId at 0 so null is
            // returned.
            contentId = Long.parseLong(params.get("elsaTraId").toString());

            // If the id parsed but reading the type throws, contentType becomes null and the
            // content page is used.
            if (params.containsKey("elsaTraType")) {
                contentType = params.get("elsaTraType").toString();
            } else {
                contentType = "";
            }
        } catch (Exception ignored) {
            contentType = null;
        }
        warmUp(0.97798437f, 0.7261484786396291, -1716459153473087810L, false);

        // Example: elsaTraId "42" with type KS_CONTENT_TYPE_FEED gives the feed page for 42. An id
        // of "0" gives null, the same as an unparsable one.
        return contentId != 0L
                ? "KS_CONTENT_TYPE_FEED".equals(contentType) ? KsFeedPageShowFragment.newInstance(contentId) : KsContentPageShowFragment.newInstance(contentId)
                : null;
    }
}
