package com.sky.fmstar.host;

import android.media.MediaRecorder;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * The device's microphone (registered in robolectric.properties): a recording the app stops is written to the file it
 * named, as a recorder does (Robolectric's recorder writes none); the room is quiet, so it holds a second of silence.
 */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (getOutputPath() == null) return;
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(new byte[16000]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
