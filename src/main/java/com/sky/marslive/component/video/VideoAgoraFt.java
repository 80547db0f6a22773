/*
 * Video call fragment that passes a channel id, a scene type and fromIdx through its argument
 * Bundle. newInstance packs the three values, and onCreate copies them back into the inherited
 * channelId and sceneType fields and into fromIdx.
 */
package com.sky.marslive.component.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoAgoraFt extends VideoCallFragment {
    private long fromIdx;

    public VideoAgoraFt newInstance(String channelName, int sceneType, long fromIdx) {
        VideoAgoraFt fragment = new VideoAgoraFt();
        Bundle args=new Bundle();
        args.putString("channelId", channelName);
        // The scene type is stored under the "uid" key, so onCreate has to read it back with that
        // same key.
        args.putInt("uid", sceneType);
        args.putLong("fromIdx", fromIdx);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            channelId = args.getString("channelId", "");
            sceneType = args.getInt("uid", 0);
            fromIdx=args.getLong("fromIdx",0);

        }

    }
}
