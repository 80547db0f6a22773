package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tencent LiteAV SDK's video surface view (host video SDK, not served by any registry): a plain
 * FrameLayout on which nothing is rendered, so layouts and the players' setPlayerView keep working.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the surface; the stand-in holds none. */
    public void onDestroy() {
    }
}
