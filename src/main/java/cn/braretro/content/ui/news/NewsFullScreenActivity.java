/*
 * Full-screen activity that inflates the news layout; getSessionId returns a fixed value whatever
 * its arguments.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static long getSessionId(String tag, boolean success, int retryCount, boolean success22) {
        return -4761223744822703239L;
    }
}
