/*
 * Handles taps and chat-message clicks inside a live room, opening dialogs, web pages and user
 * cards, and resets the state tied to the watched anchor. onClick dispatches by view id and
 * handleMessageClick dispatches by message type, and both end in showUserCard or a dialog shown
 * through getChildFragmentManager(). resetAnchorState clears timers and the PK, wish gift, lucky
 * wheel and command-turn state, calling resetPkState and hideHeadGroups along the way. Taps on the
 * room container are counted in likeCount and sent through AppSocketHelper in batches timed by
 * likeDispose. Fields such as wishGiftLayout, cmdTurnInfo and pkRandom are shared between the
 * click handlers and the reset path.
 */
package com.sky.marslive.component.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.disposables.Disposable;

import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.pk.PkCancelDF;
import com.sky.marslive.component.pk.PkInviteDF;
import com.sky.marslive.component.pk.PkLayout;
import com.sky.marslive.component.view.LuckyWheelCountDownLayout;
import com.sky.marslive.component.view.RoomWishGiftLayout;
import com.sky.marslive.component.view.MessageCardPopup;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.framework.network.Url;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.CmdTurnInfo;
import com.sky.marslive.model.FollowCode;
import com.sky.marslive.model.RedPacketConfig;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.RoomFansRankTop;
import com.sky.marslive.model.RoomMessage;
import com.sky.marslive.model.RoomPoke;
import com.sky.marslive.model.RoomWishGiftUpdate;
import com.sky.marslive.model.Translation;
import com.sky.marslive.model.busevent.EventChangeRoom;
import com.sky.marslive.model.pk.PkStartInfo;

import kotlin.jvm.functions.Function1;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.gift.mount.DownloadProgress;
import app.gift.mount.FollowCache;
import app.gift.mount.LuckyWheelState;
import app.gift.mount.MusicManager;
import app.gift.mount.PrivateMessageManager;

import app.util2.AppUtils;
import app.util2.ClickThrottle;
import app.util2.DensityUtil;
import app.util2.MmkvStore;
import app.util2.RankChecker;

import listener.DialogListener;

import kotlin.Unit;

/**
 * 直播间点击事件
 */
public class RoomRouterClickFragment extends RoomRouterImplFragment implements DialogListener {

    // region 成员变量
    protected PkInviteDF pkInviteDialog;
    protected PkCancelDF pkCancelDialog;
    protected PkLayout pkLayout;
    protected PkStartInfo pkStartInfo;
    /**
     * Taps counted since the last like report; scheduleLikeSend increments it, and
     * sendPendingLikes sends it and clears it.
     */
    private int likeCount = 0;
    /**
     * Five-second batching timer for likes; while it is active, further taps only add to
     * likeCount.
     */
    private Disposable likeDispose;
    protected RoomWishGiftLayout wishGiftLayout;
    protected TurnLuckyWheelDF luckyWheelDialog;
    protected boolean pkStarted = false;
    /**
     * Last random-invite choice reported by PkInviteDF, passed back as the isRandom argument the
     * next time the invite dialog opens.
     */
    protected boolean pkRandom = false;
    protected LuckyWheelCountDownLayout luckyWheelCountDownLayout;
    /**
     * Messages whose translation has already arrived; a repeated click on one of them shows the
     * stored translation instead of requesting it again.
     */
    private List<RoomMessage> alreadyTranslate = new ArrayList<>();
    protected CmdTurnInfo cmdTurnInfo;
    protected boolean cmdTurnStarted = false;
    /**
     * Timers that resetAnchorState cancels when the watched anchor's state is cleared.
     */
    protected Disposable redPacketDisposable, giftTimeDisposable, wishGiftDisposable, luckyWheelDisposable;
    protected View fadeView, fadeBackgroundView, cmdTurnTipView;
    /**
     * Raw list handed to CmdTurnListDF as an ArrayList; resetAnchorState empties it.
     */
    protected List cmdTurnList = new ArrayList<>();
    // endregion

