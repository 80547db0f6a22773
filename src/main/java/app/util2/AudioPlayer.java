/*
 * Plays sounds through one shared static MediaPlayer, so every start method first releases
 * whatever was playing and then replaces it. Raw resources are created already prepared and start
 * at once. Remote URLs are prepared asynchronously and only start in the prepared callback, which
 * is also when the caller's onStart runs. The completion listeners release the player, and
 * pausePlayback and resumePlayback act on that same shared instance.
 */
package app.util2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public abstract class AudioPlayer {
    private static MediaPlayer player;
    private static boolean paused;

    /**
     * Starts the shared field rather than the passed player; onStart is reported even when the
     * field is null.
     */
    private static void onPrepared(PlaybackCallback callback, final MediaPlayer mediaPlayer) {
        if (player != null) {
            player.start();
        }
        if (callback != null) {
            callback.onStart();
        }
    }

    private static boolean onPlayError(final MediaPlayer mediaPlayer, int what, int extra) {
        if (player != null) {
            player.reset();
            player.release();
        }
        return false;
    }

    private static void onCompletion(PlaybackCallback callback, final MediaPlayer mediaPlayer) {
        if (player != null) {
            player.release();
            player = null;
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    public interface PlaybackCallback {
        void onStart();

        void onFinish();
    }

    public static void playResourceOnce(final Context context, final int resourceId, final PlaybackCallback callback) {
        playResource(context, resourceId, callback, false);
    }

    private static boolean onRawError(final MediaPlayer mediaPlayer, int what, int extra) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        return false;
    }

    /**
     * Clearing the field here means a later release or pause sees no player and returns at once.
     */
    private static void onRawCompletion(PlaybackCallback callback, MediaPlayer mediaPlayer) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * MediaPlayer.create returns null when the resource cannot be opened, so setLooping then
     * throws and the catch only releases. With loop true the completion listener does not fire, so
     * the player stays until the next release.
     */
    public static void playResource(final Context context, final int resourceId, final PlaybackCallback callback, final boolean loop) {
        try {
            release();
            player = MediaPlayer.create(context, resourceId);
            player.setLooping(loop);
            player.setOnErrorListener((mp, what, extra) -> onRawError(mp, what, extra));
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(mp -> onRawCompletion(callback, mp));
            player.start();
        } catch (Exception e) {
            release();
        }
    }

    /**
     * No listeners are set, so this player is kept until the next play call or release.
     */
    public static void playSoundEffect(Context context, int resourceId) {
        try {
            release();
            player = MediaPlayer.create(context, resourceId);
            player.setLooping(false);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void play(String url) {
        playUrl(url, null);
    }

    /**
     * A null or empty URL returns without touching the current player. If setDataSource or
     * prepareAsync fails, the player is released and onFinish is reported without onStart.
     */
    public static void playUrl(String url, final PlaybackCallback callback) {
        if (url == null || url.length() == 0) {
            return;
        }
        try {
            release();
            player = new MediaPlayer();
            player.setDataSource(url);
            player.setOnPreparedListener(mp -> onPrepared(callback, mp));
            player.setOnErrorListener((mp, what, extra) -> onPlayError(mp, what, extra));
            player.setOnCompletionListener(mp -> onCompletion(callback, mp));
            player.prepareAsync();
        } catch (Exception ignored) {
            release();
            if (callback != null) {
                callback.onFinish();
            }
        }
    }

    /**
     * Only restarts after pausePlayback has set the flag; this method does not clear it.
     */
    public static void resumePlayback() {
        if (player != null && paused) {
            player.start();
        }
    }

    /**
     * isPlaying throws IllegalStateException on a player in an invalid state, so that exception is
     * ignored and the field is still cleared.
     */
    public static void release() {
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.release();
        } catch (IllegalStateException ignored) {
        }
        player = null;
    }

    /**
     * Pausing a stopped or missing player does nothing and leaves the flag unchanged.
     */
    public static void pausePlayback() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }
}
