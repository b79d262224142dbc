package com.ixletra.fastscan;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start command's launch: the named screen is built, resumed, reported and shot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launchShowsTheNamedScreenAndSavesAScreenshot() throws Exception {
        new File("target/start-screen.png").delete();
        Activity shown = StartApp.launch("junk0.primary.screens.TextActivity");
        assertEquals("junk0.primary.screens.TextActivity", shown.getClass().getName());
        assertFalse(shown.isFinishing());
        assertTrue(new File("target/start-screen.png").length() > 0);
    }
}
