/*
 * Drives GiftMountLoader's static state. Of two registered observers, only the one added last
 * hears loading changes, and reset clears loading and sends that observer null.
 */
package gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftMountLoaderTest {

    @Test
    public void onlyTheLastOpenedListLoadsMoreAndResetEndsTheRequest() {
        List<String> calls = new ArrayList<>();
        GiftMountLoader.observeMountState(v -> calls.add("first " + v));
        GiftMountLoader.observeMountState(v -> calls.add("second " + v));
        // Cleared so that anything sent during registration is not counted.
        calls.clear();
        GiftMountLoader.setLoading(true);
        assertEquals(List.of("second true"), calls);
        GiftMountLoader.reset();
        assertFalse(GiftMountLoader.isLoading());
        assertEquals(List.of("second true", "second null"), calls);
    }
}
