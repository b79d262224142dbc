/*
 * Launches the app through StartApp.launch with no Activity name, then checks the screen the
 * launcher chain ends on and the screenshot file written for it.
 */
package com.ixletra.fastscan;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start command's launch: the launcher's chain is followed to the screen a user sees first, reported and shot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.startServer();
    }

    @Test
    public void launchShowsThePrivacyPageOnTheFirstStartAndSavesAScreenshot() throws Exception {
        // Deleting the screenshot first means the length check below passes only if this launch
        // wrote the file.
        new File("target/start-screen.png").delete();
        Activity shown = StartApp.launch(null);
        // On a first start the chain must end on the privacy page, and that page must still be
        // showing, not finishing.
        assertEquals("app.privacy.PrivacyActivity", shown.getClass().getName());
        assertFalse(shown.isFinishing());
        assertTrue(new File("target/start-screen.png").length() > 0);
    }
}