    protected void followAnchor() {
        // Passes the watched anchor id and 1 to updateFollow; on success the follow button is
        // hidden, and on failure a toast is shown.
        roomVM.updateFollow(roomVM.getWatchAnchorId(), 1,
                followCode -> hideFollowButton(followCode),
                () -> showFollowError());
    }

    /**
     * Ignores the returned FollowCode and returns null as the Unit result of the Kotlin callback.
     */
    private Unit hideFollowButton(FollowCode followCode) {

        binding.ivFollow.setVisibility(View.GONE);
        return null;
    }

    private static Unit showFollowError() {

        ToastUtils.showResToast(R.string.follow_error);
        return null;
    }

    /**
     * The changed id set is not inspected; the follow button is recomputed for the currently
     * watched anchor on every update.
     */
    private void refreshWatchers(Set longSet) {
        updateFollowButton(roomVM.getWatchAnchorId());
    }

    @Override
    protected void updateGiftPkIcons() {
        super.updateGiftPkIcons();
        binding.tvNickname.setSelected(true);

        // FollowCache is observed with the fragment as owner, while the two unread sources use the
        // view lifecycle owner; both unread sources feed refreshPrivateCount.
        FollowCache.getInstance().getLiveFollows().observe(this,
                this::refreshWatchers);
        PrivateMessageManager.getInstance().getUnreadMap().observe(getViewLifecycleOwner(),
                this::onUnreadPrivateChanged);
        DownloadProgress.getInstance().getProgress().observe(getViewLifecycleOwner(),
                this::onUnreadCountChanged);

        // An open_room_function extra of 1 in the launching intent opens the task dialog at once
        // through markTaskRemindSeen.
        if (getActivity() != null && getActivity().getIntent() != null) {
            int roomFunction = getActivity().getIntent().getIntExtra("open_room_function", 0);
            if (roomFunction == 1) {
                markTaskRemindSeen();
            }
        }
    }

    private void onUnreadPrivateChanged(LongSparseArray unreadMap) {
        refreshPrivateCount();
    }

    private void onUnreadCountChanged(Long count) {
        refreshPrivateCount();
    }

    private void refreshPrivateCount() {
        // A null progress value counts as 0, so the badge then reflects only unread private
        // messages.
        long pendingCount = DownloadProgress.getInstance().getProgress().getValue() == null ?
                0 : DownloadProgress.getInstance().getProgress().getValue();
        long count = PrivateMessageManager.getInstance().getUnreadCount() + pendingCount;
        // Totals above 99 show as 99+; for example, 60 unread plus 45 pending gives 105 and
        // displays 99+, while a total of 0 hides the badge.
        String countStr = count > 99 ? "99+" : String.valueOf(count);
        binding.tvPrivateCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvPrivateCount.setText(countStr);
    }

    private void openFansRank() {
        // Returns without opening anything when RankChecker denies rank access.
        if (!RankChecker.hasRankAccess()) {
            return;
        }

        // The watched anchor id is sent as both roomid and toUseridx, with the current user as
        // useridx.
        String url = Url.getLives("/H5/Ranking/FansRank") + "?useridx=" + AppUser.get().getIdx() + "&roomid="
                + roomVM.getWatchAnchorId() + "&toUseridx=" + roomVM.getWatchAnchorId();

        WebViewActivity.startPageWithTitle(requireActivity(), url,
                getString(R.string.fans_top));
    }

