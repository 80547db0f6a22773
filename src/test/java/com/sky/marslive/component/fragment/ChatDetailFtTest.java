/*
 * Drives a private chat through the app's screens and checks both what the room server received
 * and what the message list shows. The static send helper types into the chat input and fires
 * Enter. It is public so other tests can send chat lines the same way. The single test runs in one
 * order: Bob's first message arrives before the message tab opens, then Ann sends two texts and a
 * photo, goes back, and Bob replies. The recorded outgoing messages are checked by position, so
 * the order of the sends matters.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import com.sky.fmstar.host.Album;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.standin.room.RoomServerStandIn;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Private chat from the message tab: text and image out, stored, the other user's reply with its unread badge. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailFtTest {

    /**
     * Sends whatever is in the input by firing only an ENTER key-up on it. The test expects a
     * blank string to be dropped rather than sent.
     */
    public static void send(AppHost host, String text) throws Exception {
        EditText input = (EditText) host.find("et_input");
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Gives the app one second to hand the message to the room server before the caller checks
        // messagesTo.
        host.settle(1);
    }

    @Test
    public void textsAndAnImageGoOutAreStoredAndTheReplyShowsUnread() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
            AppHost.online();
            long bob = host.api.addUser("886", "912000001", "pw", "Bob", 1);
            // Delivered before the message tab is opened, so the conversation row must already
            // carry Bob's name, his text and an unread count of "1".
            RoomServerStandIn.deliverMessage(bob, ann, 1, "hi Ann");
            host.steps("tap:cl_bottom_im");
            List<String> shown = host.texts();
            assertTrue(shown.toString(), shown.containsAll(List.of("Bob", "hi Ann", "1")));

            host.steps("tap:Bob");
            Activity chat = host.front();
            assertEquals("ChatDetailActivity", chat.getClass().getSimpleName());
            // Three spaces count as empty: the next check expects nothing to have reached Bob.
            send(host, "   ");
            assertTrue(RoomServerStandIn.messagesTo(bob).isEmpty());
            send(host, "hello Bob");
            send(host, "second");
            // Picking a photo needs the camera and media-read permissions; without them the picker
            // at tv_im_image would not open the photo list.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
            Album.addPhoto("red", 40, 30, 0xcc2222);
            host.steps("tap:tv_im_image");
            assertEquals("PhotoListActivity", host.front().getClass().getSimpleName());
            host.steps("tap:red.jpg");
            host.settle(2);

            List<String> toBob = RoomServerStandIn.messagesTo(bob);
            // Exactly three messages, in send order: the two texts at index 0 and 1, and the photo
            // last at index 2.
            assertEquals(toBob.toString(), 3, toBob.size());
            assertTrue(toBob.get(0).contains("\"Content\":\"hello Bob\""));
            assertTrue(toBob.get(1).contains("\"Content\":\"second\""));
            // The photo goes out as ContentType 2 with a content that names an upload path, not as
            // inline text.
            assertTrue(toBob.get(2).contains("\"ContentType\":2") && toBob.get(2).contains("upload"));

            host.steps("back");
            RoomServerStandIn.deliverMessage(bob, ann, 1, "got them");
            host.settle(2);
            shown = host.texts();
            // After going back, Bob's new reply makes the row show "1" unread again, with his
            // latest text.
            assertTrue(shown.toString(), shown.containsAll(List.of("Bob", "got them", "1")));

            host.steps("tap:Bob");
            shown = host.texts();
            assertTrue(shown.toString(), shown.containsAll(List.of("hi Ann", "hello Bob", "second", "got them")));
            android.view.ViewGroup list = (android.view.ViewGroup) host.find("recycler_view");
            int images = 0;
            // Counts only the rows the RecyclerView has attached. Among them, exactly one
            // right-side photo must be visible: the picked image.
            for (int i = 0; i < list.getChildCount(); i++) {
                android.view.View photo = list.getChildAt(i).findViewById(com.sky.fmstar.R.id.iv_right_photo);
                if (photo != null && photo.getVisibility() == android.view.View.VISIBLE) images++;
            }
            assertEquals(1, images);
        } finally {
            host.stop();
        }
    }
}
