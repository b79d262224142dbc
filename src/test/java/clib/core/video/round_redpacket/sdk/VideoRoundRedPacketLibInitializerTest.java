package clib.core.video.round_redpacket.sdk;

import static org.junit.Assert.assertEquals;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragment2.KsShowModule;
import app.fragment2.ShowFragmentModule;
import vch.qqf.common.module.IQfqModule;

/**
 * The startup provider, as the app's start runs it, lets the initializer register its tab modules.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRoundRedPacketLibInitializerTest {

    /**
     * The manifest's initializer registers the three show modules by name.
     */
    @Test
    public void theInitializerRegistersItsModules() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixletra.fastscan.androidx-startup");
        assertEquals(KsShowModule.class, IQfqModule.moduleMap.get("native_cjs_show"));
        assertEquals(KsShowModule.class, IQfqModule.moduleMap.get("native_switch_show"));
        assertEquals(ShowFragmentModule.class, IQfqModule.moduleMap.get("native_ks_show"));
    }
}
