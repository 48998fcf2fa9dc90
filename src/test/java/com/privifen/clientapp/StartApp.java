/*
 * Starts StandIns before the app so that they are up before it starts, and stops them in finally
 * whether or not the run fails. The idle time is given in seconds and turned into milliseconds, so
 * the default 10 gives 10000. NATIVE graphics mode lets the screenshot hold drawn pixels, and
 * -Dstart.out moves the output folder from target/start.
 */
package com.privifen.clientapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standins.StandIns;

/**
 * The app's start under Robolectric (README): starts the stand-ins of stubs/, runs MainActivity with
 * the Application of the manifest, idles the main looper for -Dstart.seconds (default 10) and writes
 * the screen as a PNG and the view tree as text. Drives nothing. Not a test: surefire runs it only
 * when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIns standIns = StandIns.start();
        try {
            AppHarness app = AppHarness.start();
            app.idle(Long.getLong("start.seconds", 10L) * 1000);
            File dir = new File(System.getProperty("start.out", "target/start"));
            dir.mkdirs();
            File png = new File(dir, "screen.png"), tree = new File(dir, "views.txt");
            // The screenshot is taken after idling, so it shows whatever screen the app reached in
            // that time.
            app.screenshot(png.getPath());
            Files.write(tree.toPath(), app.tree().getBytes(StandardCharsets.UTF_8));
            System.out.println("screen: " + png.getAbsolutePath());
            System.out.println("view tree: " + tree.getAbsolutePath());
        } finally {
            standIns.stop();
        }
    }
}
