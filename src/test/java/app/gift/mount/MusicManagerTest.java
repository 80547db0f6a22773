/*
 * Checks the MusicManager singleton's switches before any config is loaded. GIFT_NUM returns the
 * built-in gift count list and counts as enabled, while VPN_SWITCH counts as disabled.
 */
package app.gift.mount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sky.marslive.model.SwitchId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicManagerTest {

    @Test
    public void withoutConfigTheGiftCountsFallBackToTheBuiltInListAndOtherSwitchesAreOff() {
        MusicManager manager = MusicManager.getInstance();
        // This depends on nothing in this JVM having loaded a config into the shared instance
        // first.
        assertEquals("1,9,99,199,520,999,9999", manager.getSwitchValue(SwitchId.GIFT_NUM));
        assertTrue(manager.isSwitchEnabled(SwitchId.GIFT_NUM));
        assertFalse(manager.isSwitchEnabled(SwitchId.VPN_SWITCH));
    }
}
