/*
 * Shows the private-message list as a bottom sheet 360 dp tall. The adapter renders displayList,
 * which holds two fixed rows (contact, type 1, and new friend, type 2) followed by conversation
 * rows. Conversation rows are rebuilt from ChatDatabase in reloadChatList and onChatListLoaded. A
 * reload happens when the unread map changes, when a chat detail dialog is dismissed, after
 * clear-all, or on a HomeEvent of type 1. The new-friend badge is fed separately from
 * DownloadProgress. onViewCreated must run first, because it sets roomVM and the adapter that
 * every reload uses.
 */
package com.sky.marslive.component.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.CronyAddActivity;
import com.sky.marslive.component.activity.MyContactActivity;
import com.sky.marslive.component.adapter.MessageRoomListAdapter;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.databinding.MessageDfBinding;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.RoomInfo;
import com.sky.marslive.model.busevent.HomeEvent;
import com.sky.marslive.model.prop.ChatListInfo;

import chat.store.ChatDatabase;

import app.gift.mount.DownloadProgress;
import app.gift.mount.PrivateMessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.DensityUtil;

import org.greenrobot.eventbus.ThreadMode;

import listener.DialogListener;
import listener.LongClickListener;

/**
 * 私信消息彈窗
 */
public class MessageDF extends AppBaseDF implements View.OnClickListener, DialogListener, LongClickListener {

    private MessageDfBinding binding;
    /**
     * Only the conversation rows currently inside displayList. They are kept separately so a
     * reload can remove exactly these rows and leave the fixed rows in place.
     */
    private List chatList = new ArrayList<ChatListInfo>();

    /**
     * The list the adapter draws from directly. Mutating it and then calling notifyDataSetChanged
     * refreshes the screen.
     */
    private List displayList = new ArrayList<ChatListInfo>();
    private MessageRoomListAdapter adapter;

    private RoomVM roomVM;

    /**
     * Kept as a field so setUnreadCount can update its badge in place without rebuilding the list.
     */
    private ChatListInfo newFriendInfo = new ChatListInfo();

    private void addFixedItems() {
        ChatListInfo myContactInfo = new ChatListInfo();
        myContactInfo.setTitle(BaseApp.getInstance2().getString(R.string.contact));
        myContactInfo.setLocalRes(R.drawable.icon_news_contact);
        myContactInfo.setType(1);


        newFriendInfo.setTitle(BaseApp.getInstance2().getString(R.string.new_friend));
        newFriendInfo.setLocalRes(R.drawable.icon_news_add);
        newFriendInfo.setUnread(0L);
        newFriendInfo.setType(2);


        displayList.add(myContactInfo);
        displayList.add(newFriendInfo);
    }

    /**
     * Removes the old conversation rows from displayList and rebuilds chatList. Reserved-idx
     * entries go first, in their original order, and the rest follow. The anchor is then moved to
     * the top, and the result is appended after the fixed rows. For example, [A, R1, B] with R1
     * reserved becomes [R1, A, B]. The passed list is modified in place by iterator.remove.
     */
    private void onChatListLoaded(List list) {
        displayList.removeAll(chatList);

        chatList.clear();

        List stickyTopList = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ChatListInfo next = (ChatListInfo) iterator.next();
            if (BaseApp.getInstance2().isReservedIdx(next.getOtherIdx())) {
                stickyTopList.add(next);
                iterator.remove();
            }
        }

        chatList.addAll(stickyTopList);
        chatList.addAll(list);

        moveAnchorToTop();

        displayList.addAll(chatList);