    /**
     * Clears everything tied to the previous anchor before another anchor's data is shown: fade
     * views, timers, the like batch, red packets, head groups, PK, wish gifts, love rank, lucky
     * wheel, quick speak and command turn.
     */
    protected void resetAnchorState() {
        if (fadeView != null) {
            fadeView.setAlpha(0);
            fadeBackgroundView.setAlpha(0);
        }

        if (mountsController != null) {
            // Shows the mount effect for the current anchor's user id, narrowed to int.
            mountsController.showMountEffect((int) roomVM.getAnchor().getUserIdx());
        }

        if (redPacketDisposable != null && !redPacketDisposable.isDisposed()) {
            redPacketDisposable.dispose();
        }

        if (giftTimeDisposable != null && !giftTimeDisposable.isDisposed()) {
            giftTimeDisposable.dispose();
        }

        if (likeDispose != null && !likeDispose.isDisposed()) {
            likeDispose.dispose();
        }
        // Likes counted since the last report are dropped, not sent, once the timer is disposed
        // here.
        likeCount = 0;

        redPacketConfigs.clear();
        binding.layoutRoomRedPacket.setVisibility(View.GONE);
        binding.layoutGiftTime.setVisibility(View.GONE);
        binding.layoutGiftPersonNum.setVisibility(View.GONE);
        this.hideHeadGroups();
        this.resetPkState();

        if (wishGiftLayout != null) {
            wishGiftLayout.reset();
            // Nulling the field makes updateWishGift ignore updates until showWishGifts assigns
            // the layout again.
            wishGiftLayout = null;
        }

        if (wishGiftDisposable != null) {
            wishGiftDisposable.dispose();
        }

        binding.layoutLoveTop.release();  // 重置恋爱榜数据

        // 幸运转盘
        if (luckyWheelDialog != null && luckyWheelDialog.isDialogShowing()) {
            luckyWheelDialog.dismiss();
        }

        if (luckyWheelCountDownLayout != null) {
            luckyWheelCountDownLayout.setVisibility(View.GONE);
        }
        if (luckyWheelDisposable != null) {
            luckyWheelDisposable.dispose();
        }
        binding.layoutLuckywheel.setVisibility(View.GONE);
        LuckyWheelState.getInstance().clear();

        // Quick speak suggestions appear only when roomVM.isLive() is false, the quick_talk_switch
        // setting is on (true by default), the list is not empty and the list is currently hidden.
        if (!roomVM.isLive()) {
            // 检查快捷语
            List quickSpeakList = MusicManager.getInstance().getQuickSpeak();
            // listHidden is true when the list is currently hidden, so a list that is already shown
            // is left alone.
            boolean listHidden = binding.recyclerQuickSpeak.getVisibility() == View.GONE;
            if (MmkvStore.getBoolean2("quick_talk_switch", true)
                    && AppUtils.isListNotEmpty(quickSpeakList) && listHidden) {
                // Scrolls the message list to position 0 before the suggestions appear.
                binding.recyclerMessage.scrollToPosition(0);
                binding.recyclerQuickSpeak.setVisibility(View.VISIBLE);
            }
        }

        // With cmdTurnInfo cleared, a click on iv_cmd_turn does nothing until new command-turn
        // info is set.
        cmdTurnInfo = null;
        cmdTurnStarted = false;
        cmdTurnList.clear();
        binding.ivCmdTurn.setVisibility(View.GONE);
        binding.viewCmdturnShow.reset();
        if (cmdTurnTipView != null) {
            cmdTurnTipView.setVisibility(View.GONE);
        }
    }

    protected void resetPkState() {
        // Marks PK as not started, drops the start info and unmutes the player through
        // setLiveAudio(false).
        pkStarted = false;

        pkStartInfo = null;
        setLiveAudio(false);

        // The layout is hidden and reset only when it is visible, so an already hidden pkLayout
        // keeps its state.
        if (pkLayout != null && pkLayout.getVisibility() == View.VISIBLE) {
            pkLayout.setVisibility(View.GONE);
            pkLayout.reset();
        }
    }

    protected void hideHeadGroups() {
        // With fansRankInfo null, the rank arrow opens the full rank page and the top-head clicks
        // in onClick do nothing.
        fansRankInfo = null;
        binding.groupHead1.setVisibility(View.GONE);
        binding.groupHead2.setVisibility(View.GONE);
        binding.groupHead3.setVisibility(View.GONE);
        binding.layoutTopUser.setVisibility(View.GONE);
    }

    public void onUserItemClick(ViewGroup parent, View itemView, AppLiveUser item, int position) {
        // Null items and rapid repeat clicks are ignored before the keyboard is hidden and the
        // card is shown.
        if (item == null) return;
        if (ClickThrottle.isRapidClick()) return;

        // 显示用户卡片
        hideKeyboard();
        showUserCard(item.getIdx());
    }

