package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text and stream files: read a whole text file, write a stream to a file, append text.
 * Reads and stream writes throw IOException to the caller; an append reports failure.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** The whole text (UTF-8) of the file at {@code path}. */
    public static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    public static String readFileByPath(String path) throws IOException {
        return read(path);
    }

    /** Writes everything the stream gives to the file at {@code path}, replacing it. */
    public static void writeToFile(InputStream in, String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("Directory " + parent + " create fail");
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
    }

    /** Adds the text (UTF-8) at the end of the file at {@code path}, making the file if needed; false when it fails. */
    public static boolean appendToFile(String path, String text) {
        if (path == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(text);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
