package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the Tencent LiteAV SDK's live-play listener (host video SDK, not served by any registry).
 * Receives the play events of {@link TXLivePlayer} (and of {@link TXVodPlayer} when set with setPlayListener).
 */
public interface ITXLivePlayListener {

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
