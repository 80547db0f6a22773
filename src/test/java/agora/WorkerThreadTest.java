/*
 * Robolectric tests that run WorkerThread instances against each other and record the callbacks
 * their RtcEventDispatcher forwards. Each test starts a worker, waits until its engine exists,
 * registers recorders, joins a channel, then idles the main looper so queued callbacks are
 * delivered before the asserts. The first test checks the order in which one member sees its own
 * join and a second worker joining, showing video and leaving. The second test checks that
 * removing one listener leaves the other still listening.
 */
package agora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import agora.callback.LevelTable;
import agora.callback.RtcEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkerThreadTest {

    /** Records what RtcEventDispatcher forwards. */
    static class Recorder implements RtcEventListener {
        /**
         * Only the callbacks the tests assert on append an entry; the rest do nothing, so they
         * never appear in the list.
         */
        final List<String> events = new ArrayList<>();
        public void onError(int err) { events.add("error " + err); }
        public void onFirstRemoteAudioFrame(int uid, int elapsed) { }
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) { events.add("video " + uid); }
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) { }
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) { events.add("joined " + channel + " " + uid); }
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) { events.add("rtmp " + state); }
        public void onUserJoined(int uid, int elapsed) { events.add("user " + uid); }
        public void onUserMuteVideo(int uid, boolean muted) { }
        public void onUserOffline(int uid, int reason) { events.add("offline " + uid); }
    }

    /**
     * The engine is checked only after waitForReady returns; a null engine fails the test at this
     * point.
     */
    private static WorkerThread ready() {
        WorkerThread worker = new WorkerThread(RuntimeEnvironment.getApplication());
        worker.start();
        worker.waitForReady();
        assertNotNull(worker.getRtcEngine());
        return worker;
    }

    @Test
    public void joiningAChannelReachesTheListenerAndAPeerIsSeenComingAndGoing() {
        WorkerThread worker = ready();
        Recorder recorder = new Recorder();
        worker.getEventDispatcher().addEventHandler(recorder);
        worker.configEngine(1, LevelTable.levels[6]);
        worker.joinChannel("12345", 12);
        // Callbacks reach the listener through the main looper, so it is idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12345", worker.getStreamInfo().channel);

        WorkerThread peer = ready();
        peer.joinChannel("12345", 345);
        shadowOf(Looper.getMainLooper()).idle();
        peer.leaveChannel("12345");
        shadowOf(Looper.getMainLooper()).idle();

        // Compared in order: own join, the peer's join, its first decoded video, then its going
        // offline.
        assertEquals(List.of("joined 12345 12", "user 345", "video 345", "offline 345"), recorder.events);
        worker.leaveChannel("12345");
    }

    @Test
    public void aReplacedListenerIsNotRemovedByTheOldOne() {
        WorkerThread worker = ready();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        worker.getEventDispatcher().addEventHandler(first);
        worker.getEventDispatcher().addEventHandler(second);
        // Only the first recorder is removed; the second, added after it, must still get the join.
        worker.getEventDispatcher().removeEventHandler(first);
        worker.joinChannel("777", 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), first.events);
        assertEquals(List.of("joined 777 7"), second.events);
        worker.leaveChannel("777");
    }
}
