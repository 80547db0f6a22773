/*
 * Static holder that exposes one register method for AudioPlayer playback callbacks.
 */
package app.util2;

public abstract class CallbackRegistry {

    // 空实现，不保存回调
    public static void register(AudioPlayer.PlaybackCallback callback) {}

}
