/*
 * Drives the room's public chat list and its unread-count badge. The list is reversed and stacked
 * from the end, so index 0 of RoomVM's public chat list is the newest message and sits at the
 * bottom. A scroll listener lowers or clears the unread count as the user nears the newest
 * messages. onNewMessage either follows a new message or counts it as unread.
 */
package app.room;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.adapter.MessagePublicAdapter;
import com.sky.marslive.component.fragment.RoomRouterPopupFragment;
import com.sky.marslive.component.view.PublicMessageRecyclerView;
import com.sky.marslive.component.view.WrapContentLinearLayoutManager;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.model.RoomMessage;

import java.util.List;

import listener.DialogListener;
import app.util2.DensityUtil;
import app.util2.MmkvStore;

public class PublicMessagePanel {
    /**
     * When true, onNewMessage never scrolls to the newest message, even if it is near view.
     */
    private boolean locked;
    private FragmentActivity activity;
    private RoomVM roomVM;
    private PublicMessageRecyclerView recyclerView;
    private TextView unreadView;
    private MessagePublicAdapter publicAdapter;
    private MessagePublicAdapter rewardAdapter;
    /**
     * Number of the newest messages not yet seen, which occupy positions 0 to unreadCount - 1.
     */
    private int unreadCount;

    /**
     * Initialize.
     */
    public PublicMessagePanel(FragmentActivity activity, RoomVM roomVM, PublicMessageRecyclerView recyclerView, TextView unreadView) {
        this.activity = activity;
        this.roomVM = roomVM;
        this.recyclerView = recyclerView;
        this.unreadView = unreadView;
        setupPublicList();
    }

    public MessagePublicAdapter getPublicAdapter() {
        return publicAdapter;
    }

    public MessagePublicAdapter getRewardAdapter() {
        return rewardAdapter;
    }

    /**
     * Setup RecycleView
     */
    public void setupPublicList() {
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(activity);
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        publicAdapter = new MessagePublicAdapter(activity, roomVM.getPublicChatList());
        //设置字体大小
        float size = MmkvStore.getInt2("adjust_font_size", -1);
        if (size != -1) {
            float scale = (size - 12f) * DensityUtil.dp2px(5f);
            publicAdapter.setLayoutScale(scale);
            publicAdapter.setTextSize(size);
        }
        recyclerView.setVerticalFadingEdgeEnabled(true);
        recyclerView.setFadingEdgeLength(50);
        recyclerView.setAdapter(publicAdapter);
        recyclerView.scrollToPosition(0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                // Position 0 in view means the newest message is visible, so nothing is unread.
                if (position == 0) {
                    unreadCount = 0;
                    unreadView.setVisibility(View.GONE);
                } else {
                    // Seeing position p leaves only the p newer messages unseen. With 5 unread,
                    // scrolling so that position 2 is first visible lowers the count to 2.
                    // Scrolling away never raises it.
                    if (position < unreadCount) {
                        unreadCount = position;
                        unreadView.setText(BaseApp.getInstance2().getString(R.string.num, unreadCount));
                    }
                }
            }
        });
    }

    public void setupRewardList(RecyclerView rewardList) {
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(activity);
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);

        rewardList.setLayoutManager(manager);
        // rewardAdapter stays null until this method is called.
        rewardAdapter = new MessagePublicAdapter(activity, roomVM.getRewardChatList());
        rewardList.setVerticalFadingEdgeEnabled(true);
        rewardList.setFadingEdgeLength(50);
        rewardList.setAdapter(rewardAdapter);
        rewardList.scrollToPosition(0);
    }

    public void onNewMessage() {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        List<RoomMessage> chats = roomVM.getPublicChatList();
        // A newest message flagged as changed is redrawn in place instead of inserted, and it
        // never adds to the unread count.
        boolean same = chats.size() > 0 && chats.get(0).isItemChanged();
        //如果是新的弹幕
        if (position < 3 && !locked) {
            unreadCount = 0;
            unreadView.setVisibility(View.GONE);
            if (same) {
                publicAdapter.notifyItemChanged(0);
            } else {
                publicAdapter.notifyItemInserted(0);
            }
            manager.scrollToPositionWithOffset(0, 0);
        } else {
            if (same) {
                publicAdapter.notifyItemChanged(0);
            } else {
                unreadCount++;
                publicAdapter.notifyItemInserted(0);
                unreadView.setText(BaseApp.getInstance2().getString(R.string.num, unreadCount));
                // The badge shows only while RoomRouterPopupFragment.currentPanel is -1. The count
                // still grows either way, so showUnread can reveal it later.
                unreadView.setVisibility(RoomRouterPopupFragment.currentPanel == -1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Lock the RecyclerView.
     *
     * @param locked true to lock
     */
    public void setScrollLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Set item listener.
     */
    public void setItemListener(DialogListener listener) {
        publicAdapter.setItemClickListener(listener);
    }

    public void setUnreadCount(int count) {
        // Only the count changes here. The badge text is refreshed later, for example by
        // showUnread or the next new message.
        unreadCount = count;
    }

    public void clearUnread() {
        unreadCount = 0;
        unreadView.setVisibility(View.GONE);
    }

    public void showUnread() {
        // With no unread messages, the badge keeps its current visibility.
        if (unreadCount > 0) {
            unreadView.setText(BaseApp.getInstance2().getString(R.string.num, unreadCount));
            unreadView.setVisibility(View.VISIBLE);
        }
    }
}
