/*
 * Starts SysFirebaseMessageService through Robolectric, hands onMessageReceived a RemoteMessage,
 * then reads what the shadow NotificationManager holds. A message with a notification part must
 * post one notification with that title and text. A data-only message, holding a payload entry and
 * no notification part, must post none.
 */
package com.sky.marslive.framework.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Parked outside src/test/java until SysFirebaseMessageService builds (it waits for the knot around
 * BaseApp and for io.agora.rtc.R); move it to src/test/java/com/sky/marslive/framework/services then.
 * Needs BaseApp named in the manifest, since the channel's name is read through BaseApp.getInstance2().
 */
@RunWith(RobolectricTestRunner.class)
public class SysFirebaseMessageServiceTest {

    /**
     * Read once per test instance; JUnit makes a new instance for each test, and Robolectric gives
     * each test a fresh application.
     */
    private final NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void aPushWithANotificationBlockIsShownWithItsTitleAndText() {
        SysFirebaseMessageService service = Robolectric.setupService(SysFirebaseMessageService.class);
        service.onMessageReceived(new RemoteMessage(Collections.<String, String>emptyMap(),
                new RemoteMessage.Notification("New follower", "Tom follows you")));

        // Exactly one is expected, so a duplicate post would fail here.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New follower", shadowOf(shown).getContentTitle().toString());
        assertEquals("Tom follows you", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void aDataOnlyPushPostsNothing() {
        SysFirebaseMessageService service = Robolectric.setupService(SysFirebaseMessageService.class);
        // The only entry is a JSON payload with a msgtype field, and the notification part is
        // null.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("payload", "{\"msgtype\":1}"), null));

        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }
}
