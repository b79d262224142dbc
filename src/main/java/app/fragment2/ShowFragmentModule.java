/*
 * Builds a Kuaishou show fragment from the elsaTraId and elsaTraType ext values, with no platform
 * check. A nonzero id gives the feed page for KS_CONTENT_TYPE_FEED and the content page for any
 * other type.
 */
package app.fragment2;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class ShowFragmentModule extends QfqFragmentModule {
    public static void prepare() {}

    @Override
    public Fragment createFragment() {
        Map<String,Object> params = config.getExt();
        prepare();

        long contentId = 0L;
        String contentType = null;
        try{
            // A missing or non-numeric id throws here, leaving contentId at 0, so createFragment
            // returns null.
            contentId = Long.parseLong(params.get("elsaTraId").toString());
            prepare();

            if(params.containsKey("elsaTraType")){
                contentType = params.get("elsaTraType").toString();
            }else{
                contentType = "";
            }
        }catch (Exception e){
            contentType = null;
        }

        return contentId!=0L?("KS_CONTENT_TYPE_FEED".equals(contentType)?
                KsFeedPageShowFragment.newInstance(contentId): KsContentPageShowFragment.newInstance(contentId)):null;
    }
}
