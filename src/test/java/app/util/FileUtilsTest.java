/*
 * Tests the file helpers against Robolectric's app cache. It writes a stream to a temp file,
 * copies it to a name taken from a URL and reads it back, appends to a text file and reads it
 * back, and checks the text form of MD5.encrypt.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sky.marslive.rehttp.security.MD5;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void downloadedFileIsWrittenCopiedAndFoundUnderItsUrlName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = FileUtils.getCacheFile(context, "fire_resource_temp");
        String temp = new File(dir, "a.svga").getPath();
        IoUtils.writeToFile(new ByteArrayInputStream("gift".getBytes(StandardCharsets.UTF_8)), temp);
        String dest = FileUtils.getCacheFile(context, "fire_resource") + File.separator
                + FileUtils.fromUrl("https://cdn.example/gift/a.svga?v=3");

        assertTrue(FileUtils.copyFile(temp, dest));
        assertArrayEquals("gift".getBytes(StandardCharsets.UTF_8), FileUtils.readBytes(dest));
        // Copying from a source that does not exist returns false instead of throwing.
        assertFalse(FileUtils.copyFile(new File(dir, "missing").getPath(), dest));
        // The local name keeps the last path segment and drops the query, so ...face.zip?t=1 ends
        // in face.zip.
        assertTrue(FileUtils.getLocalPath("https://cdn.example/e/face.zip?t=1").endsWith(File.separator + "face.zip"));
    }

    @Test
    public void shieldListGrowsByAppendAndReadsBack() throws Exception {
        String path = FileUtils.getCacheFile(RuntimeEnvironment.getApplication(), "/") + File.separator + "shield";
        assertTrue(IoUtils.appendToFile(path, "12,"));
        assertTrue(IoUtils.appendToFile(path, "34,"));
        // Both appends land in the same file in order, so the read returns "12,34,".
        assertEquals("12,34,", IoUtils.read(path));
        // A null path makes appendToFile return false.
        assertFalse(IoUtils.appendToFile(null, "56,"));
    }

    @Test
    public void md5IsLowerCaseHexOfUtf8() {
        // The expected values are MD5 digests as lower-case hex. The last one checks that
        // non-ASCII text is hashed from its UTF-8 bytes.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.encrypt(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.encrypt("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5.encrypt("中文"));
    }
}
