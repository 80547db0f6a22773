package app.gift.mount;

import android.util.LongSparseArray;

import androidx.lifecycle.MutableLiveData;

/**
 * Unread private-message counts of this session, per sender idx. The screens observe the map to
 * redraw their badges; each change posts a new copy.
 */
public class PrivateMessageManager {

    private static final PrivateMessageManager instance = new PrivateMessageManager();

    private final LongSparseArray<Long> unread = new LongSparseArray<>();
    private final MutableLiveData<LongSparseArray<Long>> unreadCounts = new MutableLiveData<>(new LongSparseArray<>());

    public static PrivateMessageManager getInstance() {
        return instance;
    }

    /** A message from fromIdx arrived unread. */
    public synchronized void notifyMessage(long fromIdx) {
        unread.put(fromIdx, unread.get(fromIdx, 0L) + 1);
        publish();
    }

    public synchronized void clearUnread(long idx) {
        unread.remove(idx);
        publish();
    }

    public synchronized void clearUnread() {
        unread.clear();
        publish();
    }

    public void clearChat(long idx) {
        clearUnread(idx);
    }

    public void clear() {
        clearUnread();
    }

    public void clearAll() {
        clearUnread();
    }

    public synchronized long getUnreadCount() {
        long total = 0;
        for (int i = 0; i < unread.size(); i++) {
            total += unread.valueAt(i);
        }
        return total;
    }

    public MutableLiveData<LongSparseArray<Long>> getUnreadCounts() {
        return unreadCounts;
    }

    public MutableLiveData<LongSparseArray<Long>> getUnreadMap() {
        return unreadCounts;
    }

    public MutableLiveData<LongSparseArray<Long>> getUnreadLiveData() {
        return unreadCounts;
    }

    private void publish() {
        unreadCounts.postValue(unread.clone());
    }
}
