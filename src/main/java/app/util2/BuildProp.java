/*
 * Reads the system build.prop file from the device root directory into a Properties object and
 * answers lookups from it. Each load call rereads the file, and an unreadable file surfaces as an
 * IOException.
 */
package app.util2;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProp {
    private final Properties props = new Properties();

    public String getProperty(String key, String defValue) {
        return props.getProperty(key, defValue);
    }

    private BuildProp() throws IOException {
        final File file = new File(Environment.getRootDirectory(), "build.prop");
        final FileInputStream in = new FileInputStream(file);
        try {
            // The stream is closed in finally, even when parsing fails.
            props.load(in);
        } finally {
            in.close();
        }
    }

    public static BuildProp load() throws IOException {
        return new BuildProp();
    }
}
