/*
 * Lists a customer-service account under the IM tab's "Customer message" entry and opens a chat
 * with it. A sent message is checked in what the server holds for that account. A reply delivered
 * from the account is checked in the chat and, after going back, in the list next to the account's
 * name.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.fragment.ChatDetailFtTest;
import com.sky.standin.room.RoomServerStandIn;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The official customer-service accounts are listed and one is chatted with. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    @Test
    public void customerServiceIsListedAndAnswers() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
            AppHost.online();
            long service = host.api.addCustomer("Help desk");
            host.steps("tap:cl_bottom_im;tap:Customer message");
            assertEquals("CustomerActivity", host.front().getClass().getSimpleName());
            host.steps("tap:Help desk");
            assertEquals("ChatDetailActivity", host.front().getClass().getSimpleName());
            ChatDetailFtTest.send(host, "my coins are missing");
            // The server keeps the message as text whose "Content" field holds what was typed.
            assertTrue(RoomServerStandIn.messagesTo(service).get(0).contains("\"Content\":\"my coins are missing\""));

            RoomServerStandIn.deliverMessage(service, ann, 1, "we are looking into it");
            // settle lets the delivered reply reach the open chat before its texts are read.
            host.settle(2);
            assertTrue(host.texts().toString(), host.texts().contains("we are looking into it"));
            host.steps("back");
            // After going back, the list row shows the account's latest message beside its name.
            assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Help desk", "we are looking into it")));
        } finally {
            host.stop();
        }
    }
}
