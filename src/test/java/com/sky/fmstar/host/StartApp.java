package com.sky.fmstar.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Run by {@code ./start} (not by the test suite): starts the app in its host (AppHost) and takes the steps of the
 * system property {@code steps}, printing the screen's texts and saving a screenshot (target/start/) after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.start(true).steps(System.getProperty("steps", ""));
    }
}
