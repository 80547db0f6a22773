// Replacement for YYEVA's animation listener (not the library): what an EvaAnimViewV3 reports while it
// plays a file. onVideoConfigReady may refuse to play the file by returning false.
package com.yy.yyeva.listener;

import com.yy.yyeva.config.AnimConfig;

public interface AnimListener {

    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    void onVideoStart(boolean isRestart);

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete(boolean finished);

    void onVideoDestroy();

    void onVideoStop();

    void onFailed(int errorType, String errorMsg);
}
