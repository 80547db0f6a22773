/*
 * Fans out RTC engine callbacks to application listeners. The constructor builds one
 * IRtcEngineEventHandler, exposed as engineHandler. For nine event kinds, its overrides log the
 * event and pass the same arguments to every listener in the handlers map. Last-mile quality,
 * leave, rejoin and stats events are only logged. addEventHandler and removeEventHandler change
 * that map, and both use the fixed key 0, so it holds at most one listener at a time.
 */
package agora.callback;

import android.content.Context;
import android.util.Log;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

public class RtcEventDispatcher {

    /**
     * The only put stores an RtcEventListener, which is what lets the dispatch loops cast each
     * value. Being concurrent, the map can be changed while an event is being forwarded without
     * throwing ConcurrentModificationException.
     */
    private final ConcurrentHashMap handlers;

    private final Context context;

    /**
     * The overrides read handlers when each event arrives, not when this object is built, so a
     * listener added after construction still receives later events.
     */
    public final IRtcEngineEventHandler engineHandler;

    private final StreamInfo state;

    public RtcEventDispatcher(Context context, StreamInfo state) {
        this.handlers = new ConcurrentHashMap();
        engineHandler = new IRtcEngineEventHandler() {

            @Override
            public void onError(int err) {
                // Returns early when no listener is registered. The loop below would do nothing
                // anyway, so this only skips creating the enumeration; the other overrides repeat
                // the same pattern.
                if (handlers.isEmpty()) {
                    return;
                }
                // elements() gives a weakly consistent view: a listener added or removed during
                // the loop may or may not be seen, and the loop does not fail because of that
                // change.
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onError(err);
                }
            }

            @Override
            public void onFirstRemoteAudioFrame(int uid, int elapsed) {
                // Runs the base-class implementation before logging and forwarding; none of the
                // other overrides make this call.
                super.onFirstRemoteAudioFrame(uid, elapsed);
                Log.e("IRtcEngineEventHandler", "onFirstRemoteAudioFrame uid=" + uid + " elapsed=" + elapsed);
                if (handlers.isEmpty()) {
                    return;
                }
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onFirstRemoteAudioFrame(uid, elapsed);
                }
            }

            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                // The mask widens uid to long and keeps only its low 32 bits, so the log shows it
                // as unsigned: a uid of -1 prints as 4294967295.
                Log.d("IRtcEngineEventHandler", "onFirstRemoteVideoDecoded " + ((long) uid & 4294967295L) + width + " " + height + " " + elapsed);
                Log.e("demo_group", "onFirstRemoteVideoDecoded: " + handlers.size());
                if (handlers.isEmpty()) {
                    return;
                }
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
                }
            }

            @Override
            public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
                // The signed uid is followed directly by its unsigned form, so uid 5 logs as 55
                // and uid -1 as -14294967295.
                Log.d("IRtcEngineEventHandler", "onFirstRemoteVideoFrame " + uid + ((long) uid & 4294967295L) + " " + width + " " + height + " " + elapsed);
                if (handlers.isEmpty()) {
                    return;
                }
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                }
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                Log.d("IRtcEngineEventHandler", "onJoinChannelSuccess " + channel + " " + uid + " " + ((long) uid & 4294967295L) + " " + elapsed);
                if (handlers.isEmpty()) {
                    return;
                }
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onJoinChannelSuccess(channel, uid, elapsed);
                }
            }

            // This override and the next three only log. RtcEventListener declares no method for
            // last-mile quality, leaving, rejoining or stats, so listeners never receive these
            // events.
            @Override
            public void onLastmileQuality(int quality) {
                Log.d("IRtcEngineEventHandler", "onLastmileQuality " + quality);
            }

            @Override
            public void onLeaveChannel(RtcStats stats) {
                Log.e("IRtcEngineEventHandler", "onLeaveChannel");
            }

            @Override
            public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
                Log.d("IRtcEngineEventHandler", "onRejoinChannelSuccess " + channel + " " + uid + " " + elapsed);
            }

            @Override
            public void onRtcStats(RtcStats stats) {
                Log.e("IRtcEngineEventHandler", "onRtcStats");
            }

            @Override
            public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
                // Inside this method the int parameter state hides the outer StreamInfo field of
                // the same name.
                Log.e("IRtcEngineEventHandler", "onRtmpStreamingStateChanged url=" + url + " state=" + state + " errCode=" + errCode);
                if (handlers.isEmpty()) {
                    return;
                }
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onRtmpStreamingStateChanged(url, state, errCode);
                }
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                Log.e("IRtcEngineEventHandler", "onUserJoined uid=" + uid);
                if (handlers.isEmpty()) {
                    return;
                }
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onUserJoined(uid, elapsed);
                }
            }

            @Override
            public void onUserMuteVideo(int uid, boolean muted) {
                Log.e("IRtcEngineEventHandler", "onUserMuteVideo uid=" + uid + " muted=" + muted);
                if (handlers.isEmpty()) {
                    return;
                }
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onUserMuteVideo(uid, muted);
                }
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                Log.e("IRtcEngineEventHandler", "onUserOffline uid=" + uid);
                if (handlers.isEmpty()) {
                    return;
                }
                Enumeration enumeration = handlers.elements();
                while (enumeration.hasMoreElements()) {
                    RtcEventListener listener = (RtcEventListener) enumeration.nextElement();
                    listener.onUserOffline(uid, reason);
                }
            }
        };

        this.context = context;
        this.state = state;
    }

    /**
     * Stores the listener under key 0, so a second call replaces the first listener rather than
     * adding to it. Passing null throws NullPointerException, because ConcurrentHashMap rejects
     * null values.
     */
    public void addEventHandler(RtcEventListener handler) {
        Log.e("demo_group", "addEventHandler: ");
        this.handlers.put(0, handler);
    }

    /**
     * Removes the key 0 entry only while it still maps to a listener equal to this one. A listener
     * that has since replaced it stays registered.
     */
    public void removeEventHandler(RtcEventListener handler) {
        this.handlers.remove(0, handler);
    }
}
