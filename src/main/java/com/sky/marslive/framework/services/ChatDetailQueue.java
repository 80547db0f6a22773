package com.sky.marslive.framework.services;

import com.sky.marslive.model.prop.ChatDetailInfo;

import java.util.ArrayDeque;

/**
 * Incoming chat messages waiting for the floating message view, shown first in, first out.
 */
public class ChatDetailQueue {

    public static final ChatDetailQueue instance = new ChatDetailQueue();

    private final ArrayDeque<ChatDetailInfo> pending = new ArrayDeque<>();

    public static ChatDetailQueue getInstance() {
        return instance;
    }

    public synchronized void enqueue(ChatDetailInfo info) {
        pending.addLast(info);
    }

    /** The oldest waiting message, or null when none waits. */
    public synchronized ChatDetailInfo dequeue() {
        return pending.pollFirst();
    }

    public synchronized boolean hasPending() {
        return !pending.isEmpty();
    }
}
