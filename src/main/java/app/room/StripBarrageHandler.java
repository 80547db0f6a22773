/*
 * Routes incoming room barrages and handles taps on them. onBarrage drops some type-6 barrages and
 * turns a barrage for an animated gift into a big-prize entry plus an SVGA overlay. Everything
 * else goes to handleBarrage, which stores type-0 chats in RoomVM and tells the
 * PublicMessagePanel. It then passes the barrage to the strip layout, which calls back here for
 * guard, user, link and transport taps.
 */
package app.room;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.fragment.EndLiveFt;
import com.sky.marslive.component.fragment.RoomGuardSeatDF;
import com.sky.marslive.component.fragment.SvgaFt;
import com.sky.marslive.component.fragment.WatchEndFt;
import com.sky.marslive.component.view.StripBaseLayout;
import com.sky.marslive.component.view.StripControlLayout;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppRoomBarrage;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.RoomMessage;
import com.sky.marslive.model.WinBigPrize;
import com.sky.marslive.model.busevent.EventChangeRoom;

import app.gift.mount.GiftManager;
import listener.RoomApiListener;
import app.util.ToastUtils;
import app.util2.KeyboardUtils;
import app.util2.StringUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹幕处理。分发给 {@link StripControlLayout} 和 {@link RoomMessage}
 */
public class StripBarrageHandler implements StripBaseLayout.BarrageActionListener {
    private FragmentActivity activity;
    private RoomVM roomVM;
    private StripControlLayout stripLayout;
    private PublicMessagePanel messageList;
    private RoomApiListener callback;

    /**
     * Initialize.
     */
    public StripBarrageHandler(FragmentActivity activity, RoomVM roomVM, StripControlLayout stripLayout, PublicMessagePanel messageList, RoomApiListener callback) {
        this.activity = activity;
        this.roomVM = roomVM;
        this.stripLayout = stripLayout;
        this.messageList = messageList;
        this.callback = callback;
    }

    /**
     * 弹幕入口。
     */
    public void onBarrage(AppRoomBarrage barrage) {
        // A type-6 barrage is ignored when the current user sent it or when its anchor is the one
        // being watched.
        if (barrage.getType() == 6 && (barrage.getFromIdx() == AppUser.get().getIdx()
                || barrage.getAnchorId() == roomVM.getWatchAnchorId())) {
            return;
        }

        AppBox gift = GiftManager.obtain(activity).findBoxByGiftId(barrage.getGiftId());
        // Unknown gift ids, gift types 2 and 4, and gifts without a cartoon URL fall through to
        // handleBarrage. Any other gift takes the big-prize path and returns without reaching the
        // strip.
        if (gift != null && gift.getGiftType() != 2 && gift.getGiftType() != 4 && StringUtils2.isNotEmpty(gift.getGiftCartoon())) {
            WinBigPrize bigPrize = new WinBigPrize();
            bigPrize.setGiftID(barrage.getGiftId());
            bigPrize.setFromIDx(barrage.getFromIdx());
            bigPrize.setFromName(barrage.getFromName());
            bigPrize.setSvgaUrl(gift.getGiftCartoon());
            String aliasName = gift.getAliasName();
            if (StringUtils2.isNotEmpty(aliasName)) {
                // String.replace swaps every occurrence of the gift's name in the text for its
                // alias.
                bigPrize.setContent(barrage.getContent().replace(gift.getName(), aliasName));
            } else {
                bigPrize.setContent(barrage.getContent());
            }
            // The overlay is attempted only when RoomVM accepts the prize.
            if (roomVM.addWinBigPrize(bigPrize)) {
                showSvgaIfNeeded(bigPrize.getSvgaUrl());
            }
            return;
        }
        handleBarrage(barrage);
    }

    /**
     * Show Svga.
     */
    private void showSvgaIfNeeded(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (activity == null) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        // No overlay is added on top of the watch-end or end-live screens.
        Fragment watchEnd = fm.findFragmentByTag(WatchEndFt.class.getSimpleName());
        if (watchEnd != null) {
            return; //the watch-end page
        }

        Fragment endPreview = fm.findFragmentByTag(EndLiveFt.class.getSimpleName());
        if (endPreview != null) {
            return; //the end-live page
        }

        SvgaFt currFragment = (SvgaFt) fm.findFragmentByTag(SvgaFt.class.getSimpleName());
        // Fragments are found by their simple class name, so when an SvgaFt is already present
        // nothing is added.
        if (currFragment == null) {
            SvgaFt fragment = SvgaFt.newInstance();
            // commitAllowingStateLoss lets the add go through after the activity has saved its
            // state, at the cost that the add may be dropped on restore.
            activity.getSupportFragmentManager().
                    beginTransaction().
                    add(android.R.id.content, fragment, SvgaFt.class.getSimpleName()).
                    commitAllowingStateLoss(); //allow be lost
        }
    }

