package com.sky.marslive.component.activity;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppRoomLiveActivityTest {
    @Test
    public void viewerRoom() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = host.api.addUser("886", "911111111", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
            for (int i = 0; i < 30 && !(host.front() instanceof AppHomeLiveActivity); i++) host.settle(1);
            System.out.println("FRONT " + host.front() + " " + host.texts());
            for (int i = 0; i < 10 && host.find("Bob") == null; i++) host.settle(1);
            System.out.println("FRONT " + host.front() + " " + host.texts());
            if (host.find("Bob") != null) host.steps("tap:Bob");
            else {
                com.sky.marslive.model.RoomAnchor a = new com.sky.marslive.model.RoomAnchor();
                a.setUserIdx(bob); a.setRoomId(bob); a.setServerId(1); a.setAnchorName("Bob");
                a.setFlv(System.getProperty("fmstar.host") + "/live/" + bob + ".flv");
                host.front().startActivity(AppRoomLiveActivity.createRoomIntent(host.front(), a, 0));
                host.settle(3);
            }
            System.out.println("FRONT " + host.front() + " " + host.texts());
            host.settle(3);
            System.out.println("FRONT " + host.front() + " " + host.texts());
            for (String st : new String[]{"tap:iv_public_chat", "type:edit_input=Hello room", "tap:bt_send", "type:edit_input=Second line", "tap:bt_send", "tap:iv_follow", "tap:iv_player_head", "back", "tap:rl_anchor_info", "back"}) {
                try { host.steps(st); } catch (Exception e) { System.out.println("STEPFAIL " + st + " " + e); }
                System.out.println("STEP " + st + " FRONT " + host.front() + " " + host.texts());
            }
            System.out.println("FOLLOWS " + host.api.followsOf(ann));
        } finally {
            host.stop();
        }
    }
}
