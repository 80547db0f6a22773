/*
 * Lifecycle-aware service that lazily creates one ChatMessageFloatView on the first non-null start
 * command and reuses it afterwards. Each later start shows the latest message only when the view
 * reports its end status. Destroying the service slides the view out.
 */
package com.sky.marslive.framework.services;

import android.content.Intent;

import androidx.lifecycle.LifecycleService;

/**
 * 聊天的浮动消息服务
 */

public final class ChatMessageFloatService extends LifecycleService {
    private ChatMessageFloatView floatView;


    @Override
    public void onDestroy() {
        if (floatView != null)
        floatView.slideOut();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Restarts delivered with a null intent neither create nor update the view.
        if (intent != null) {
            if (floatView == null)
                floatView = new ChatMessageFloatView(this);

            if (floatView != null && floatView.getEndStatus())
                if (floatView != null) floatView.showLatestMessage();
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
