/*
 * Serves one JSON file from an ApiStandIn server and checks that FileDownloader fetches
 * Url.getImage of that path into a temp file with the same bytes. The listener is called
 * asynchronously, so a latch counted down by both onSuccess and onFail lets the test wait, then
 * read the result flag.
 */
package app.util2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.sky.marslive.framework.network.Url;
import com.sky.marslive.rehttp.OnDownloadListener;
import com.sky.standin.api.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class FileDownloaderTest {
    private ApiStandIn server;

    @After
    public void stop() {
        // server stays null if start threw, so stop is guarded.
        if (server != null) server.stop();
    }

    /** An effect package list fetched from the static host (Url.getImage) lands in the file asked for. */
    @Test
    public void downloadsFromTheStaticHost() throws Exception {
        server = ApiStandIn.start(0);
        byte[] content = "{\"list\":[{\"id\":30}]}".getBytes(StandardCharsets.UTF_8);
        server.putFile("/style/30.json", content);
        File target = File.createTempFile("effects", ".json");
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous listener set a flag the test reads later, because
        // captured locals must be effectively final.
        boolean[] ok = {false};

        FileDownloader.INSTANCE.download(Url.getImage("/style/30.json"), target.getPath(), new OnDownloadListener() {
            @Override
            public void onSuccess(File file) {
                ok[0] = true;
                done.countDown();
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFail() {
                done.countDown();
            }
        });

        // A timeout fails the test here instead of hanging it. A failure callback still releases
        // the latch but leaves ok false.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(ok[0]);
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }
}
