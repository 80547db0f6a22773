/*
 * Tests what happens when a transport barrage is tapped. The handler asks through
 * RoomApiListener.showConfirmDialog, and only the answer -1 posts an EventChangeRoom on the
 * default EventBus, carrying the barrage's roomid and anchorid. The test registers itself as a
 * subscriber and collects those events. A barrage naming the room already being watched brings up
 * no dialog.
 */
package app.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.model.AppRoomBarrage;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.busevent.EventChangeRoom;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import listener.RoomApiListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StripBarrageHandlerTest {

    private final List<EventChangeRoom> switches = new ArrayList<>();

    @Subscribe
    public void onEvent(EventChangeRoom event) {
        switches.add(event);
    }

    @Test
    public void transportBarrageAsksFirstAndSwitchesRoomOnlyOnConfirm() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomVM roomVM = new RoomVM(activity.getApplication());
        RoomAnchor current = new RoomAnchor();
        current.setRoomId(7);
        // The watched room is 7, which is the room the second barrage names.
        roomVM.setAnchor(current);
        List<Function1> answers = new ArrayList<>();
        RoomApiListener room = new RoomApiListener() {
            @Override
            public void showUserCard(long userIdx) {
            }

            @Override
            public void showConfirmDialog(String content, Function1 callback) {
                answers.add(callback);
            }
        };
        StripBarrageHandler handler = new StripBarrageHandler(activity, roomVM, null, null, room);
        // Registered only around the try block and unregistered in finally, so the default bus
        // never keeps this test instance after a failure.
        EventBus.getDefault().register(this);
        try {
            handler.onTransportClick(new AppRoomBarrage(
                    "{\"msgtype\":1,\"roomid\":9,\"serverid\":2,\"anchorid\":55,\"fromUser\":{\"idx\":3,\"name\":\"Ann\"}}"));
            assertEquals(1, answers.size());
            // With -2 nothing is posted. With -1 exactly one switch event is posted.
            answers.get(0).invoke(-2);
            assertTrue(switches.isEmpty());
            answers.get(0).invoke(-1);
            assertEquals(1, switches.size());
            // The event's anchor takes roomid 9 and anchorid 55 from the barrage JSON.
            assertEquals(9, switches.get(0).getAnchor().getRoomId());
            assertEquals(55, switches.get(0).getAnchor().getUserIdx());

            // a barrage of the room being watched asks nothing
            handler.onTransportClick(new AppRoomBarrage(
                    "{\"msgtype\":1,\"roomid\":7,\"fromUser\":{\"idx\":3,\"name\":\"Ann\"}}"));
            // The count is still 1 from the first tap.
            assertEquals(1, answers.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
