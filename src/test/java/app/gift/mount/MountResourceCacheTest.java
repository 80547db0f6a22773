/*
 * Checks the mount cache's once-per-room rule. Another user's mount reads as expired until it is
 * recorded for a room id, then stays fresh for that id and reads as expired for any other id. A
 * user whose idx equals the signed-in AppUser's idx reads as expired even after being recorded.
 */
package app.gift.mount;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MountResourceCacheTest {

    @Test
    public void anotherUsersMountShowsOncePerRoomWhileOwnMountAlwaysShows() {
        AppUser.get().setIdx(1);
        AppLiveUser visitor = new AppLiveUser();
        visitor.setIdx(42);
        AppLiveUser self = new AppLiveUser();
        self.setIdx(1);
        // The cache is a process-wide singleton, so the first assertion depends on no earlier code
        // in this JVM having recorded visitor 42 for room 7.
        MountResourceCache cache = MountResourceCache.getInstance();

        assertTrue(cache.isTimestampExpired(visitor, 7));
        cache.recordTimestamp(visitor, 7);
        assertFalse(cache.isTimestampExpired(visitor, 7));
        assertTrue(cache.isTimestampExpired(visitor, 8));
        cache.recordTimestamp(self, 7);
        assertTrue(cache.isTimestampExpired(self, 7));
    }
}