        adapter.notifyDataSetChanged();
    }

    private static void ignoreError(Throwable throwable) {
    }

    private void onChatChanged(String s) {
        reloadChatList();
    }

    /**
     * Any change to the unread map triggers a full reload from the database rather than a per-row
     * badge patch.
     */
    private void onUnreadMapChanged(LongSparseArray longSparseArray) {
        reloadChatList();
    }

    /**
     * The new-friend badge is driven by DownloadProgress's value.
     */
    private void onUnreadChanged(Long count) {
        setUnreadCount(count);
    }

    /**
     * On success, onChatListLoaded rebuilds the conversation rows; on failure, the error goes to
     * ignoreError.
     */
    private void reloadChatList() {
        ((ObservableLife) ChatDatabase.getInstance(getActivity())
                .loadChatList()
                .to(RxLife.asOnMain(this)))
                .subscribe(list -> onChatListLoaded((List) list), throwable -> ignoreError((Throwable) throwable));
    }

    private void setUnreadCount(long unread) {
        newFriendInfo.setUnread(unread);
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the conversation with the anchor of the watched room at index 0. If no room user
     * matches the watched anchor id, nothing changes.
     */
    private void moveAnchorToTop() {
        // roomVM is used through its RoomInfo type. It is assigned in onViewCreated, so this must
        // not run before the view exists.
        RoomInfo roomInfo = roomVM;
        AppLiveUser roomUser = roomInfo.findRoomUserById(roomInfo.getWatchAnchorId());
        if (roomUser == null) return;

        int idx = -1;
        for (int i = 0; i < chatList.size(); i++) {
            if (roomUser.getIdx() == ((ChatListInfo) chatList.get(i)).getOtherIdx()) {
                idx = i;
                break;
            }
        }

        if (idx >= 0) {
            // This is a swap, not a shift. With chatList [R1, A, B] and anchor B, the result is
            // [B, A, R1], so the previous top row takes the anchor's old slot.
            Collections.swap(chatList, idx, 0);
        } else {
            // 直播已结束，列表顶部不存在，则新增一个列表
            if (!roomInfo.isLive()) {
                // A placeholder row is added only when the room is not live. It is built from the
                // room user's idx, photo and nickname, and the logged-in user's idx.
                ChatListInfo anchorChat = new ChatListInfo();
                anchorChat.setLoginIdx(AppUser.get().getIdx());
                anchorChat.setOtherIdx(roomUser.getIdx());
                anchorChat.setOtherPhoto(roomUser.getPhoto());
                anchorChat.setTitle(roomUser.getNickname());
                chatList.add(0, anchorChat);
            }
        }
    }

    /**
     * Dispatches on row type: 1 opens contacts with contact_index 2, 2 resets DownloadProgress and
     * opens friend adding, and 0 opens the chat detail. Any other type is ignored.
     */
    public void onItemClick(ViewGroup viewGroup, View view, ChatListInfo data, int position) {
        switch (data.getType()) {
            case 1:
                Intent intentContact = new Intent(getActivity(), MyContactActivity.class);
                intentContact.putExtra("contact_index", 2);
                startActivity(intentContact);
                break;
            case 2:
                DownloadProgress.getInstance().reset();
                startActivity(new Intent(getActivity(), CronyAddActivity.class));
                break;
            case 0:
                AppBaseDF detailDF = ChatDetailDF.newInstanceWithFlag(data.getOtherIdx(), data.getTitle(), data.getOtherPhoto(), data.getSystemFlag());
                // The detail is shown as a child dialog. Its dismiss listener reloads the list so
                // read state and previews refresh afterwards.
                detailDF.showSafely(getChildFragmentManager());
                detailDF.addDismissListener(this::onChatChanged);
                break;
        }
    }

    public boolean onItemLongClick(ViewGroup viewGroup, View view, ChatListInfo data, int position) {
        data.getType();
        // Returning false leaves the long press unconsumed.
        return false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // The database is marked read before the reload so the reloaded rows show no
                // unread counts. The in-memory unread state and the new-friend progress are
                // cleared afterwards.
                ChatDatabase.getInstance(MessageDF.this.getActivity()).markAllChatListRead();
                reloadChatList();
                PrivateMessageManager.getInstance().clearUnread();
                DownloadProgress.getInstance().reset();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_df, container, false);
        binding.setClick(this);

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Applies the popup enter and exit animation to the dialog window. It assumes
            // getDialog() is non-null here.
            params.windowAnimations = R.style.popwin_anim_style; // set popup animation
        }
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.roomVM = (RoomVM) getViewModelFor(getActivity(), RoomVM.class);

        adapter = new MessageRoomListAdapter(displayList, R.layout.message_list_room_adapter);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        // Both lists are cleared before the fixed rows are added, so recreating the view does not
        // duplicate rows.
        displayList.clear();
        chatList.clear();
        addFixedItems();

        // With LiveData, observing delivers the current value if one is already held. That can
        // trigger the first chat list load right away.
        PrivateMessageManager.getInstance().getUnreadMap().observe(this, this::onUnreadMapChanged);
        DownloadProgress.getInstance().getProgress().observe(this, this::onUnreadChanged);

    }

    @Override
    public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
        return onItemLongClick(viewGroup, view, (ChatListInfo) o, i);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Docked at the bottom, full width, with the 360 dp height converted to pixels.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(360f));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch the adapter directly. Only type 1 triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEvent homeEvent) {
        if (homeEvent.getType() == 1) {
            reloadChatList();
        }
    }

    @Override
    public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
        onItemClick(viewGroup, view, (ChatListInfo) o, i);
    }
}
