package pc;

import static org.junit.Assert.assertEquals;

import com.sky.marslive.model.pk.PkInviteInfo;

import org.junit.Test;

import socket.CmdTurnMessage;

public class PluginRegistryTest {

    /** A PK invite (code 2150) as PkInviteDF writes it, read back by the receiver's PkInviteInfo. */
    @Test
    public void pkInviteRoundTrip() {
        String longTitle = "t".repeat(140);
        byte[] body = PluginRegistry.toBytes(12L, 34L,
                new CmdTurnMessage("http://img/a.png", 200), new CmdTurnMessage("Anna", 64), 5, 2,
                new CmdTurnMessage("http://img/b.png", 200), new CmdTurnMessage("Bo", 64), 7, 3,
                new CmdTurnMessage(longTitle, 128), new CmdTurnMessage("sing a song", 128));

        PkInviteInfo info = new PkInviteInfo(body);

        assertEquals(816, body.length);
        assertEquals(12L, info.getFromIdx());
        assertEquals(34L, info.getToIdx());
        assertEquals("http://img/a.png", info.getFromHead());
        assertEquals("Anna", info.getFromName());
        assertEquals(5, info.getFromLevel());
        assertEquals(2, info.getFromStar());
        assertEquals("http://img/b.png", info.getToHead());
        assertEquals("Bo", info.getToName());
        assertEquals(7, info.getToLevel());
        assertEquals(3, info.getToStar());
        // a text longer than its field is cut to the field, and the next field stays in place
        assertEquals(longTitle.substring(0, 128), info.getPkTitle());
        assertEquals("sing a song", info.getPkPunish());
        assertEquals("12_34", info.getChannel());
    }
}
