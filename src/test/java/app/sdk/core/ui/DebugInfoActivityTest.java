package app.sdk.core.ui;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.sdk.core.R;

import static org.junit.Assert.assertEquals;

/** The debug page: seven quick taps on the WeChat row clear the login and ask for a restart. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoActivityTest {

    @Test
    public void sevenQuickTapsClearTheWeChatLogin() {
        DebugInfoActivity activity = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        View wechatRow = activity.findViewById(R.id.toogle_wechat_tv);
        for (int i = 0; i < 7; i++) {
            wechatRow.performClick();
        }
        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());
    }
}
