/*
 * Checks that PlayerController picks its player from the URL given to initPlayer. An rtmp stream
 * plays through the live player and reports to the ITXLivePlayListener, while an .mp4 plays
 * through the VOD player and reports to the ITXVodPlayListener. Each test idles the main looper so
 * that posted play events reach the listener before the assertions read them. In every case the
 * single event heard after play is 2004.
 */
package app.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps each play event code in arrival order and ignores network status.
     */
    private static ITXLivePlayListener liveEvents(List<Integer> events) {
        return new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                events.add(event);
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        };
    }

    @Test
    public void liveStreamReportsPlayBeginAndStops() {
        PlayerController player = new PlayerController();
        List<Integer> events = new ArrayList<>();
        player.initPlayer(context, "rtmp://live.example/room/1.flv");
        player.setPlayListener(liveEvents(events));
        player.play("rtmp://live.example/room/1.flv");
        // Play events arrive through the main looper, so it must be drained before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(2004), events);
        assertTrue(player.isPlaying());
        player.stop(true);
        assertFalse(player.isPlaying());
    }

    @Test
    public void mp4GoesToTheVodPlayerWhoseListenerHearsIt() {
        PlayerController player = new PlayerController();
        List<Integer> vodEvents = new ArrayList<>();
        player.initPlayer(context, "https://cdn.example/guide.mp4");
        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer p, int event, Bundle param) {
                vodEvents.add(event);
            }

            @Override
            public void onNetStatus(TXVodPlayer p, Bundle status) {
            }
        });
        player.play("https://cdn.example/guide.mp4");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(2004), vodEvents);
    }

    @Test
    public void liveModeIgnoresTheVodListenerAndNothingPlaysBeforeInit() {
        PlayerController player = new PlayerController();
        // isPlaying returns a Boolean that is null before initPlayer, which is why this uses
        // assertNull rather than assertFalse.
        assertNull(player.isPlaying());

        List<Integer> vodEvents = new ArrayList<>();
        // An empty URL at init gives live mode. The rtmp play below therefore goes to the live
        // player, and the VOD listener hears nothing.
        player.initPlayer(context, "");
        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer p, int event, Bundle param) {
                vodEvents.add(event);
            }

            @Override
            public void onNetStatus(TXVodPlayer p, Bundle status) {
            }
        });
        player.play("rtmp://live.example/room/2.flv");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(vodEvents.isEmpty());
        assertTrue(player.isPlaying());
    }
}