    private void handleBarrage(AppRoomBarrage barrage) {
        if (barrage == null) {
            return;
        }
        // 1. Check up the barrage
        int type = barrage.getType();
        AppLiveUser to = null;
        AppLiveUser from = null;
        if (type == 0) { // 聊天弹幕
            // For chat barrages both users are looked up. When the receiver is missing from the
            // room user list but is the watched anchor, the anchor record is used.
            long toIdx = barrage.getToIdx();
            to = roomVM.findRoomUserById(toIdx);
            from = roomVM.findRoomUserById(barrage.getFromIdx());
            if (to == null && toIdx == roomVM.getWatchAnchorId()) { // 房间用户中找不到时，查找主播
                to = roomVM.findAnchorById(toIdx);
            }
        }

        // Full-server barrages skip the user checks. Any other barrage needs both users, and those
        // are looked up only for type 0, so other types that are not full-server are dropped.
        if (barrage.isFullServer() || (from != null && to != null)) { // 全服消息不检测用户信息
            // 2. Stripe > chat
            if (type == 0) {
                RoomMessage roomMessage = new RoomMessage(barrage);
                boolean added = roomVM.addChat(roomMessage);
                //房间聊天信息
                if (added) {
                    if (messageList != null) {
                        messageList.onNewMessage();
                    }
                }
            }

            // 3. Stripe > show
            stripLayout.setOnBarrageListener(this);
            stripLayout.addBarrage(barrage);
        }
    }

    @Override
    public void onGuardClick() {
        RoomGuardSeatDF fragment = new RoomGuardSeatDF();
        fragment.showSafely(activity.getSupportFragmentManager());
    }

    @Override
    public void onUserClick(AppRoomBarrage barrage) {
        AppLiveUser liveUser = roomVM.findRoomUserById(barrage.getFromIdx());
        // A sender still in the room gets their card opened. For a sender who has left, the card
        // opens only for full-server barrages, and otherwise a "user left" toast is shown.
        if (liveUser == null) {
            if (barrage.isFullServer()) {
                callback.showUserCard(barrage.getFromIdx());
            } else {
                ToastUtils.showToast(BaseApp.getInstance2().getString(R.string.user_leave));
            }
        } else {
            callback.showUserCard(liveUser.getIdx());
        }
    }

    @Override
    public void onLinkClick(AppRoomBarrage barrage) {
        String url = barrage.getUrl();
        RoomAnchor anchor = roomVM.getAnchor();
        // The tap is ignored unless there is both a URL and a current anchor.
        if (url == null) {
            return;
        }
        if (anchor == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        // Adds the current user's id, the watched anchor's id and the user's web token as query
        // parameters. The page then opens in WebViewActivity along with the room and server ids.
        uri = builder.appendQueryParameter("useridx", String.valueOf(AppUser.get().getIdx()))
                .appendQueryParameter("toUseridx", String.valueOf(roomVM.getWatchAnchorId()))
                .appendQueryParameter("token", AppUser.get().getWebToken()).build();
        url = uri.toString();
        Bundle bundle = new Bundle();
        bundle.putString("web_room_id", String.valueOf(anchor.getRoomId()));
        bundle.putString("web_server_id", String.valueOf(anchor.getServerId()));
        bundle.putString("web_url", url);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("web_type", "web_active");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onTransportClick(AppRoomBarrage barrage) {
        KeyboardUtils.hideKeyboard(activity);
        // The keyboard is hidden in every case. A room switch is then refused while isLive() is
        // true, for a null barrage, or for a room id of zero or less.
        if (roomVM.isLive()) {
            return;
        }

        if (barrage == null) {
            return;
        }
        if (barrage.getRoomId() <= 0) {
            return;
        }

        //已处于当前room
        if (barrage.getRoomId() == roomVM.getAnchor().getRoomId()) {
            ToastUtils.showResToast(R.string.live_already_in);
            return;
        }

        final String content = BaseApp.getInstance2().getString(R.string.transport_msg, barrage.getFromName());
        callback.showConfirmDialog(content, given -> {
            int i = (int) given;
            // The dialog result arrives as an Object and is cast to int. A value of -1 posts an
            // EventChangeRoom carrying a RoomAnchor built from the barrage's room, server and
            // anchor ids, and any other value does nothing.
            if (i == -1) { //切换房间
                RoomAnchor anchor = new RoomAnchor();
                anchor.setRoomId(barrage.getRoomId());
                anchor.setServerId(barrage.getServerId());
                anchor.setUserIdx(barrage.getAnchorId());
                EventBus.getDefault().post(new EventChangeRoom(barrage.getFromIdx(), anchor));
            }
            return null;
        });
    }
}
