package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent LiteAV SDK's video-on-demand player (native video engine, licensed, not served by
 * any registry; not rebuilt). It decodes and shows nothing: starting a play with a URL reports the SDK's
 * "play begin" event (2004) on the main thread to both listeners; the video's length and position stay 0,
 * as they are before the real player has read a file. An empty URL is refused with -1.
 */
public class TXVodPlayer {

    /** The SDK's event code for "the video started playing". */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener playListener;
    private ITXVodPlayListener vodListener;
    private TXCloudVideoView view;
    private boolean playing;
    private boolean loop;
    private boolean mute;
    private int renderMode;
    private float position;
    private int session;

    public TXVodPlayer(Context context) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.playListener = listener;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.vodListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playing = true;
        position = 0;
        final int current = ++session;
        main.post(() -> {
            if (current != session || !playing) {
                return;
            }
            if (playListener != null) {
                playListener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
            if (vodListener != null) {
                vodListener.onPlayEvent(this, PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastImage) {
        playing = false;
        session++;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = session > 0;
    }

    public void seek(float seconds) {
        position = Math.max(0, Math.min(seconds, getDuration()));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Length in seconds: 0, as nothing is read. */
    public float getDuration() {
        return 0;
    }

    public float getCurrentPlaybackTime() {
        return position;
    }
}
