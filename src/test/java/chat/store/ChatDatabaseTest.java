/*
 * Tests ChatDatabase's stored login and chat messages on Robolectric's SQLite. Before each test
 * the Rx io and main-thread schedulers are swapped for trampoline, so loadChatDetails and
 * loadChatList emit on the calling thread and blockingFirst returns at once. After each test they
 * are reset so the hooks do not leak. Messages are saved under an account idx, and the reads run
 * as AppUser's current idx.
 */
package chat.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.SimpleUser;
import com.sky.marslive.model.prop.ChatDetailInfo;
import com.sky.marslive.model.prop.ChatListInfo;
import com.sky.marslive.model.prop.ChatUserInfo;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseTest {

    @Before
    public void runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savedLoginIsReadBackUntilLoggedOut() {
        ChatDatabase db = ChatDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The arguments are uid, password, idx and login type, followed by two values the
        // assertions never read.
        db.saveLogin("13800000000", "pw", 1001L, 2, 10L, "head.png");

        SimpleUser user = db.getLastLogin();
        assertNotNull(user);
        assertEquals("13800000000", user.getUid());
        assertEquals("pw", user.getPassword());
        assertEquals(1001L, user.getIdx());
        assertEquals(2, user.getLoginType());

        // Once that idx is marked logged out, getLastLogin returns null.
        db.markLoggedOut(1001L);
        assertNull(db.getLastLogin());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storedMessageIsListedWithItsSender() {
        // The reads below run as account 1001, the same idx the message is saved under.
        AppUser.get().setIdx(1001L);
        ChatDatabase db = ChatDatabase.getInstance(RuntimeEnvironment.getApplication());
        ChatDetailInfo in = new ChatDetailInfo();
        in.setFromIdx(2002L);
        in.setToIdx(1001L);
        in.setContentType(1L);
        in.setContent("hello");
        in.setTimeRubs(1000L);
        in.setFromUserInfo(new ChatUserInfo(2002L, "Ann", "ann.png"));
        in.setToUserInfo(new ChatUserInfo(1001L, "Me", "me.png"));
        // The second argument is the account that owns this copy, here the receiver.
        db.saveChatMessage(in, 1001L);

        // Takes the other party's idx and page 0. The emitted value comes back untyped, hence the
        // cast and the unchecked suppression.
        List<ChatDetailInfo> page = (List<ChatDetailInfo>) db.loadChatDetails(2002L, 0).blockingFirst();
        assertEquals(1, page.size());
        assertEquals("hello", page.get(0).getContent());
        assertEquals("Ann", page.get(0).getFromUserInfo().getNickname());

        List<ChatListInfo> rows = (List<ChatListInfo>) db.loadChatList().blockingFirst();
        assertEquals(1, rows.size());
        // The row takes its title from the other party's nickname and counts the received message
        // as one unread.
        assertEquals("Ann", rows.get(0).getTitle());
        assertEquals("hello", rows.get(0).getContent());
        assertEquals(1L, rows.get(0).getUnread());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aChatShowsOnlyTheSignedInAccountsCopyOfAMessage() {
        ChatDatabase db = ChatDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Ann (3001) and Bob (3002) both use this phone: each account keeps its own copy of Ann's "hi".
        for (long login : new long[] {3001L, 3002L}) {
            ChatDetailInfo hi = new ChatDetailInfo();
            hi.setFromIdx(3001L);
            hi.setToIdx(3002L);
            hi.setContentType(1L);
            hi.setContent("hi");
            hi.setTimeRubs(2000L);
            hi.setFromUserInfo(new ChatUserInfo(3001L, "Ann", "ann.png"));
            hi.setToUserInfo(new ChatUserInfo(3002L, "Bob", "bob.png"));
            // The same message is saved once for each of the two accounts, giving two stored
            // copies.
            db.saveChatMessage(hi, login);
        }

        AppUser.get().setIdx(3001L);
        // Signed in as Ann, the chat with Bob lists one message, not both stored copies.
        List<ChatDetailInfo> page = (List<ChatDetailInfo>) db.loadChatDetails(3002L, 0).blockingFirst();
        assertEquals(1, page.size());
        assertEquals("hi", page.get(0).getContent());
    }
}
