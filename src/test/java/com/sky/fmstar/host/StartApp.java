package com.sky.fmstar.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Run by {@code ./start} (not by the test suite): starts the app in its host (AppHost) and takes the steps of the
 * system property {@code steps}, then those of standard input, a line at a time until it ends, printing the
 * screen's texts and saving a screenshot (target/start/) after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start(true).steps(System.getProperty("steps", ""));
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
        System.out.println("[start] next steps, one a line (end with Ctrl-D):");
        for (String line; (line = in.readLine()) != null; ) {
            try {
                host.steps(line);
            } catch (IllegalStateException | IllegalArgumentException e) {
                System.out.println("[start] " + e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        host.stop();
    }
}
