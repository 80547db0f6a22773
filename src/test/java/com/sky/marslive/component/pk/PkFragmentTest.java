/*
 * Checks PkFragment.buildTranscodingUsers, which turns this anchor's uid and the PK hosts into the
 * users of the mixed stream layout.
 */
package com.sky.marslive.component.pk;

import static org.junit.Assert.assertEquals;

import io.agora.rtc2.live.LiveTranscoding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PkFragmentTest {

    @Test
    public void theMixedLayoutPutsThisAnchorLeftAndTheOpponentRightOnce() {
        PkFragment fragment = new PkFragment();
        // The host list holds uid 5 twice and 9 once.
        List<Integer> hosts = new ArrayList<>(Arrays.asList(5, 9, 5));
        // The repeated 5 gives one entry: this anchor first at x 10, the opponent second at x 360.
        ArrayList users = fragment.buildTranscodingUsers(5, hosts);
        assertEquals(2, users.size());
        LiveTranscoding.TranscodingUser self = (LiveTranscoding.TranscodingUser) users.get(0);
        LiveTranscoding.TranscodingUser other = (LiveTranscoding.TranscodingUser) users.get(1);
        assertEquals(5, self.uid);
        assertEquals(10, self.x);
        assertEquals(9, other.uid);
        assertEquals(360, other.x);
    }
}