    protected void showWishGifts(List<RoomWishGiftUpdate> wishGiftList){
        // Completed entries, where getStep() is at least getGiftNum(), are removed in place only
        // when the list has more than 3 entries; for example, 5 entries with 2 completed leave 3,
        // while a list of 3 keeps its completed ones.
        if(AppUtils.isListNotEmpty(wishGiftList)&&wishGiftList.size()>3){
            Iterator<RoomWishGiftUpdate> it=wishGiftList.iterator();
            while(it.hasNext()){
                RoomWishGiftUpdate info= it.next();
                if(info.getStep()>=info.getGiftNum()){
                    it.remove();
                }
            }
        }
        // The layout is assigned only for a non-empty list, so an empty or null list leaves
        // wishGiftLayout as it was.
        if(AppUtils.isListNotEmpty(wishGiftList)){
            wishGiftLayout=binding.layoutWishGift;
            wishGiftLayout.setGiftList(wishGiftList);
        }

    }

    protected void markTaskRemindSeen() {
        // Stores the current time under last_task_time, hides the reminder icon and opens the task
        // dialog.
        MmkvStore.putLong2("last_task_time", System.currentTimeMillis());
        binding.ivTaskRemind.setVisibility(View.GONE);
        showTaskDialog();
    }

    protected void setLiveAudio(boolean disableAudio) {
        // Expects the host activity to be AppRoomLiveActivity; when there is no room or video
        // fragment, the mute state is left unchanged.
        RoomFragment roomFragment = ((AppRoomLiveActivity) getActivity()).getRoomFragment();
        if (roomFragment == null || roomFragment.getVideoFragment() == null) {
            return;
        }

        roomFragment.getVideoFragment().setPlayerMute(disableAudio);
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, Object item, int position) {
        // Forwards list item clicks, cast to AppLiveUser, to onUserItemClick.
        onUserItemClick(parent, itemView, (AppLiveUser) item, position);
    }

    private void onLikeError(Throwable throwable) {

    }

    @Override
    public void showConfirmDialog(String errMsg, Function1 clickCallback) {

        AppCommonDF errDialog = AppCommonDF.newInstanceWithButtons(errMsg,
                0,
                R.string.transport_go);

        // The callback receives the dialog's button result, which handleTransportResult reads as
        // an Integer.
        errDialog.setOnClickCallback(clickCallback);
        errDialog.showSafely(getChildFragmentManager());
    }

    protected void updateWishGift(RoomWishGiftUpdate info){
            if(wishGiftLayout!=null){
                wishGiftLayout.updateGift(info);
            }
    }

    protected void openCmdTurnList(){
        CmdTurnListDF cmdTurnListDF=CmdTurnListDF.newInstance((ArrayList) cmdTurnList);
        cmdTurnListDF.showSafely(getChildFragmentManager());
    }

