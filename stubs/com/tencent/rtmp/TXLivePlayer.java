package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent LiteAV SDK's live-stream player (native video engine, licensed, not served by any
 * registry; not rebuilt). It decodes and shows nothing: starting a play with a URL reports the SDK's
 * "play begin" event (2004) on the main thread, so the room's code hides its loading view; an empty URL is
 * refused with -1 and reports nothing, as the SDK does.
 */
public class TXLivePlayer {

    /** The SDK's event code for "the stream started playing". */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private boolean playing;
    private boolean mute;
    private int session;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public int startLivePlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playing = true;
        final int current = ++session;
        main.post(() -> {
            if (current == session && playing && listener != null) {
                listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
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

    public boolean isPlaying() {
        return playing;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