    protected void openGuardSeat() {
        RoomGuardSeatDF df = new RoomGuardSeatDF();
        df.showSafely(getChildFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Every view id is skipped when ClickThrottle.isRapidCall(150) reports the click as too
        // close to the previous one.
        if (ClickThrottle.isRapidCall(150)) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_anchor_info:
            case R.id.tv_followCount: {
                // 查看用户列表
                hideKeyboard();

                closeGiftPanel();

                // Closes the gift panel first, then opens the user table with this fragment as its
                // listener so that item taps reach onItemClick.
                RoomUserTableDF dialog = RoomUserTableDF.create(true);
                dialog.setListener(this);
                dialog.showSafely(getChildFragmentManager());
            }
            break;
            case R.id.iv_rank_top_arrow: {
                // Without fansRankInfo there is nothing to expand, so the full fans rank page
                // opens instead.
                if (fansRankInfo == null) {
                    openFansRank();
                    return;
                }

                binding.ivRankTopArrow.setVisibility(View.GONE);
                binding.layoutTopUser.setVisibility(View.VISIBLE);  // 显示恋爱榜
            }
            break;
            case R.id.iv_left_arrow: {
                binding.ivRankTopArrow.setVisibility(View.VISIBLE);
                binding.layoutTopUser.setVisibility(View.GONE);  // 隐藏恋爱榜
            }
            break;
            case R.id.iv_follow: {
                followAnchor();
                // After following, a running guide moves on to its gift step.
                if (guideLayout != null && guideLayout.isGuiding()) {
                    guideLayout.showGiftStep();
                }
            }
            break;
            case R.id.iv_public_chat: {
                showInputBar();
                // Opening the input bar ends a running guide, whereas the gift button only hides
                // the guide's gift layout.
                if (guideLayout != null && guideLayout.isGuiding()) {
                    guideLayout.dismiss();
                }
            }
            break;
            case R.id.iv_private_chat: {
                showMessageDialog();
            }
            break;
            case R.id.iv_task: {
                markTaskRemindSeen();
            }
            break;
            case R.id.iv_gift: {
                showGiftPanel(null);
                if (guideLayout != null && guideLayout.isGuiding()) {
                    guideLayout.hideGiftLayout();
                }
            }
            break;
            case R.id.iv_more: {
                showMenu();
            }
            break;
            case R.id.iv_room_lock_box: {
                // When getLockRemainTime() is 1 or less, the lock setting dialog opens and its instance
                // is reused. Otherwise a new time-add dialog is created on each click.
                if(roomVM.getLockRemainTime()<=1){
                    if(boxLockDialog==null){
                        boxLockDialog=new RoomBoxLockSettingDF();
                    }
                    if(boxLockDialog!=null&&!boxLockDialog.isDialogShowing()){
                        boxLockDialog.showSafely(getChildFragmentManager());
                    }

                }else{
                    RoomBoxTimeAddDF timeAddDF=new RoomBoxTimeAddDF();
                    timeAddDF.showSafely(getChildFragmentManager());
                }
            }
            break;
            case R.id.iv_pk: {
                // A new invite dialog is built on each click with the last random choice; choosing
                // an anchor in it opens a cancel dialog for that anchor, kept in pkCancelDialog.
                pkInviteDialog = new PkInviteDF();
                Bundle args = new Bundle();
                args.putBoolean("isRandom", pkRandom);
                pkInviteDialog.setArguments(args);
                pkInviteDialog.setListener(new PkInviteDF.InviteListener() {
                    @Override
                    public void onRandomInviteToggled(boolean isRandom) {
                        pkRandom = isRandom;
                    }

                    @Override
                    public void onAnchorInvited(long anchorId) {
                        pkCancelDialog = PkCancelDF.newInstance(anchorId);
                        pkCancelDialog.showSafely(getChildFragmentManager());
                    }
                });
                pkInviteDialog.showSafely(getChildFragmentManager());
            }
            break;
            case R.id.iv_cmd_turn: {
                // Opens the participant list only when cmdTurnInfo exists and belongs to the
                // anchor being watched.
                if (cmdTurnInfo != null && cmdTurnInfo.getAnchorId() == roomVM.getWatchAnchorId()) {
                    CmdTurnUserTableDF cmdTurnListDF = CmdTurnUserTableDF.newInstance(cmdTurnInfo.getCmdId());
                    cmdTurnListDF.showSafely(getChildFragmentManager());
                }
            }
            break;
            case R.id.layout_guard_seat: {
                openGuardSeat();
            }
            break;
            case R.id.layout_luckywheel: {
                // A new wheel dialog replaces the stored one on each click, so resetAnchorState
                // dismisses the latest one.
                luckyWheelDialog = new TurnLuckyWheelDF();   // 幸运转盘
                luckyWheelDialog.showSafely(getChildFragmentManager());
            }
            break;
            case R.id.iv_game: {
                showRoomTools();
            }
            break;
            case R.id.iv_tools: {   // 道具称号
                RoomToolsDF roomToolsDF = RoomToolsDF.newInstance(false);
                roomToolsDF.showSafely(getChildFragmentManager());
            }
            break;
            case R.id.iv_player_head: {
                long anchorId = roomVM.getWatchAnchorId();
                // An anchor id of -1 leaves the click without effect.
                if (anchorId == -1) {
                    return;
                }
                showUserCard(anchorId);
            }
            break;
            case R.id.top_head_bg1: {
                // Each top head opens the user at its rank index only when the tops list is long
                // enough; for example, top_head_bg3 needs at least 3 entries.
                if (fansRankInfo != null && fansRankInfo.getTops().size() > 0) {
                    RoomFansRankTop user = fansRankInfo.getTops().get(0);
                    UserInfoDialogFragment userInfoDialogFragment = UserInfoDialogFragment.newInstance(user.getUseridx());
                    userInfoDialogFragment.showSafely(getChildFragmentManager());
                }
            }
            break;
            case R.id.top_head_bg2: {
                if (fansRankInfo != null && fansRankInfo.getTops().size() > 1) {
                    RoomFansRankTop user = fansRankInfo.getTops().get(1);
                    UserInfoDialogFragment userInfoDialogFragment = UserInfoDialogFragment.newInstance(user.getUseridx());
                    userInfoDialogFragment.showSafely(getChildFragmentManager());
                }
            }
            break;
            case R.id.top_head_bg3: {
                if (fansRankInfo != null && fansRankInfo.getTops().size() > 2) {
                    RoomFansRankTop user = fansRankInfo.getTops().get(2);
                    UserInfoDialogFragment userInfoDialogFragment = UserInfoDialogFragment.newInstance(user.getUseridx());
                    userInfoDialogFragment.showSafely(getChildFragmentManager());
                }
            }
            break;
            case R.id.tv_liushui: {
                openFansRank();
            }
            break;
            case R.id.cl_container: {
                hideOverlays();
            }
            break;
            case R.id.unread_message: {
                RecyclerView recyclerView = binding.recyclerMessage;
                LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = linearLayout.findFirstVisibleItemPosition();
                binding.unreadMessage.setVisibility(View.GONE);
                // Positions below 100 are scrolled to smoothly, while farther ones jump straight
                // to position 0 without animating through the items.
                if (firstVisiblePosition < 100) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    recyclerView.scrollToPosition(0);
                }

                // 重置消息数量
                if (publicMessagePanel != null) {
                    // The unread counter is reset together with hiding the unread badge.
                    publicMessagePanel.setUnreadCount(0);
                }
            }
            break;
        }
    }

    /**
     * Handles a tap on the room container: if closeGiftPanel() closes something, the tap ends
     * there; otherwise the chat bar closes, the translate picker hides and a like is counted.
     */
    private void hideOverlays() {
        // If closeGiftPanel() closed something, the tap is consumed and no like is counted.
        if (closeGiftPanel()) return;

        if (chatBarLayout != null && chatBarLayout.getVisibility() == View.VISIBLE) { // 关闭键盘
            chatBarLayout.setVisibility(View.GONE);
            // Resets the message list's maximum height with expandMaxHeight(0) as the chat bar
            // closes.
            binding.recyclerMessage.expandMaxHeight(0);

            // 恢复底部组件
            binding.clBottomButton.setVisibility(View.VISIBLE);
            hideKeyboard();
        }

        binding.layoutTranslateSelect.setVisibility(View.GONE);
        scheduleLikeSend();  // 报告点赞次数
    }

    private void scheduleLikeSend() {
        // No like is counted while BaseApp reports isLiveActive(), or when the
        // room_like_effects_switch setting is off (it is on by default).
        if (BaseApp.getInstance2().isLiveActive()) {
            return;
        }

        if (!MmkvStore.getBoolean2("room_like_effects_switch", true)) {
            return;
        }

        // Each counted tap also adds a heart animation to favorLayout.
        binding.favorLayout.addFavor();
        likeCount++;

        // 防止频繁发送
        if (likeDispose == null || likeDispose.isDisposed()) {
            // Only before likeDispose has ever been set is a like sent at once: the first tap
            // raises likeCount to 1, sends 1, and the post-decrement leaves 0. Two more taps
            // within the 5-second timer raise it to 2, and sendPendingLikes sends 2 when the timer
            // ends. After that, a new window only starts the timer, which RxLife binds to this
            // fragment's lifecycle.
            if (likeDispose == null) {
                AppSocketHelper.getInstance().like(roomVM.getWatchAnchorId(), likeCount--);
            }

            // 5秒后发送累计的点赞数
            likeDispose = Completable.timer(5L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.asOnMain(this))
                    .subscribe(this::sendPendingLikes, this::onLikeError);
        }
    }

    private void sendPendingLikes() {
        // Nothing is sent when no taps arrived during the window, for example when the only tap
        // was already sent at once.
        if (likeCount <= 0) return;

        AppSocketHelper.getInstance().like(roomVM.getWatchAnchorId(), likeCount);
        likeCount = 0;
    }

    protected void handleMessageClick(RoomMessage message, boolean translateEnabled, View topView) {
        // Types 292, 281, 291 and 274 are handled first and return; other messages go on only when
        // they have a sender id. For 292, activeType picks the dialog: 0 opens the anchor wish, 1
        // a poke between sender and receiver, 2 the guard seat and 4 the command-turn list, while
        // other values do nothing.
        if (message.getType() == 292) {
            if (message.getActiveType() == 0) {
                AnchorWishDF dialog = AnchorWishDF.newInstance(0);
                dialog.showSafely(getChildFragmentManager());
            } else if (message.getActiveType() == 1) {
                PokeDF dialog = PokeDF.newInstance(new RoomPoke(message.getFromUserIdx(), message.getToUserIdx()));
                dialog.showSafely(getChildFragmentManager());
            } else if (message.getActiveType() == 2) {
                openGuardSeat();
            } else if (message.getActiveType() == 4) {
                openCmdTurnList();
            }

            return;
        }

        if (message.getType() == 281) {
            // Requests the red packet result over the socket by the message's packet index.
            AppSocketHelper.getInstance().getRedPackageResult(message.getRedPacketIndex());
            return;
        }

        if (message.getType() == 291) {
            // 红包已过期
            for (RedPacketConfig info : (List<RedPacketConfig>) redPacketConfigs) {
                // Shows the expired toast instead of the rank dialog when the matching config has
                // status 2; otherwise the rank dialog opens for the packet index and sender name.
                if (info.getPackId() == message.getRedPacketIndex()) {
                    if (info.getStatus() == 2) {
                        ToastUtils.showResToast(R.string.red_packet_expired);
                        return;
                    }
                }
            }

            RedPacketRankDialogFragment.newInstance(message.getRedPacketIndex(), message.getFromUserName())
                    .showSafely(getChildFragmentManager());
            return;
        }

        if (message.getType() == 274) {   // 打开链接或跳转直播间
            String linkUrl = message.getLinkUrl();
            long roomId = message.getRoomId();

            if (!TextUtils.isEmpty(linkUrl)) {
                Uri linkUri = Uri.parse(linkUrl);
                Uri.Builder builder = linkUri.buildUpon()
                        .appendQueryParameter("useridx", String.valueOf(AppUser.get().getIdx()));
                if (isLivesHost(linkUri)) {
                    builder.appendQueryParameter("token", AppUser.get().getWebToken());
                }
                String url = builder.build().toString();
                WebViewActivity.startPage(getActivity(), url);
            } else if (roomId != 0) {
                if (roomVM.isLive()) {
                    ToastUtils.showResToast(R.string.live_no_skip);
                    return;
                }

                if (roomId == roomVM.getAnchor().getRoomId()) {
                    ToastUtils.showResToast(R.string.live_already_in);
                    return;
                }

                showConfirmDialog(getString(R.string.transport_msg,
                        message.getNickname()), (which) -> handleTransportResult(roomId, message, (Integer) which));
            }
            return;
        }

        // Messages with sender id 0 have no user to show and stop here.
        if (message.getFromUserIdx() == 0) {
            return;
        }

        AppLiveUser userInfo = roomVM.findRoomUserById(message.getFromUserIdx());
        if (userInfo == null) {   // 查找不到，重新请求
            showUserCard(message.getFromUserIdx());
            return;
        }

        // When the bottom buttons are hidden, the chat input is prefilled with an @ for the
        // sender, and the sender becomes selectedUser.
        if (binding.clBottomButton.getVisibility() == View.GONE) {
            EditText editText = chatInput;
            editText.setVisibility(View.VISIBLE);
            editText.setText("");
            String username = message.getFromUserName();
            editText.setText(BaseApp.getInstance2().getString(R.string.public_chat_format, username));
            editText.setSelection(editText.getText().length());
            selectedUser = userInfo;
        } else if (translateEnabled && message.isCanTranslate()) {
            // Strips a leading mention up to the first ASCII or full-width comma; for example,
            // "@Tom, hello" becomes " hello".
            String text = message.getContent().replaceAll("^@.*?(,|，)", "");

            // 检查翻译缓存
            if (alreadyTranslate.contains(message)) {
                String translated = message.getTranslateContent();
                // A stored translation is shown if present, otherwise the stripped text.
                ToastUtils.showTextToast(AppUtils.isCharSequenceNotEmpty(translated) ? translated : text);
            } else {
                // The result goes to applyTranslation, which stores it for later clicks.
                roomVM.translateText(text, targetText -> applyTranslation(message, targetText));
            }
        } else {
            if (message.getType() == 0) {
                if (topView != null) {
                    int[] location = new int[2];
                    topView.getLocationOnScreen(location);
                    // Only type 0 messages with a topView get this popup, placed 80dp right of and
                    // 50dp above topView's screen position; message scrolling stays locked until
                    // the popup is dismissed.
                    MessageCardPopup cardPopup = new MessageCardPopup(getActivity(), userInfo, message.getContent());
                    cardPopup.showAtLocation(topView, Gravity.TOP | Gravity.START,
                            location[0] + DensityUtil.dp2px(80.0F),
                            location[1] - DensityUtil.dp2px(50.0F));
                    cardPopup.setListener(this);
                    publicMessagePanel.setScrollLocked(true);
                    cardPopup.setOnDismissListener(this::resumeChatInput);
                }
            } else {
                showUserCard(userInfo.getIdx());
            }
        }
    }

    protected void openUserCard(RoomMessage message) {
        showUserCard(message.getFromUserIdx());
    }

    public static boolean isLivesHost(Uri uri) {
        // Only http and https links qualify, and the host must equal that of Url.getLives("/")
        // ignoring case; a null host on either side gives false.
        String scheme = uri.getScheme();
        if (scheme == null || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        String livesHost = Uri.parse(Url.getLives("/")).getHost();
        return livesHost != null && livesHost.equalsIgnoreCase(uri.getHost());
    }

    private Unit applyTranslation(RoomMessage message, Translation translation) {

        // Shows the translation and stores it on the message so that later clicks reuse it without
        // another request.
        ToastUtils.showTextToast(translation.getContent());
        message.setTranslateContent(translation.getContent());
        alreadyTranslate.add(message);
        return null;
    }

    private void resumeChatInput() {
        publicMessagePanel.setScrollLocked(false);
    }

    protected void onPublicChatClick(int position, View topView) {
        // Positions at or beyond the list size are ignored.
        if (roomVM.getPublicChatList().size() <= position) { // 数据有问题
            return;
        }

        RoomMessage message = roomVM.getPublicChatList().get(position);
        // Public chat clicks always allow translation.
        handleMessageClick(message, true, topView);
    }

    private static Unit handleTransportResult(long roomId, RoomMessage message, Integer which) {
        // Only the positive button switches rooms, using the target roomId together with the
        // message's server and user ids.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            RoomAnchor anchor = new RoomAnchor();
            anchor.setRoomId(roomId);
            anchor.setServerId(message.getServerId());
            anchor.setUserIdx(message.getUserIdx());
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventChangeRoom(anchor));
        }

        return null;
    }
}
