/*
 * Drives the live-room overlay from two inputs: integer socket codes passed to handleRoomEvent,
 * and typed EventBus events received by the onEvent subscribers. onCreate registers with EventBus
 * and onDestroy unregisters. onViewCreated binds the header, then initPanels sets viewReady, and
 * handleRoomEvent acts on no code before that. Several handlers share redPacketConfigs,
 * cmdTurnList, stickerInfo and the coin baseline lastTotalCoin, change them and then re-render.
 * Countdowns for room lock, lucky wheel, lucky draw and the guard prompt run as RxJava interval or
 * timer streams registered through addDisposables; those four dispose the stream they replace when
 * restarted.
 */
package com.sky.marslive.component.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import app.util2.DensityUtil;
import app.util2.MmkvStore;
import app.util2.StringUtils;
import app.util2.AppUtils;
import app.util2.AudioPlayer;
import app.util2.StringUtils2;
import app.util2.KeyboardUtils;
import app.util2.DateFormatUtils;
import app.util2.DateTimeUtils;
import app.util2.EnterRoomAnimator;

import app.util.FileUtils;
import app.util.ToastUtils;

import app.gift.mount.ActiveGuardCache;
import app.gift.mount.FollowCache;
import app.gift.mount.GuardManager;
import app.gift.mount.MusicManager;
import app.gift.mount.DownloadProgress;
import app.gift.mount.PrivateMessageManager;
import app.gift.mount.MountCache;

import app.room.PublicMessagePanel;
import app.room.RoomChatInput;
import app.room.StripBarrageHandler;
import app.room.GalleryPanel;

import com.app.frame.adapter.OnItemClickAdapter;
import com.rxjava.rxlife.CompletableLife;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.http.network.util.GsonUtil;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.adapter.GalleryAdapter;
import com.sky.marslive.component.adapter.QuickSpeakAdapter;
import com.sky.marslive.component.pk.PkLayout;
import com.sky.marslive.component.view.LuckyWheelCountDownLayout;
import com.sky.marslive.component.view.NewGuideLayout;
import com.sky.marslive.component.view.RoomActiveTagLayout;
import com.sky.marslive.component.view.SbLayout;
import com.sky.marslive.component.view.SeedPlayLayout;
import com.sky.marslive.component.view.StripControlLayout;
import com.sky.marslive.component.view.VipEnterController;
import com.sky.marslive.component.view.sticky.StickerConstrainLayout;
import com.sky.marslive.component.view.sticky.StickerEditConstrainLayout;
import com.sky.marslive.component.view.sticky.StickerUserShowConstrainLayout;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.Action;
import com.sky.marslive.model.AnchorRankInfo;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppConfig;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppRoomBarrage;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.BarrageLimit;
import com.sky.marslive.model.BlessInfo;
import com.sky.marslive.model.ChangeWatchAnchor;
import com.sky.marslive.model.CmdTurnInfo;
import com.sky.marslive.model.CmdTurnNum;
import com.sky.marslive.model.CmdTurnOpen;
import com.sky.marslive.model.CmdTurnRoom;
import com.sky.marslive.model.CmdTurnRoomList;
import com.sky.marslive.model.CmdTurnShow;
import com.sky.marslive.model.GiftRain;
import com.sky.marslive.model.GuardBean;
import com.sky.marslive.model.KeyBoardEvent;
import com.sky.marslive.model.Like;
import com.sky.marslive.model.LuckDrawResult;
import com.sky.marslive.model.LuckyWheelInfo;
import com.sky.marslive.model.Mount;
import com.sky.marslive.model.MyRedPacket;
import com.sky.marslive.model.OperateViceOwner;
import com.sky.marslive.model.PropUpdate;
import com.sky.marslive.model.QuickSpeakInfo;
import com.sky.marslive.model.RedPacketConfig;
import com.sky.marslive.model.RedPacketResult;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.RoomAnchorLike;
import com.sky.marslive.model.RoomAnchorLikeRank;
import com.sky.marslive.model.RoomFansRankInfo;
import com.sky.marslive.model.RoomFansRankTop;
import com.sky.marslive.model.RoomGiftSettingResult;
import com.sky.marslive.model.RoomMessage;
import com.sky.marslive.model.RoomStickerInfo;
import com.sky.marslive.model.RoomWishGiftResult;
import com.sky.marslive.model.RoomWishGiftUpdate;
import com.sky.marslive.model.SeedWin;
import com.sky.marslive.model.SwitchId;
import com.sky.marslive.model.UserCarInfo;
import com.sky.marslive.model.VipInfo;
import com.sky.marslive.model.VoiceMusicEvent;
import com.sky.marslive.model.VoiceMusicInfo;
import com.sky.marslive.model.WishGiftRank;
import com.sky.marslive.model.WishGiftRankUpdate;
import com.sky.marslive.model.WishGiftRefreshList;
import com.sky.marslive.model.busevent.EventLiveRoomMsg;
import com.sky.marslive.model.busevent.EventQuickSpeak;
import com.sky.marslive.model.busevent.EventShowGIftPanel;
import com.sky.marslive.model.busevent.EventUpdatePropAll;
import com.sky.marslive.model.pk.PkIncome;
import com.sky.marslive.model.pk.PkMvpInfo;
import com.sky.marslive.model.pk.PkPunishInfo;
import com.sky.marslive.model.pk.PkStartInfo;
import com.sky.marslive.model.pk.PkSupportUser;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Routes room socket codes and bus events to the room overlay views: header, chat, PK, wish gifts,
 * red packets, stickers and countdowns. Most handlers act only when the payload's anchor id
 * matches roomVM.getWatchAnchorId(), so events for other anchors in a shared room are dropped.
 */
public class RoomRouterFragment extends RoomRouterClickFragment implements SeedPlayLayout.OnGiftListener, VipEnterController.VipEnterListener {
    /**
     * Obtained from galleryPanel in initPanels; scheduleGalleryRefresh returns early while it is
     * null.
     */
    private GalleryAdapter galleryAdapter;
    /**
     * Timer of the pending gallery refresh. While it is still live, further refresh requests are
     * dropped, so a burst of codes 3 and 20004 yields one refresh.
     */
    private Disposable galleryDisposable;
    /**
     * Set by showStickerInput. While true, an opening keyboard hides the chat list and bottom
     * buttons; the next closing keyboard restores them and clears the flag.
     */
    private boolean stickerInputActive;
    private EnterRoomAnimator enterRoomAnimator;
    /**
     * Alternates between 0 and 1 after every coin gain. It picks both the float TextView and its
     * AnimationSet, so two quick gains animate on separate views instead of restarting one.
     */
    private int catFoodIndex = 0;
    /**
     * Total-coin baseline for the watched anchor, set by bindAnchorHeader and advanced by
     * updateUserCoin; the float text shows the gain over it.
     */
    private long lastTotalCoin;
    /**
     * Two lazily built sets, one per float TextView, indexed by catFoodIndex.
     */
    private AnimationSet[] bubbleAnimations;
    private SbLayout smallBarLayout;
    private StripControlLayout barrageControlLayout;
    /**
     * False while the keyboard is open, which suppresses the coin float text; updateUserCoin still
     * advances the baseline and the index.
     */
    private boolean floatAnimationEnabled = true;
    /**
     * Latest sticker posted by another user for the watched anchor (code 2141). It is kept even
     * when not shown, so updateStickerPosition can use it later.
     */
    private RoomStickerInfo stickerInfo;
    /**
     * Set only in initPanels; handleRoomEvent ignores every code until then.
     */
    private boolean viewReady;
    private ConstraintLayout luckDrawLayout;
    private Disposable luckDrawDisposable, guardCheckDisposable;
    private long pendingRefreshTime;
    /**
     * Text field of the sticker editor; null until showStickerInput first inflates the editor.
     */
    private EditText stickerText;
    /**
     * Merges the RoomAnchor header model with the watched AppLiveUser. Photo and nickname go from
     * the live user to the anchor when the live user has them, and the other way when only the
     * anchor has them; star level always comes from the live user. The header views are then
     * filled from the merged anchor, and the guard seat is rebound.
     */
    private void bindAnchorHeader() {
        RoomAnchor anchor = roomVM.getAnchor();
        updateFollowButton(anchor.getUserIdx());
        AppLiveUser watchedAnchor = roomVM.findAnchorById(roomVM.getWatchAnchorId());
        if (watchedAnchor != null) {
            binding.tvLiushui.setText(StringUtils.formatCount(watchedAnchor.getTodayCoin()));
            // Resets the coin baseline so the next code 20032 floats only the gain since this
            // bind, not the anchor's whole total.
            lastTotalCoin = watchedAnchor.getTotalCoin();
            if (StringUtils2.isNotEmpty(watchedAnchor.getPhoto())) {
                anchor.setBigPic(watchedAnchor.getPhoto());
            } else {
                if (StringUtils2.isNotEmpty(anchor.getBigPic())) {
                    watchedAnchor.setPhoto(anchor.getBigPic());
                }
            }
            String anchorName = watchedAnchor.getNickname();
            if (StringUtils2.isNotEmpty(anchorName)) {
                anchor.setAnchorName(anchorName);
            } else {
                if (StringUtils2.isNotEmpty(anchor.getAnchorName())) {
                    watchedAnchor.setNickname(anchor.getAnchorName());
                }
            }
            anchor.setStarLevel(watchedAnchor.getStarLevel());
        }
        binding.ivPlayerHead.setImage(anchor.getBigPic());
        binding.tvNickname.setText(anchor.getAnchorName());
        // The guard seat is shown only for anchors whose star level is above 0.
        binding.layoutGuardSeat.setVisibility((anchor.getStarLevel() > 0) ? View.VISIBLE : View.GONE);
        binding.ivGuardSeatHead.setImageResource(0);
        binding.ivGuardSeat.setSelected(false);
        // Removing earlier observers first keeps a single guard observer, even though code 40
        // calls this method again on every rebind.
        GuardManager.getInstance().getGuardLiveData().removeObservers(this);
        GuardManager.getInstance().getGuardLiveData().observe(this, guardBean -> updateGuardSeat(guardBean));
    }
    /**
     * A null guard clears the seat head image and unselects the seat; any other guard selects it
     * and shows that guard's photo.
     */
    private void updateGuardSeat(GuardBean guardBean) {
        if (guardBean != null) {
            binding.ivGuardSeat.setSelected(true);
            binding.ivGuardSeatHead.setImage(guardBean.getPhoto());
        } else {
            binding.ivGuardSeatHead.setImageResource(0);
            binding.ivGuardSeat.setSelected(false);
        }
    }
    /**
     * Lifts the bottom bar, and the sticker editor once it is inflated, by the keyboard height
     * while the keyboard is open, and drops them back on close. The bar and float animations run
     * from adjustForKeyboardOpen and restoreFromKeyboard.
     */
    private void onKeyboardChanged(KeyBoardEvent event) {
        int keyboardHeight = event.getHeight();
        if (event.isOpen()) {
            keyboardVisible = true;
            adjustForKeyboardOpen();
            ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) binding.layoutBottom.getLayoutParams();
            bottomParams.bottomMargin = keyboardHeight;
            binding.layoutBottom.setLayoutParams(bottomParams);
            if (stickerEditLayout != null) {
                ViewGroup.MarginLayoutParams stickerParams = (ViewGroup.MarginLayoutParams) stickerEditLayout.getLayoutParams();
                stickerParams.bottomMargin = keyboardHeight;
                stickerEditLayout.setLayoutParams(stickerParams);
            }
            // While sticker text is being edited, the chat list and bottom buttons stay hidden
            // until the keyboard closes.
            if (stickerInputActive) {
                binding.recyclerMessage.setVisibility(View.GONE);
                binding.clBottomButton.setVisibility(View.GONE);
            }
        } else {
            keyboardVisible = false;
            restoreFromKeyboard();
            ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) binding.layoutBottom.getLayoutParams();
            // A negative height from the close event is clamped to 0, so the margin never goes
            // negative.
            if (keyboardHeight < 0) {
                keyboardHeight = 0;
            }
            bottomParams.bottomMargin = keyboardHeight;
            binding.layoutBottom.setLayoutParams(bottomParams);
            if (stickerEditLayout != null) {
                ViewGroup.MarginLayoutParams stickerParams = (ViewGroup.MarginLayoutParams) stickerEditLayout.getLayoutParams();
                stickerParams.bottomMargin = keyboardHeight;
                stickerEditLayout.setLayoutParams(stickerParams);
            }
            if (stickerInputActive) {
                binding.recyclerMessage.setVisibility(View.VISIBLE);
                binding.clBottomButton.setVisibility(View.VISIBLE);
                stickerInputActive = false;
            }
        }
    }
    private void onRoomMessageClick(View view, Object item) {
        // Only taps on the level badge open the user card; taps on other child views of a message
        // are ignored. The item is cast to RoomMessage.
        if (view.getId() == R.id.layout_level) {
            openUserCard((RoomMessage) item);
        }
    }
    private void onPublicChatItemClick(ViewGroup parent, View view, Object item, int position) {
        onPublicChatClick(position, view);
    }
    /**
     * Action codes from roomVM: 1 shares the room, 2 opens the font size setting, and 4 opens the
     * web activity center with web_type "web_active_center". Any other value does nothing.
     */
    private void onLiveControlAction(Integer action) {
        if (action == 1) {
            shareRoom();
        } else {
            if (action == 2) {
                showFontSizeSetting();
            } else {
                if (action == 4) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("web_type", "web_active_center");
                    startActivity(intent);
                }
            }
        }
    }
    private void onBlessResult(BlessInfo bless, String result) {
        showRoomActiveTag(bless);
    }
    private void onPrivateUnreadChanged(LongSparseArray unreadMap) {
        refreshPrivateCount();
    }
    private void onPrivateCountChanged(Long count) {
        refreshPrivateCount();
    }
    private void refreshGalleryAdapter() {
        if (galleryAdapter != null) {
            galleryAdapter.setItems(roomVM.getRoomUserList());
        }
    }
    private static void ignoreError(Throwable throwable) {
    }
    /**
     * The badge counts private unread messages plus the DownloadProgress value, with null counted
     * as 0. It is hidden at 0 and capped in text: 95 + 7 = 102 shows "99+".
     */
    private void refreshPrivateCount() {
        Long pendingCount = DownloadProgress.getInstance().getProgress().getValue();
        long count = PrivateMessageManager.getInstance().getUnreadCount() + (pendingCount == null ? 0L : pendingCount);
        binding.tvPrivateCount.setVisibility(count > 0L ? View.VISIBLE : View.GONE);
        binding.tvPrivateCount.setText(count > 99L ? "99+" : String.valueOf(count));
    }
    /**
     * Sends the tapped preset as a plain chat message (barrage mode 0), creating RoomChatInput on
     * first use. It then hides the preset list and raises the message list's maximum height by
     * 33dp.
     */
    private void onQuickSpeakClick(ViewGroup parent, View view, QuickSpeakInfo info, int position) {
        if (roomChatInput == null) {
            roomChatInput = new RoomChatInput(getActivity(), roomVM);
        }
        roomChatInput.setBarrageMode(0);
        roomChatInput.sendMessage(info.getContent(), null);
        binding.recyclerQuickSpeak.setVisibility(View.GONE);
        binding.recyclerMessage.expandMaxHeight(DensityUtil.dp2px(33.0f));
    }
    /**
     * Dispatches one room code with its payload. Most payloads are cast directly; only codes 11,
     * 16, 20020 and 20032 check the type first and return on a mismatch. Most cases return, while
     * codes 3 and 20004 fall out of the switch into the gallery refresh below.
     */
    public void handleRoomEvent(int what, Object obj) {
        // Events that arrive before initPanels has run, or while the fragment has no activity, are
        // dropped, not queued.
        if (!viewReady || getActivity() == null) {
            return;
        }
        // Codes that break out of the switch end in a delayed refresh of the room user gallery.
        switch (what) {
            // onAnchorChanged sends this with payload 0, which refreshes the room user gallery
            // with no delay.
            case 3:
                break;
            case 5:
                notifyNewMessage();
                return;
            case 11:
                if (!(obj instanceof RoomMessage)) {
                    return;
                }
                addRewardMessage((RoomMessage) obj);
                return;
            case 13: {
                // Every entering user goes to the VIP entrance queue. Guards of level 5 or 30 also
                // get a forced mount (64 or 63) and a mount entrance; code 20084 skips those two
                // mount ids, so they appear only through this path.
                AppLiveUser enterUser = (AppLiveUser) obj;
                setupVipEnter(enterUser);
                if (GuardManager.getInstance().getGuardLevel(enterUser.getIdx()) == 5) {
                    enterUser.setMountId(64);
                    showMountEnter(enterUser);
                    return;
                }
                if (GuardManager.getInstance().getGuardLevel(enterUser.getIdx()) == 30) {
                    enterUser.setMountId(63);
                    showMountEnter(enterUser);
                }
                return;
            }
            case 16:
                if (!(obj instanceof RoomAnchor)) {
                    return;
                }
                onAnchorChanged((RoomAnchor) obj);
                return;
            case 17:
                resetRoomPanels();
                return;
            case 40:
                // Rebinds the whole header and asks the main fragment to refresh. The week star
                // shows only when MountCache has a mount for the watched anchor. The fans rank is
                // then requested; the arrow shown here is hidden again when the RoomFansRankInfo
                // reply arrives.
                bindAnchorHeader();
                if (getMainFragment() != null) {
                    getMainFragment().refreshRoom();
                }
                if (MountCache.getInstance().hasMount(roomVM.getWatchAnchorId())) {
                    updateWeekStar();
                }
                binding.ivRankTopArrow.setVisibility(View.VISIBLE);
                loadFansRank();
                return;
            case 2083: {
                OperateViceOwner owner = (OperateViceOwner) obj;
                // The sender of a vice-owner change only gets a confirmation toast. The target
                // gets setLed(110) when op is 1. For any other op the target gets setLed(50), but
                // only if it is still found among the room users, and is then told it lost the
                // role.
                long myId = AppUser.get().getIdx();
                if (myId == owner.getFromUserIDx()) {
                    ToastUtils.showResToast(R.string.set_controll);
                    return;
                }
                if (myId == owner.getToUserIDx()) {
                    if (owner.getOp() == 1) {
                        AppUser.get().setLed(110);
                        ToastUtils.showResToast(R.string.become_room_controll);
                        return;
                    }
                    if (roomVM.findRoomUserById(owner.getToUserIDx()) != null) {
                        AppUser.get().setLed(50);
                    }
                    ToastUtils.showResToast(R.string.away_room_controll);
                }
                return;
            }
            case 2122:
                ((Integer) obj).intValue();
                return;
            case 2140:
                onRoomGiftSetting((RoomGiftSettingResult) obj);
                return;
            case 2141: {
                RoomStickerInfo incomingSticker = (RoomStickerInfo) obj;
                // Stickers from the current user, or from anyone other than the watched anchor,
                // are ignored. The sticker is stored before the isLiveActive check, so it is kept
                // even when it is not drawn now.
                if (incomingSticker.getIdx() == AppUser.get().getIdx()) {
                    return;
                }
                if (incomingSticker.getIdx() != roomVM.getWatchAnchorId()) {
                    return;
                }
                stickerInfo = incomingSticker;
                if (BaseApp.getInstance2().isLiveActive()) {
                    return;
                }
                showStickerUser();
                return;
            }
            case 2145:
                // The unlock-count banner appears only in live mode; the payload is the Integer
                // count.
                if (roomVM.isLive()) {
                    binding.layoutGiftPersonNum.setVisibility(View.VISIBLE);
                    binding.tvUnlockNum.setText(getString(R.string.unlock_num, (Integer) obj));
                }
                return;
            case 2147: {
                // Configs for other anchors are dropped. A matching one is appended and the banner
                // is redrawn, whereas code 21500 replaces the whole list.
                RedPacketConfig redPacketConfig = (RedPacketConfig) obj;
                if (redPacketConfig.getAnchordIdx() != roomVM.getWatchAnchorId()) {
                    return;
                }
                redPacketConfigs.add(redPacketConfig);
                showRedPacketBanner();
                return;
            }
            case 2151:
                if (pkInviteDialog != null) {
                    pkInviteDialog.dismiss();
                }
                // Closing a random PK invitation also ends random matching mode.
                pkRandom = false;
                return;
            case 2154: {
                // PK start: enables live audio and stores the start info that the PK layout and
                // code 2155 rely on. It then shows the layout, shrinks the reward list to 60dp and
                // posts Action(4).
                pkStarted = true;
                setLiveAudio(true);
                if (pkCancelDialog != null) {
                    pkCancelDialog.dismiss();
                }
                pkStartInfo = (PkStartInfo) obj;
                showPkLayout();
                if (pkLayout != null) {
                    pkLayout.setInviteInfo(pkStartInfo);
                }
                updatePkRewardHeight(true);
                EventBus.getDefault().post(new Action(4));
                return;
            }
            case 2155: {
                pkStarted = true;
                PkPunishInfo pkPunishInfo = (PkPunishInfo) obj;
                // With no recorded start info, code 2154 has not been seen since the last 2156.
                // The start setup is repeated here, preceded by Action(3), and pkStartInfo itself
                // stays null.
                if (pkStartInfo == null) {
                    EventBus.getDefault().post(new Action(3));
                    setLiveAudio(true);
                    showPkLayout();
                    updatePkRewardHeight(true);
                    EventBus.getDefault().post(new Action(4));
                }
                if (pkLayout != null) {
                    pkLayout.setPunishInfo(pkPunishInfo);
                }
                return;
            }
            case 2161: {
                PkMvpInfo pkMvpInfo = (PkMvpInfo) obj;
                if (pkLayout != null) {
                    pkLayout.setMvpInfo(pkMvpInfo);
                }
                return;
            }
            case 2156:
                // PK end clears the start info, so a later punish code 2155 reruns the setup; the
                // reward list returns to 80dp.
                pkStartInfo = null;
                resetPkState();
                updatePkRewardHeight(false);
                return;
            case 2157: {
                PkIncome pkIncome = (PkIncome) obj;
                if (pkLayout != null) {
                    pkLayout.updateIncome(pkIncome.getFromIncome(), pkIncome.getToIncome(), pkIncome.getAnchorIdx());
                }
                return;
            }
            case 2158: {
                PkSupportUser pkSupportUser = (PkSupportUser) obj;
                if (pkLayout != null) {
                    pkLayout.updateSupport(pkSupportUser);
                }
                return;
            }
            case 2162:
                if (pkCancelDialog != null) {
                    pkCancelDialog.dismiss();
                }
                return;
            case 2180: {
                RoomWishGiftResult receivedResult = (RoomWishGiftResult) obj;
                if (receivedResult.getAnchorId() == roomVM.getWatchAnchorId()) {
                    // Builds a fresh list from the layout's current items with the received gift
                    // placed first, then passes it to showWishGifts; the layout's own list is
                    // copied, not edited.
                    List<RoomWishGiftUpdate> dataList = new ArrayList<>();
                    if (wishGiftLayout != null && StringUtils2.isNotEmpty(wishGiftLayout.getMList())) {
                        dataList.addAll(wishGiftLayout.getMList());
                    }
                    RoomWishGiftUpdate updateResult = new RoomWishGiftUpdate();
                    updateResult.setNWid(receivedResult.getNWid());
                    updateResult.setGiftId(receivedResult.getGiftId());
                    updateResult.setGiftNum(receivedResult.getGiftNum());
                    updateResult.setThanks(receivedResult.getThanks());
                    dataList.add(0, updateResult);
                    showWishGifts(dataList);
                }
                return;
            }
            case 2181: {
                RoomWishGiftUpdate updateWish = (RoomWishGiftUpdate) obj;
                // Updates apply only when the wish layout already holds items and the update is
                // for the watched anchor.
                if (updateWish.getAnchorId() == roomVM.getWatchAnchorId() && wishGiftLayout != null && StringUtils2.isNotEmpty(wishGiftLayout.getMList())) {
                    updateWishGift(updateWish);
                }
                return;
            }
            case 2182: {
                WishGiftRefreshList wishGiftRefresh = (WishGiftRefreshList) obj;
                // The full list is applied only while no wish layout is bound yet.
                if (wishGiftLayout == null && wishGiftRefresh.getAnchorId() == roomVM.getWatchAnchorId()) {
                    showWishGifts(wishGiftRefresh.getList());
                }
                return;
            }
            case 2187: {
                GuardBean guardBean = (GuardBean) obj;
                // The guard joins GuardManager only when it belongs to the watched anchor. The
                // barrage and chat notice below are produced for any anchor.
                if (guardBean.getAnchoridx() == roomVM.getWatchAnchorId()) {
                    GuardManager.getInstance().addGuard(guardBean);
                }
                // Guards above level 1 are re-posted as a type-10 barrage, wrapped in an
                // EventLiveRoomMsg carrying code 20039, the barrage code handled below.
                if (guardBean.getGlevel() > 1) {
                    AppRoomBarrage barrage = new AppRoomBarrage();
                    barrage.setType(10);
                    barrage.setFromIdx(guardBean.getUseridx());
                    barrage.setToIdx(guardBean.getAnchoridx());
                    barrage.setFromName(guardBean.getFromNickName());
                    barrage.setToName(guardBean.getToNickName());
                    barrage.setContent(guardBean.getGuardName());
                    barrage.setgLevel(guardBean.getGlevel());
                    EventLiveRoomMsg msg = new EventLiveRoomMsg(20039, barrage);
                    EventBus.getDefault().post(msg);
                }
                RoomMessage guardMessage = new RoomMessage();
                guardMessage.setFromUserIdx(AppUser.get().getIdx());
                guardMessage.setToUserIdx(roomVM.getWatchAnchorId());
                guardMessage.setType(292);
                guardMessage.setActiveType(2);
                // The system notice replaces either name with the "you" string when that side is
                // the current user.
                String fromName = guardBean.getUseridx() == AppUser.get().getIdx()
                        ? BaseApp.getInstance2().getString(R.string.you) : guardBean.getFromNickName();
                String toName = guardBean.getAnchoridx() == AppUser.get().getIdx()
                        ? BaseApp.getInstance2().getString(R.string.you) : guardBean.getToNickName();
                guardMessage.setContent(BaseApp.getInstance2().getString(R.string.guard_notice_enter_label_system, fromName, toName, guardBean.getGuardName()));
                if (roomVM.addChat(guardMessage)) {
                    if (publicMessagePanel != null) {
                        publicMessagePanel.onNewMessage();
                    }
                }
                return;
            }
            case 2201: {
                GuardBean guardBean = (GuardBean) obj;
                if (guardBean.getAnchoridx() == roomVM.getWatchAnchorId()) {
                    GuardManager.getInstance().addGuard(guardBean);
                }
                return;
            }
            case 2206:
            case 2209: {
                CmdTurnShow show = (CmdTurnShow) obj;
                if (show.getAnchorId() == roomVM.getWatchAnchorId() && cmdTurnList.size() > 0) {
                    // The show event refers to a queued request by its cmd id; an unknown id ends
                    // handling with no chat message.
                    CmdTurnRoom room = null;
                    for (int i = 0; i < cmdTurnList.size(); i++) {
                        if (show.getCId() == ((CmdTurnRoom) cmdTurnList.get(i)).getCmdId()) {
                            room = (CmdTurnRoom) cmdTurnList.get(i);
                            break;
                        }
                    }
                    if (room == null) {
                        return;
                    }
                    // On start, the anchor itself starts the countdown view, while viewers are
                    // shown the request. On end, every queued entry with that id is removed.
                    if (show.isStartEnd()) {
                        if (AppUser.get().getIdx() == show.getAnchorId()) {
                            binding.viewCmdturnShow.startCountdown();
                        } else {
                            binding.viewCmdturnShow.showRoom(room);
                        }
                    } else {
                        Iterator iterator = cmdTurnList.iterator();
                        while (iterator.hasNext()) {
                            if (((CmdTurnRoom) iterator.next()).getCmdId() == show.getCId()) {
                                iterator.remove();
                            }
                        }
                    }
                    // In both cases a system chat line (type 292, active type 4) names the
                    // requester and the direction title, looked up by the request's directive id.
                    RoomMessage msg = new RoomMessage(292);
                    msg.setFromUserIdx(AppUser.get().getIdx());
                    msg.setActiveType(4);
                    String direction = MusicManager.getInstance().getTitleByPId(room.getDirectId());
                    if (show.isStartEnd()) {
                        msg.setContent(BaseApp.getInstance2().getString(R.string.cmd_turn_user_start, room.getUserName(), direction));
                    } else {
                        msg.setContent(BaseApp.getInstance2().getString(R.string.cmd_turn_user_end, room.getUserName(), direction));
                    }
                    addChatMessage(msg);
                }
                return;
            }
            case 2208: {
                CmdTurnRoom turnRoom = (CmdTurnRoom) obj;
                // The request is queued at once. Three seconds later, sendCmdTurnResult adds it to
                // the anchor's view and posts the result line.
                cmdTurnList.add(turnRoom);
                binding.viewCmdturnShow.postDelayed(() -> sendCmdTurnResult(turnRoom), 3000L);
                return;
            }
            case 2212: {
                WishGiftRank rank = (WishGiftRank) obj;
                if (rank.getAnchorId() == roomVM.getWatchAnchorId()) {
                    // A rank can arrive before any wish list, so the layout is bound here when
                    // needed.
                    if (wishGiftLayout == null) {
                        wishGiftLayout = binding.layoutWishGift;
                    }
                    wishGiftLayout.showRank(rank);
                }
                return;
            }
            case 2213: {
                WishGiftRankUpdate updateRank = (WishGiftRankUpdate) obj;
                if (updateRank.getAnchorId() == roomVM.getWatchAnchorId() && wishGiftLayout != null) {
                    wishGiftLayout.updateRank(updateRank);
                }
                return;
            }
            case 2214: {
                CmdTurnNum cmdTurnNum = (CmdTurnNum) obj;
                // Stores the count on the watched anchor's live user; if that user is not found,
                // the count is dropped.
                if (cmdTurnNum.getAnchorId() == roomVM.getWatchAnchorId()) {
                    AppLiveUser anchor = roomVM.findAnchorById(roomVM.getWatchAnchorId());
                    if (anchor != null) {
                        anchor.setCmdTurnNum(cmdTurnNum.getNum());
                    }
                }
                return;
            }
            case 7000: {
                LuckyWheelInfo luckyWheelInfo = (LuckyWheelInfo) obj;
                binding.layoutLuckywheel.setVisibility(View.VISIBLE);
                // Seconds until the wheel opens, from openTime in epoch seconds; for example, an
                // openTime 30 s ahead gives 30.
                long countDown = (luckyWheelInfo.getOpenTime() - (System.currentTimeMillis() / 1000));
                if (countDown > 0) {
                    if (luckyWheelDisposable != null) {
                        luckyWheelDisposable.dispose();
                    }
                    // Emits ticks 0 to countDown-1, one second apart, starting at once;
                    // updateLuckyWheelCountdown turns them into 29 down to 0 for the example
                    // above. The previous wheel timer is disposed first, so two countdowns never
                    // write the label.
                    ObservableLife luckyWheelObservableLife = (ObservableLife) Observable.intervalRange(0L, countDown, 0L, 1L, TimeUnit.SECONDS).to(RxLife.asOnMain(this));
                    luckyWheelDisposable = luckyWheelObservableLife.subscribe(tick -> updateLuckyWheelCountdown(countDown, luckyWheelInfo, (Long) tick));
                    addDisposables(luckyWheelDisposable);
                    return;
                }
                // An open time already in the past only shows the over text; the wheel badge stays
                // visible.
                binding.tvLuckyRemainTime.setText(BaseApp.getInstance2().getString(R.string.state_over));
                return;
            }
            case 20003:
                notifyAdapter(chatAdapter);
                return;
            case 20004:
                // Shows the user's own sticker when allowed, then breaks out so the room user
                // gallery is refreshed as well.
                showStickerIfReady();
                break;
            case 20009: {
                AppBox box = (AppBox) obj;
                binding.rlGiftContainer.addGift(box);
                return;
            }
            case 20014: {
                SeedWin seedWin = (SeedWin) obj;
                binding.rlGiftContainer.onSeedWin(seedWin);
                return;
            }
            case 20020:
                if (!(obj instanceof Like)) {
                    return;
                }
                // The Like payload's count sets how many hearts play and how fast.
                playFavorBursts(((Like) obj).getCount());
                return;
            case 20023:
                // The payload must be an Integer; it is stored on roomVM and shown, formatted, in
                // the follow count text.
                roomVM.roomFollowCount = (Integer) obj;
                binding.tvFollowCount.setText(getString(R.string.room_people, StringUtils.formatCount(Long.valueOf(obj.toString()))));
                return;
            case 20032:
                if (!(obj instanceof AppLiveUser)) {
                    return;
                }
                updateUserCoin((AppLiveUser) obj);
                return;
            case 20039: {
                AppRoomBarrage roomBarrage = (AppRoomBarrage) obj;
                if (barrageControlLayout != null) {
                    // A new StripBarrageHandler is built for each barrage, bound to the barrage
                    // control layout; nothing is shown before onViewCreated inflates that layout.
                    StripBarrageHandler barrageDispatcher = new StripBarrageHandler(getActivity(), roomVM, barrageControlLayout, publicMessagePanel, this);
                    barrageDispatcher.onBarrage(roomBarrage);
                }
                // A plain barrage (type 0) sent by the current user uses up one VIP barrage when
                // any remain. Setting the LiveData value again notifies its observers, and the
                // input hint is refreshed.
                if (roomBarrage.getType() == 0 && roomBarrage.getFromIdx() == AppUser.get().getIdx()) {
                    VipInfo vipInfo = (VipInfo) AppUser.get().getVipInfLiveData().getValue();
                    if (vipInfo != null && vipInfo.getDanmuNum() > 0) {
                        vipInfo.setDanmuNum(vipInfo.getDanmuNum() - 1);
                        AppUser.get().getVipInfLiveData().setValue(vipInfo);
                        if (roomChatInput != null) {
                            roomChatInput.refreshHint();
                        }
                    }
                }
                return;
            }
            case 20043:
                showSvgaGift(((AppBox) obj).getGiftCartoon());
                return;
            case 20078: {
                GiftRain giftRain = (GiftRain) obj;
                binding.rlGiftContainer.onGiftRain(giftRain);
                return;
            }
            case 20079:
                if (roomChatInput != null) {
                    roomChatInput.setBarrageLimit((BarrageLimit) obj);
                }
                return;
            case 20082:
                // Entry failed: payload 1 means a wrong room password and adds a toast. In every
                // case Action(1) is posted and the room is exited through the hosting
                // AppRoomLiveActivity.
                roomVM.setEnterFailed(true);
                if ((Integer) obj == 1) {
                    ToastUtils.showResToast(R.string.password_error);
                }
                EventBus.getDefault().post(new Action(1));
                ((AppRoomLiveActivity) getActivity()).getRoomFragment().exitRoom();
                return;
            case 20083: {
                AnchorRankInfo rankInfo = (AnchorRankInfo) obj;
                AppLiveUser rankAnchor = roomVM.findAnchorById(rankInfo.getUserIdx());
                if (rankAnchor != null) {
                    rankAnchor.setCurRank(rankInfo.getRank());
                }
                return;
            }
            case 20084: {
                UserCarInfo userCarInfo = (UserCarInfo) obj;
                AppLiveUser userInfo = roomVM.findRoomUserById(userCarInfo.getUserIdx());
                if (userInfo != null) {
                    // Mount ids 64 and 63 are the ones code 13 forces for guards, so they are
                    // skipped here. Other mounts play only for users who entered the watched
                    // anchor's room.
                    if (userCarInfo.getCarId() == 64 || userCarInfo.getCarId() == 63) {
                        return;
                    }
                    if (userInfo.getStarUserIdx() != roomVM.getWatchAnchorId()) {
                        return;
                    }
                    userInfo.setMountId(userCarInfo.getCarId());
                    showMountEnter(userInfo);
                }
                return;
            }
            case 21401: {
                RoomGiftSettingResult giftSettingResult = (RoomGiftSettingResult) obj;
                // An anchor id of 0 or below passes the check; a positive id must match the
                // watched anchor. Code 2140 applies its payload with no such check.
                if (giftSettingResult.getAnchorId() > 0 && giftSettingResult.getAnchorId() != roomVM.getWatchAnchorId()) {
                    return;
                }
                onRoomGiftSetting(giftSettingResult);
                return;
            }
            case 21500: {
                // The incoming list is filtered in place to the watched anchor, then replaces
                // redPacketConfigs entirely.
                List<RedPacketConfig> list = (List<RedPacketConfig>) obj;
                Iterator<RedPacketConfig> iterator = list.iterator();
                while (iterator.hasNext()) {
                    RedPacketConfig packetConfig = iterator.next();
                    if (packetConfig.getAnchordIdx() != roomVM.getWatchAnchorId()) {
                        iterator.remove();
                    }
                }
                redPacketConfigs.clear();
                redPacketConfigs.addAll(list);
                showRedPacketBanner();
                return;
            }
            case 21530: {
                // The Integer payload is a pack id; every matching config gets status 2, and the
                // banner is redrawn.
                int redId = (Integer) obj;
                for (RedPacketConfig packetConfig : (List<RedPacketConfig>) redPacketConfigs) {
                    if (redId == packetConfig.getPackId()) {
                        packetConfig.setStatus(2);
                    }
                }
                showRedPacketBanner();
                return;
            }
            case 40026: {
                // Plays the SVGA of the room's first mount, if there is one.
                Mount mount = roomVM.getFirstMount();
                if (mount != null) {
                    showSvgaGift(mount.getSvga());
                }
                return;
            }
            case 40031:
                // Prop updates go to the gift panel and to the quick-send gift view when each
                // exists.
                if (giftPanel != null) {
                    giftPanel.onPropUpdate((PropUpdate) obj);
                }
                if (quickSendGift != null) {
                    quickSendGift.onPropUpdate((PropUpdate) obj);
                }
                return;
            default:
                return;
        }
        // Reached only from codes 3 and 20004. The payload is read as the delay in milliseconds,
        // and a null payload falls back to 300.
        scheduleGalleryRefresh((Integer) obj);
    }
    private void loadFansRank() {
        // The answer arrives as a RoomFansRankInfo (2177) for the watched anchor.
        AppSocketHelper.getInstance().sendMsg(2177, 1, roomVM.getWatchAnchorId());
    }
    /**
     * The sticker is drawn only when BaseApp reports the live session active and roomVM is in live
     * mode.
     */
    private void showStickerIfReady() {
        if (BaseApp.getInstance2().isLiveActive() && isStickerAllowed()) {
            showStickerLayout(true);
        }
    }
    /** The sticker is put on the room only by its own anchor, while broadcasting. */
    private boolean isStickerAllowed() {
        return roomVM.isLive();
    }
    /**
     * Quick-speak presets appear only outside live mode. They are skipped when the
     * quick_talk_switch preference (default true) is off or the preset list is empty.
     */
    private void loadQuickSpeak() {
        if (roomVM.isLive()) {
            return;
        }
        boolean isShowQuickSpeak = MmkvStore.getBoolean2("quick_talk_switch", true);
        if (!isShowQuickSpeak) {
            return;
        }
        List<QuickSpeakInfo> quickSpeakList = MusicManager.getInstance().getQuickSpeak();
        if (StringUtils2.isNotEmpty(quickSpeakList)) {
            OnItemClickAdapter adapter = new QuickSpeakAdapter(quickSpeakList, R.layout.item_quick_speak_text);
            binding.recyclerQuickSpeak.setAdapter(adapter);
            adapter.setItemClickListener((parent, view, item, position) -> onQuickSpeakClick(parent, view, (QuickSpeakInfo) item, position));
        }
    }
    /**
     * Adds an SvgaFt over android.R.id.content, unless the name is empty, the activity is gone, a
     * watch-end or end-live screen is showing, or an SvgaFt is already present. In that last case
     * the new request is dropped, not queued. commitAllowingStateLoss lets the add run even after
     * the activity state was saved.
     */
    private void showSvgaGift(String svga) {
        if (TextUtils.isEmpty(svga)) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(WatchEndFt.class.getSimpleName()) != null) {
            return;
        }
        if (fragmentManager.findFragmentByTag(EndLiveFt.class.getSimpleName()) != null) {
            return;
        }
        SvgaFt ft = (SvgaFt) fragmentManager.findFragmentByTag(SvgaFt.class.getSimpleName());
        if (ft != null) {
            return;
        }
        ft = SvgaFt.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ft, SvgaFt.class.getSimpleName()).commitAllowingStateLoss();
    }
    /**
     * Outside live mode, when the anchor has a star level and isGuardUser is false, the
     * follow-or-guard prompt is shown after two minutes. A restart disposes the previous timer.
     */
    private void startGuardCheck() {
        if (roomVM.isLive()) {
            return;
        }
        if (roomVM.getAnchor().getStarLevel() == 0) {
            return;
        }
        if (GuardManager.getInstance().isGuardUser(roomVM.getWatchAnchorId())) {
            return;
        }
        if (guardCheckDisposable != null) {
            guardCheckDisposable.dispose();
        }
        ObservableLife guardObservableLife = (ObservableLife) Observable.timer(2L, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).to(RxLife.asOnMain(this));
        guardCheckDisposable = guardObservableLife.subscribe(tick -> checkFollowGuard((Long) tick));
        addDisposables(guardCheckDisposable);
    }
    private void checkFollowGuard(Long tick) {
        // A user who does not follow the anchor gets the follow prompt (type 1); a follower who is
        // not a guard gets the guard prompt (type 2). In both cases the anchor id is added to
        // GuardManager's guard user ids; a following guard sees nothing.
        binding.followGuardGuideView.setListener(this::onFollowGuardSelected);
        if (!FollowCache.getInstance().containsUser(roomVM.getWatchAnchorId())) {
            binding.followGuardGuideView.bindType(1);
            GuardManager.getInstance().getGuardUserIds().add(roomVM.getWatchAnchorId());
        } else {
            if (!GuardManager.getInstance().isGuard(AppUser.get().getIdx())) {
                GuardManager.getInstance().getGuardUserIds().add(roomVM.getWatchAnchorId());
                binding.followGuardGuideView.bindType(2);
            }
        }
    }
    /**
     * Prompt choice 1 follows the anchor and 2 opens the guard seat; other values are ignored.
     */
    private void onFollowGuardSelected(int type) {
        if (type == 1) {
            followAnchor();
        } else {
            if (type == 2) {
                openGuardSeat();
            }
        }
    }
    /**
     * intervalRange emits fromTime + 1 ticks, so updateGiftCountdown sees fromTime down to 0, and
     * the final 0 tick unlocks the room; for example, 3 gives 3, 2, 1, 0. A start value of 0 or
     * below starts nothing and leaves any running countdown alone.
     */
    private void startRoomLockCountdown(long fromTime) {
        if (fromTime > 0) {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            ObservableLife countObservableLife = (ObservableLife) Observable.intervalRange(0L, fromTime + 1, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).to(RxLife.asOnMain(this));
            countdownDisposable = countObservableLife.subscribe(tick -> updateGiftCountdown(fromTime, (Long) tick), error -> ignoreCountdownError((Throwable) error));
            addDisposables(countdownDisposable);
        }
    }
    private void updateGiftCountdown(long totalTime, Long tick) {
        // Remaining seconds for this tick. The value is written to roomVM on every tick, so it
        // reaches 0 when the lock ends; onAnchorChanged sets it to -1.
        long leaveTime = totalTime - tick;
        binding.layoutGiftTime.setVisibility(View.VISIBLE);
        binding.tvTimeText.setText(DateTimeUtils.formatDuration(leaveTime, false));
        if (leaveTime <= 0) {
            // At 0, the queued command-turn requests are dropped, the lock and command icons are
            // hidden, and the anchor's room type goes back to 1. In live mode, a cleared gift room
            // setting is also sent.
            cmdTurnList.clear();
            binding.layoutGiftTime.setVisibility(View.GONE);
            binding.ivCmdTurn.setVisibility(View.GONE);
            AppLiveUser anchor = roomVM.findAnchorById(roomVM.getWatchAnchorId());
            if (anchor != null) {
                anchor.setRoomType(1);
            }
            if (roomVM.isLive()) {
                binding.layoutGiftPersonNum.setVisibility(View.GONE);
                binding.ivRoomLockBox.setSelected(false);
                AppSocketHelper.getInstance().sendGiftRoomSetting(0, 0, 0, roomVM.getWatchAnchorId(), 0);
                binding.viewCmdturnShow.reset();
            }
        }
        roomVM.setLockRemainTime(leaveTime);
    }
    private void loadLuckDraw() {
        // Two independent parts. First, the lucky tiger popup is scheduled 120 s ahead when all of
        // these hold: the TURN_DRAW switch value is positive, the user's grade is below it, more
        // than 604800 s have passed since the stored result's remainTime (since epoch 0 when
        // nothing is stored), and the popup was not closed today. Second, when a stored result's
        // remainTime is still ahead, the draw entry shows its countdown.
        LuckDrawResult luckDrawResult = (LuckDrawResult) GsonUtil.getObject(MmkvStore.getString2("lucky_draw_result", ""), LuckDrawResult.class);
        final int turnDrawLevel = Integer.parseInt(MusicManager.getInstance().getSwitchValue(SwitchId.TURN_DRAW_SWITCH));
        long leaveTime = System.currentTimeMillis() / 1000 - (luckDrawResult == null ? 0 : luckDrawResult.getRemainTime());
        boolean canLuckDraw = turnDrawLevel > 0 && AppUser.get().getGradeLevel() < turnDrawLevel && leaveTime > 604800;
        if (canLuckDraw && !DateFormatUtils.isToday(MmkvStore.getLong2("lucky_draw_close_time", 0L))) {
            ObservableLife luckObservableLife = (ObservableLife) Observable.timer(120L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).to(RxLife.asOnMain(this));
            addDisposables(luckObservableLife.subscribe(tick -> showLuckyTiger((Long) tick)));
        }
        if (luckDrawResult == null) {
            return;
        }
        // remainTime is in epoch seconds; for example, a value 10 s ahead gives countDown 10.
        final long countDown = luckDrawResult.getRemainTime() - (System.currentTimeMillis() / 1000);
        if (countDown <= 0) {
            return;
        }
        if (luckDrawLayout == null) {
            ViewStub viewStub = binding.stubLuckDraw.getViewStub();
            if (viewStub != null) {
                luckDrawLayout = (ConstraintLayout) viewStub.inflate();
            }
        }
        // The entry view comes from a ViewStub that is inflated on first use.
        TextView tvRemainTime = (TextView) luckDrawLayout.findViewById(R.id.tv_remain_time);
        luckDrawLayout.setOnClickListener(view -> showLuckDrawResult(luckDrawResult, view));
        if (luckDrawDisposable != null) {
            luckDrawDisposable.dispose();
        }
        // Emits countDown + 1 ticks; updateLuckDrawCountdown shows countDown-1 down to 0 and hides
        // the entry on the last tick (-1). The previous draw timer is disposed first, because the
        // LuckDrawResult event reruns this method.
        luckDrawDisposable = Observable.intervalRange(0L, countDown + 1, 0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> updateLuckDrawCountdown(countDown, tvRemainTime, (Long) tick));
        addDisposables(luckDrawDisposable);
    }
    private void showLuckyTiger(Long tick) {
        TurnLuckyTigerDF turnLuckyTigerDF = new TurnLuckyTigerDF();
        turnLuckyTigerDF.showSafely(getChildFragmentManager());
    }
    private void showMountEnter(AppLiveUser enterUser) {
        if (mountsController != null) {
            mountsController.showMountEnter(enterUser);
        }
    }
    /**
     * Inflates the guide only while the stub is still uninflated, then clears the new-user flag
     * that onViewCreated checks.
     */
    private void showNewGuide() {
        ViewStub stub = binding.vsNewGuide.getViewStub();
        if (stub != null) {
            guideLayout = (NewGuideLayout) stub.inflate();
            guideLayout.showFollowStep();
            AppUser.get().setNewUser(false);
            guideLayout.setOnLiveControllerListener(showGift -> dismissNewGuide(showGift));
        }
    }
    private void dismissNewGuide(boolean showGift) {
        // The task reminder runs 10 s later when showGift is true, and at once otherwise. The
        // layout reference is dropped, but the posted task still runs.
        guideLayout.postDelayed(() -> runTaskRemind(), showGift ? 10000L : 0L);
        guideLayout = null;
    }
    private void runTaskRemind() {
        // Posts RoomRefreshRunnable to the UI thread to mark the task reminder seen; nothing runs
        // once the activity is gone.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new RoomRefreshRunnable(this));
        }
    }
    /**
     * Closes everything layered over the room: SVGA, keyboard, week star, dialogs, the three
     * popups, and the message and chat-detail dialogs. It is called for code 17 and from
     * onAnchorChanged.
     */
    private void resetRoomPanels() {
        releaseSvga();
        hideKeyboard();
        hideWeekStar();
        dismissDialogs();
        dismissPopups(sharePopup, controllerPopup, fontAdjustPopup);
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        if (chatDetailDialog != null) {
            chatDetailDialog.dismiss();
        }
    }
    private void adjustForKeyboardOpen() {
        if (getActivity() == null) {
            return;
        }
        // Disables coin floats and slides the food and love bars one screen width to the left, and
        // the top bar up by its height plus the status bar. The barrage control is re-anchored to
        // the parent top; in ConstraintLayout, 0 is the parent id and -1 means unset.
        floatAnimationEnabled = false;
        float offsetX = -DensityUtil.getScreenWidth(getActivity());
        binding.llFoodBaby.animate().translationX(offsetX).setDuration(300L).start();
        binding.layoutLoveTop.animate().translationX(offsetX).setDuration(300L).start();
        float topHeight = binding.llTopLayout.getHeight() + DensityUtil.getStatusBarHeight();
        binding.llTopLayout.animate().translationY(-topHeight).setDuration(140L).start();
        View controlView = barrageControlLayout;
        if (controlView != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) controlView.getLayoutParams();
            layoutParams.topToBottom = -1;
            layoutParams.topToTop = 0;
            controlView.setLayoutParams(layoutParams);
        }
    }
    public void restoreFromKeyboard() {
        // Reverses adjustForKeyboardOpen: the bars slide back and the barrage control is anchored
        // below ll_food_baby again.
        floatAnimationEnabled = true;
        binding.llFoodBaby.animate().translationX(0.0f).setDuration(300L).start();
        binding.layoutLoveTop.animate().translationX(0.0f).setDuration(300L).start();
        binding.llTopLayout.animate().translationY(0.0f).setDuration(140L).start();
        View controlView = barrageControlLayout;
        if (controlView != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) controlView.getLayoutParams();
            layoutParams.topToBottom = R.id.ll_food_baby;
            layoutParams.topToTop = -1;
            controlView.setLayoutParams(layoutParams);
        }
    }
    /**
     * Each set fades from opaque to clear while rising one and a half times the view's own height
     * over 1 s, with deceleration; fillAfter keeps the view faded at the end. Two sets exist so
     * the two alternating views never share one running animation.
     */
    private AnimationSet getCatFoodAnimation() {
        if (bubbleAnimations == null) {
            bubbleAnimations = new AnimationSet[2];
            for (int i = 0; i < 2; i++) {
                bubbleAnimations[i] = new AnimationSet(true);
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(1000L);
                Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.5f);
                translateAnimation.setDuration(1000L);
                DecelerateInterpolator interpolator = new DecelerateInterpolator(2.0f);
                bubbleAnimations[i].addAnimation(alphaAnimation);
                bubbleAnimations[i].addAnimation(translateAnimation);
                bubbleAnimations[i].setInterpolator(interpolator);
                bubbleAnimations[i].setFillAfter(true);
            }
        }
        return bubbleAnimations[catFoodIndex];
    }
    /**
     * One heart plays at once. Two to four hearts play one per second, the first at once. Five or
     * more are spread over about 5 s; for example, 20 hearts play every 250 ms. Errors are
     * swallowed.
     */
    private void playFavorBursts(int count) {
        if (count <= 0) {
            return;
        }
        if (count == 1) {
            binding.favorLayout.addFavor();
            return;
        }
        int repeatMs;
        if (count < 5) {
            repeatMs = 1000;
        } else {
            if (count < 5) {
                repeatMs = 1000 * count / count;
            } else {
                repeatMs = 5000 / count;
            }
        }
        ObservableLife favorTimer = (ObservableLife) Observable.intervalRange(0L, count, 0, repeatMs, TimeUnit.MILLISECONDS).to(RxLife.asOnMain(this));
        favorTimer.subscribe(tick -> playFavorAnimation((Long) tick), error -> ignoreDelayError((Throwable) error));
    }
    private void playFavorAnimation(Long tick) {
        binding.favorLayout.addFavor();
    }
    private static void ignoreDelayError(Throwable throwable) {
    }
    private void updateLuckyWheelCountdown(long time, LuckyWheelInfo luckyWheelInfo, Long tick) {
        // Seconds left before opening for this tick; with countDown 30, tick 0 gives 29 and the
        // last tick gives 0.
        long leaveTime = time - tick - 1;
        // While the seconds left exceed openTime - startTime, the not-started text is shown. For
        // example, with a 60 s window and countDown 100, the ticks with 99 down to 61 seconds left
        // show it.
        if (leaveTime > luckyWheelInfo.getOpenTime() - luckyWheelInfo.getStartTime()) {
            binding.tvLuckyRemainTime.setText(BaseApp.getInstance2().getString(R.string.start_not));
        } else {
            // At 0 the wheel badge is hidden, but the overlay step below still runs on that tick.
            if (leaveTime <= 0) {
                binding.layoutLuckywheel.setVisibility(View.GONE);
            }
            // In the last 5 seconds the countdown overlay is shown, unless the wheel dialog is
            // already showing. The overlay's stub is inflated on first use, and showCountDown is
            // called on each such tick with a LuckyWheelEndCallback that opens the wheel dialog
            // when the animation ends.
            if (leaveTime <= 5) {
                if (luckyWheelDialog == null || !luckyWheelDialog.isDialogShowing()) {
                    if (luckyWheelCountDownLayout == null) {
                        ViewStub viewStub = binding.vsLuckyWheelCountdown.getViewStub();
                        if (viewStub != null) {
                            luckyWheelCountDownLayout = (LuckyWheelCountDownLayout) viewStub.inflate();
                        }
                    }
                    luckyWheelCountDownLayout.showCountDown(roomVM.getWatchAnchorId(), luckyWheelInfo, new LuckyWheelEndCallback(this));
                    luckyWheelCountDownLayout.setVisibility(View.VISIBLE);
                }
            }
            binding.tvLuckyRemainTime.setText(DateTimeUtils.formatDuration(leaveTime, false));
        }
    }
    private void onLuckDrawResultDismissed(String s) {
        // The entry is hidden once the prize is received (its stored result cleared).
        if (AppUtils.isCharSequenceEmpty(MmkvStore.getString2("lucky_draw_result", ""))) {
            if (luckDrawDisposable != null) {
                luckDrawDisposable.dispose();
            }
            luckDrawLayout.setVisibility(View.GONE);
        }
    }
    private void showLuckDrawResult(LuckDrawResult result, View view) {
        AppBaseDF luckDf = TurnLuckyTigerResultDF.newInstance(result, false);
        // On dismiss, the entry and its countdown are stopped only if the stored result has been
        // cleared.
        luckDf.addDismissListener(dismissResult -> onLuckDrawResultDismissed(dismissResult));
        luckDf.showSafely(getChildFragmentManager());
    }
    private void updateLuckDrawCountdown(long time, TextView tvRemainTime, Long tick) {
        // Maps a tick to remaining seconds: with time 10, ticks 0 to 10 show 9 down to 0, and the
        // extra tick gives -1, which hides the entry.
        tick = (time - 1) - tick;
        tvRemainTime.setText(DateTimeUtils.formatDuration(tick, false).toString());
        if (tick < 0) {
            luckDrawLayout.setVisibility(View.GONE);
        }
    }
    private void sendCmdTurnResult(CmdTurnRoom room) {
        // Only the request's anchor adds it to the command-turn view. The result line is always
        // posted, naming the current user as "you" when it made the request.
        if (room.getAnchorId() == AppUser.get().getIdx()) {
            binding.viewCmdturnShow.addRoom(room);
        }
        RoomMessage msg = new RoomMessage(292);
        msg.setFromUserIdx(AppUser.get().getIdx());
        msg.setActiveType(4);
        String direction = MusicManager.getInstance().getTitleByPId(room.getDirectId());
        String user = room.getUserName();
        if (room.getUserId() == AppUser.get().getIdx()) {
            user = BaseApp.getInstance2().getString(R.string.you);
        }
        msg.setContent(BaseApp.getInstance2().getString(R.string.cmd_turn_user_result, user, direction));
        addChatMessage(msg);
    }
    private void bindRoomInfo() {
        // Returns before anything else when roomVM is missing. The socket room entry is sent only
        // when no live room is open and roomVM is not in live mode.
        if (roomVM == null) {
            return;
        }
        RoomAnchor anchor = roomVM.getAnchor();
        if (!BaseApp.getInstance2().isLiveRoomOpen() && !roomVM.isLive()) {
            AppSocketHelper.getInstance().enterRoom(anchor.getRoomId(), anchor.getServerId());
        }
        if (anchor != null) {
            String name = anchor.getAnchorName();
            binding.tvNickname.setText(name);
            Uri anchorUri = Uri.parse(anchor.getBigPic());
            binding.ivPlayerHead.setImageURI(anchorUri);
            AppLiveUser watchedAnchor = roomVM.findAnchorById(roomVM.getWatchAnchorId());
            if (watchedAnchor != null) {
                if (getActivity() != null) {
                    binding.tvLiushui.setText(StringUtils.formatCount(watchedAnchor.getTodayCoin()));
                }
            }
        }
    }
    private void showRoomActiveTag(BlessInfo blessInfo) {
        // Inflates the active tag stub on first use, then shows the bless tag with the current
        // room id.
        if (roomActiveTag == null) {
            ViewStub viewStub = binding.vsRoomActiveTag.getViewStub();
            if (viewStub != null) {
                roomActiveTag = (RoomActiveTagLayout) viewStub.inflate();
            }
        }
        roomActiveTag.show(getActivity(), blessInfo, roomVM.getAnchor().getRoomId());
    }
    private void showPkLayout() {
        // Inflates the PK layout on first use and rebinds its listener and room on every call, so
        // repeated start or punish codes reuse one layout.
        if (pkLayout == null) {
            ViewStub pkStub = binding.roomPkLayout.getViewStub();
            if (pkStub != null) {
                pkLayout = (PkLayout) pkStub.inflate();
            }
        }
        pkLayout.setVisibility(View.VISIBLE);
        pkLayout.setListener(new PkLayout.PkListener() {
            @Override
            public void onAnchorClick(RoomAnchor anchor) {
                if (getActivity() != null) {
                    ((AppRoomLiveActivity) getActivity()).switchAnchor(anchor);
                }
            }
            @Override
            public void onSupportAvatarClick(long userIdx) {
                if (userIdx > 0) {
                    UserInfoDialogFragment dialog = UserInfoDialogFragment.newInstance(userIdx);
                    dialog.showSafely(getChildFragmentManager());
                }
            }
            @Override
            public void onRoomClick(long anchorIdx) {
                // A tap on the PK room area first closes an open gift panel, then a visible chat
                // bar (and the keyboard); only when neither is open does it show the anchor's info
                // card.
                if (giftPanel != null && giftPanel.isPanelVisible()) {
                    giftPanel.hide();
                    return;
                }
                if (chatBarLayout != null && chatBarLayout.getVisibility() == View.VISIBLE) {
                    chatBarLayout.setVisibility(View.GONE);
                    binding.clBottomButton.setVisibility(View.VISIBLE);
                    binding.layoutTranslateSelect.setVisibility(View.GONE);
                    if (keyboardVisible) {
                        KeyboardUtils.hideKeyboardFor(chatInput);
                    }
                    return;
                }
                if (anchorIdx > 0) {
                    UserInfoDialogFragment dialog = UserInfoDialogFragment.newInstance(anchorIdx);
                    dialog.showSafely(getChildFragmentManager());
                }
            }
        });
        pkLayout.setRoom(roomVM);
    }
    public boolean isPkStarted() {
        return pkStarted;
    }
    private void initPanels() {
        // Setting viewReady opens handleRoomEvent to codes. The gallery and public chat panels are
        // built and their adapters kept, for handleRoomEvent and addRewardMessage to use.
        viewReady = true;
        galleryPanel = new GalleryPanel(getActivity(), roomVM, binding.recyclerRoomUser);
        galleryPanel.setItemListener(this);
        galleryAdapter = galleryPanel.getAdapter();
        publicMessagePanel = new PublicMessagePanel(getActivity(), roomVM, binding.recyclerMessage, binding.unreadMessage);
        chatAdapter = publicMessagePanel.getPublicAdapter();
        roomVM.getPublicChatList();
        chatAdapter.setItemListener((view, item) -> onRoomMessageClick(view, item));
        publicMessagePanel.setItemListener((parent, view, item, position) -> onPublicChatItemClick(parent, view, item, position));
        publicMessagePanel.setupRewardList(binding.rewardRecyclerView);
        systemAdapter = publicMessagePanel.getRewardAdapter();
    }
    /**
     * Clears state tied to the previous anchor before the new one shows. It refreshes the gallery
     * with no delay, closes panels and dialogs, resets the guard cache, and closes and empties a
     * visible chat bar. It also clears gift animations, resets the header to the new anchor with
     * zero followers and blank coin text, sets the lock time to -1 and rechecks the sticker.
     */
    private void onAnchorChanged(RoomAnchor anchor) {
        if (anchor == null) {
            return;
        }
        if (smallBarLayout != null) {
            smallBarLayout.cancelAnimations();
        }
        binding.vipEnterView.refreshForStar();
        // Code 3 with payload 0 falls out of handleRoomEvent's switch into an immediate gallery
        // refresh.
        handleRoomEvent(3, 0);
        notifyAdapter(chatAdapter);
        notifyAdapter(systemAdapter);
        resetRoomPanels();
        dismissUserInfoDialog();
        ActiveGuardCache.Companion.getInstance().reset();
        pendingRefreshTime = 0;
        if (chatBarLayout != null && chatBarLayout.getVisibility() == View.VISIBLE) {
            chatBarLayout.setVisibility(View.GONE);
            binding.clBottomButton.setVisibility(View.VISIBLE);
            binding.layoutTranslateSelect.setVisibility(View.GONE);
            if (chatInput != null) {
                chatInput.setText("");
                if (keyboardVisible) {
                    KeyboardUtils.hideKeyboardFor(chatInput);
                }
            }
        }
        if (publicMessagePanel != null) {
            publicMessagePanel.clearUnread();
        }
        if (quickSendGift != null && quickSendGift.getCurrentProgress() > 0) {
            quickSendGift.reset();
        }
        if (binding.rlGiftContainer != null) {
            binding.rlGiftContainer.clearAll();
        }
        updateFollowButton(roomVM.getWatchAnchorId());
        binding.tvFollowCount.setText(getString(R.string.room_people, "0"));
        binding.ivPlayerHead.setImage(anchor.getBigPic());
        binding.tvNickname.setText(anchor.getAnchorName());
        binding.tvLiushui.setText("");
        hideWeekStar();
        closeGiftPanel();
        releaseSvga();
        if (barrageControlLayout != null) {
            barrageControlLayout.cancelAnimations();
        }
        roomVM.setLockRemainTime(-1L);
        // Passing the new anchor's id lets updateStickerPosition hide a sticker that belongs to
        // someone else.
        updateStickerPosition((int) anchor.getUserIdx());
        resetAnchorState();
    }
    private void notifyAdapter(RecyclerView.Adapter adapter) {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }
    private static void ignoreCountdownError(Throwable throwable) {
    }
    /**
     * Today's coin text updates on every event. The float runs only when the total rose by at
     * least 1; for example, baseline 1000 and total 1250 shows "+250". A drop or no change leaves
     * the baseline as it is.
     */
    private void updateUserCoin(AppLiveUser anchor) {
        binding.tvLiushui.setText(StringUtils.formatCount(anchor.getTodayCoin()));
        TextView animCoin1 = binding.tvCatFoodFloat1;
        TextView animCoin2 = binding.tvCatFoodFloat2;
        long changeCoin = anchor.getTotalCoin() - lastTotalCoin;
        if (changeCoin < 1) {
            return;
        }
        lastTotalCoin = anchor.getTotalCoin();
        if (floatAnimationEnabled) {
            if (catFoodIndex == 0) {
                animCoin1.setText("+" + changeCoin);
                animCoin1.startAnimation(getCatFoodAnimation());
            } else {
                animCoin2.setText("+" + changeCoin);
                animCoin2.startAnimation(getCatFoodAnimation());
            }
        }
        // The index flips after every gain, even while the keyboard has disabled floats.
        catFoodIndex = (catFoodIndex + 1) % 2;
    }
    private void updatePkRewardHeight(boolean isHasPkTime) {
        if (isHasPkTime) {
            DensityUtil.dp2px(30f);
        }
        // The reward list is 60dp high during a PK and 80dp otherwise.
        int conHeight = DensityUtil.dp2px(isHasPkTime ? 60f : 80f);
        ViewGroup.LayoutParams lp = binding.rewardRecyclerView.getLayoutParams();
        lp.height = conHeight;
        binding.rewardRecyclerView.setLayoutParams(lp);
    }
    /**
     * Marks the anchor's room type 2 and starts the lock countdown from the result's end time
     * (epoch seconds) minus now. It closes the lock dialog if it is showing and selects the lock
     * icon. Only a user whose id equals the watched anchor id gets the success or failure toast.
     */
    private void onRoomGiftSetting(RoomGiftSettingResult result) {
        AppLiveUser curAnchor = roomVM.findAnchorById(result.getAnchorId());
        if (curAnchor != null) {
            curAnchor.setRoomType(2);
        }
        startRoomLockCountdown(result.getTime() - (System.currentTimeMillis() / 1000));
        if (boxLockDialog != null && boxLockDialog.isDialogShowing()) {
            boxLockDialog.dismissAllowingStateLoss();
        }
        binding.ivRoomLockBox.setSelected(true);
        if (AppUser.get().getIdx() == roomVM.getWatchAnchorId()) {
            if (result.getResult() == 1) {
                ToastUtils.showResToast(R.string.setting_gift_success);
            } else {
                ToastUtils.showTextToast(BaseApp.getInstance2().getString(R.string.room_gift_setting_error));
            }
        }
    }
    private void notifyNewMessage() {
        if (publicMessagePanel != null) {
            publicMessagePanel.onNewMessage();
        }
    }
    private void releaseSvga() {
        // Stops the animation of the attached SvgaFt, if there is one.
        SvgaFt ft = (SvgaFt) getActivity().getSupportFragmentManager().findFragmentByTag(SvgaFt.class.getSimpleName());
        if (ft != null) {
            ft.releaseAnimation();
        }
    }
    /**
     * Collapses refresh requests: while a timer is pending, new requests and their delays are
     * ignored, so the first delay wins; null means 300 ms.
     */
    private void scheduleGalleryRefresh(Integer delay) {
        if (delay == null) {
            delay = 300;
        }
        if (galleryAdapter == null) {
            return;
        }
        if (galleryDisposable != null && !galleryDisposable.isDisposed()) {
            return;
        }
        CompletableLife galleryObservableLife = (CompletableLife) Completable.timer(delay, TimeUnit.MILLISECONDS).to(RxLife.asOnMain(this));
        galleryDisposable = galleryObservableLife.subscribe(() -> refreshGalleryAdapter(), error -> ignoreError((Throwable) error));
    }
    public void updateStickerPosition(int anchorIdx) {
        if (stickerInfo == null) {
            return;
        }
        // A sticker that another user posted for the watched anchor is rebound when anchorIdx is
        // its owner; otherwise it is hidden and its drag offsets are reset. In every other case a
        // visible sticker is hidden and reset.
        if (stickerInfo.getIdx() != AppUser.get().getIdx() && roomVM.getWatchAnchorId() == stickerInfo.getIdx()) {
            if (stickerUserShowLayout != null) {
                if ((int) stickerInfo.getIdx() == anchorIdx) {
                    stickerUserShowLayout.setStickerInfo(stickerInfo);
                } else {
                    stickerUserShowLayout.setVisibility(View.GONE);
                    stickerUserShowLayout.setTranslationX(0);
                    stickerUserShowLayout.setTranslationY(0);
                }
            }
            return;
        }
        if (stickerUserShowLayout != null && stickerUserShowLayout.getVisibility() == View.VISIBLE) {
            stickerUserShowLayout.setVisibility(View.GONE);
            stickerUserShowLayout.setTranslationX(0);
            stickerUserShowLayout.setTranslationY(0);
        }
    }
    private void showStickerUser() {
        if (stickerInfo != null) {
            if (stickerUserShowLayout == null) {
                ViewStub viewStub = binding.vsStickerUserShow.getViewStub();
                if (viewStub != null) {
                    stickerUserShowLayout = (StickerUserShowConstrainLayout) viewStub.inflate();
                }
            }
            // Starts transparent and is placed from the food bar's screen position, pushed 63dp
            // down; setStickerInfo then fills it.
            stickerUserShowLayout.setAlpha(0);
            int[] location = new int[2];
            binding.llFoodBaby.getLocationOnScreen(location);
            location[1] = location[1] + DensityUtil.dp2px(63);
            stickerUserShowLayout.setLayoutFoodBabyLocation(location);
            stickerUserShowLayout.setStickerInfo(stickerInfo);
        }
    }
    private void setupVipEnter(AppLiveUser enterUser) {
        // The VIP view shows entering users now or queues them; onVipEnterEnd is called as each
        // one finishes.
        binding.vipEnterView.setOnVipEnterEnd(this);
        binding.vipEnterView.showOrQueue(enterUser);
    }
    @Override
    public void loadRoomInfo() {
        super.loadRoomInfo();
        // Pushes the top bar below the status bar. The more button appears only in live mode. Its
        // reminder dot shows while live_controller_remind (default true) is set and the start
        // level is above 0. The public chat button appears only outside live mode.
        View llTopLayout = binding.llTopLayout;
        ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) llTopLayout.getLayoutParams();
        topParams.topMargin = DensityUtil.getStatusBarHeight();
        llTopLayout.setLayoutParams(topParams);
        binding.rlGiftContainer.setOnCurrentListener(this);
        ImageView ivMore = binding.ivMore;
        boolean live = roomVM.isLive();
        ivMore.setVisibility(live ? View.VISIBLE : View.GONE);
        boolean showRemind = MmkvStore.getBoolean2("live_controller_remind", true);
        if (roomVM.isLive() && showRemind && AppUser.get().getStartLevel() > 0) {
            binding.ivMoreRemind.setVisibility(View.VISIBLE);
        } else {
            binding.ivMoreRemind.setVisibility(View.GONE);
        }
        binding.ivPublicChat.setVisibility(!roomVM.isLive() ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onDestroy() {
        if (mountsController != null) {
            mountsController.clear();
        }
        // Pairs with the register call in onCreate, so the subscribers stop receiving after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public void onDetach() {
        closeUserInfo();
        super.onDetach();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpdatePropAll propAll) {
        if (giftPanel != null) {
            giftPanel.refreshAdapters();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (pkLayout != null) {
            pkLayout.hideWinAnimation();
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters. The room is bound first, and initPanels enables handleRoomEvent. The
        // barrage control stub is inflated before barrage codes and keyboard moves can use it. The
        // task dot shows when last_task_time is not today. Then the timers, quick speak, the
        // new-user guide and the keyboard observer start.
        super.onViewCreated(view, savedInstanceState);
        bindRoomInfo();
        initPanels();
        PrivateMessageManager.getInstance().getUnreadLiveData().observe(getViewLifecycleOwner(), unreadMap -> onPrivateUnreadChanged((LongSparseArray) unreadMap));
        DownloadProgress.getInstance().getProgress().observe(getViewLifecycleOwner(), count -> onPrivateCountChanged(count));
        if (roomVM.isLive() && AppUser.get().getStartLevel() > 0) {
            binding.ivRoomLockBox.setVisibility(View.VISIBLE);
        }
        ViewStub viewStub = binding.vsBarrageControlLayout.getViewStub();
        if (viewStub != null) {
            barrageControlLayout = (StripControlLayout) viewStub.inflate();
        }
        long taskRemindTime = MmkvStore.getLong2("last_task_time", 0L);
        if (!DateFormatUtils.isToday(taskRemindTime)) {
            binding.ivTaskRemind.setVisibility(View.VISIBLE);
        } else {
            binding.ivTaskRemind.setVisibility(View.GONE);
        }
        startGuardCheck();
        loadLuckDraw();
        loadQuickSpeak();
        if (AppUser.get().isNewUser()) {
            showNewGuide();
        }
        observeRoomEvents();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // -1 means no popup panel is open, which lets onVipEnterEnd show the next queued entrance.
        RoomRouterPopupFragment.currentPanel = -1;
        roomVM.getLiveControlAction().observe(this, action -> onLiveControlAction(action));
    }
    public void addChatMessage(RoomMessage roomMessage) {
        // Only a message that roomVM accepts goes on to code 5, which notifies the public chat
        // panel.
        if (roomVM.addChat(roomMessage)) {
            handleRoomEvent(5, roomMessage);
        }
    }
    public void showStickerLayout(boolean isActive) {
        // The chosen sticker background is stored per user, under a key prefixed with the user id;
        // -1 means none was chosen, and nothing is shown.
        int stickerId = MmkvStore.getInt2(AppUser.get().getIdx() + "sticker_id_bg", -1);
        if (stickerId == -1) {
            return;
        }
        if (stickerLayout == null) {
            ViewStub viewStub = binding.vsSticker.getViewStub();
            if (viewStub != null) {
                stickerLayout = (StickerConstrainLayout) viewStub.inflate();
            }
        }
        stickerLayout.setVisibility(View.VISIBLE);
        stickerLayout.showSticker(stickerId, isActive);
        // The listener is replaced on every call. Tapping the content opens the text editor;
        // closing hides the sticker and the keyboard of the sticker text field.
        stickerLayout.setOnStickerClickListener(new StickerConstrainLayout.StickerClickListener() {
            @Override
            public void onContentClick() {
                RoomRouterFragment.this.showStickerInput();
            }
            @Override
            public void onClose() {
                stickerLayout.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboardFor(stickerText);
            }
        });
    }
    public void closeInputPanel() {
        KeyboardUtils.hideKeyboardFor(chatInput);
        if (chatDetailDialog != null) {
            chatDetailDialog.dismiss();
        }
    }
    public void showStickerInput() {
        // Flags sticker editing first, so the keyboard event that follows hides the chat list. The
        // first call inflates the editor and keeps its text field, later calls reload the saved
        // text, and the keyboard is requested after 100 ms.
        stickerInputActive = true;
        if (stickerEditLayout == null) {
            ViewStub viewStub = binding.vsStickerInput.getViewStub();
            if (viewStub != null) {
                stickerEditLayout = (StickerEditConstrainLayout) viewStub.inflate();
                stickerText = stickerEditLayout.editText;
            }
        } else {
            stickerEditLayout.loadText();
        }
        stickerEditLayout.setVisibility(View.VISIBLE);
        stickerText.requestFocus();
        KeyboardUtils.showKeyboardDelayed(stickerText, 100);
    }
    public void hideStickerLayout() {
        if (stickerLayout != null && stickerLayout.getVisibility() == View.VISIBLE) {
            stickerLayout.setVisibility(View.GONE);
        }
    }
    public void hideStickerInput() {
        // Saves the text before hiding the editor and the sticker's close icon. The bottom buttons
        // come back only when a chat bar exists and is not showing.
        if (stickerEditLayout != null) {
            stickerEditLayout.saveText(true);
            stickerEditLayout.setVisibility(View.GONE);
            if (stickerLayout != null) {
                stickerLayout.setIvStickerCloseShow(View.GONE);
            }
            if (chatBarLayout != null && chatBarLayout.getVisibility() != View.VISIBLE) {
                binding.clBottomButton.setVisibility(View.VISIBLE);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlessInfo blessInfo) {
        // Only the current user's own bless plays the animation dialog; its result then shows the
        // active tag.
        if (blessInfo.getUseridx() == AppUser.get().getIdx()) {
            RoomActiveTagAniDF roomActiveTagDialog = RoomActiveTagAniDF.Companion.newInstance(blessInfo, roomVM.getAnchor().getRoomId());
            roomActiveTagDialog.showSafely(getChildFragmentManager());
            roomActiveTagDialog.setListener(result -> onBlessResult(blessInfo, result));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmdTurnInfo cmdTurnInfo) {
        // Info for the watched anchor replaces the stored info. Outside live mode, the request
        // table opens when directives exist; in live mode nothing opens.
        if (cmdTurnInfo.getAnchorId() == roomVM.getWatchAnchorId()) {
            this.cmdTurnInfo = cmdTurnInfo;
        }
        if (roomVM.isLive()) {
            return;
        }
        if (this.cmdTurnInfo != null && this.cmdTurnInfo.getAnchorId() == roomVM.getWatchAnchorId()) {
            if (StringUtils2.isNotEmpty(MusicManager.getInstance().getDirectives())) {
                CmdTurnUserTableDF df = CmdTurnUserTableDF.newInstance(this.cmdTurnInfo.getCmdId());
                df.showSafely(getChildFragmentManager());
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmdTurnRoomList cmdTurnRoomList) {
        // Replaces the queued request list for the watched anchor; the anchor also loads every
        // request into its show view.
        if (cmdTurnRoomList.getAnchorId() == roomVM.getWatchAnchorId()) {
            cmdTurnList.clear();
            cmdTurnList.addAll(cmdTurnRoomList.getUsers());
            if (AppUser.get().getIdx() == roomVM.getWatchAnchorId()) {
                binding.viewCmdturnShow.addRooms(cmdTurnRoomList.getUsers());
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmdTurnOpen cmdTurnOpen) {
        AppLiveUser anchor = roomVM.findAnchorById(roomVM.getWatchAnchorId());
        cmdTurnStarted = cmdTurnOpen.isOpen();
        // The command-turn icon shows only when all of these hold: the feature is open, the
        // watched anchor's room type is 2 (as onRoomGiftSetting sets it), the user's start level
        // is 0, and roomVM is not in live mode.
        binding.ivCmdTurn.setVisibility((cmdTurnStarted && anchor != null && anchor.getRoomType() == 2 && AppUser.get().getStartLevel() == 0 && !roomVM.isLive()) ? View.VISIBLE : View.GONE);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VoiceMusicEvent musicEvent) {
        // Plays the voice clip whose id matches, preferring a cached copy in the fire_music cache
        // dir, named after the URL's last path segment. The substring keeps the leading slash,
        // which new File(parent, child) still resolves under the cache dir. The previous player is
        // released first, and only the first match plays.
        if (musicEvent.getAnchorId() == roomVM.getWatchAnchorId()) {
            AppConfig config = MusicManager.getInstance().getAppConfig();
            if (config != null && StringUtils2.isNotEmpty(config.getVoiceList())) {
                List<VoiceMusicInfo> voiceList = config.getVoiceList();
                for (int i = 0; i < voiceList.size(); i++) {
                    if (musicEvent.getId() == voiceList.get(i).getId()) {
                        String netUrl = voiceList.get(i).getResourceUrl();
                        String fileName = netUrl.substring(netUrl.lastIndexOf("/"));
                        File cacheDir = FileUtils.getCacheFile(BaseApp.getInstance2(), "fire_music");
                        File file = new File(cacheDir, fileName);
                        String audioUrl = netUrl;
                        if (file.exists()) {
                            audioUrl = file.getAbsolutePath();
                        }
                        AudioPlayer.release();
                        AudioPlayer.play(audioUrl);
                        return;
                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventQuickSpeak event) {
        binding.recyclerQuickSpeak.setVisibility(event.isCheck() ? View.VISIBLE : View.GONE);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomAnchorLike roomAnchorLike) {
        if (roomAnchorLike.getAnchorId() == roomVM.getWatchAnchorId()) {
            binding.layoutLoveTop.setLoveCount(roomAnchorLike.getNum());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomAnchorLikeRank rank) {
        if (rank.getAnchorId() == roomVM.getWatchAnchorId()) {
            binding.layoutLoveTop.setTopRank(rank.getRank());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventShowGIftPanel showGIftPanel) {
        showGiftPanel(null);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketResult redPacketResult) {
        // A claim result whose ret is not -1 marks the matching pack with status 1.
        for (RedPacketConfig packetConfig : (List<RedPacketConfig>) redPacketConfigs) {
            if (packetConfig.getPackId() == redPacketResult.getPackId() && redPacketResult.getRet() != -1) {
                packetConfig.setStatus(1);
            }
        }
        showRedPacketBanner();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<MyRedPacket> myRedPackets) {
        // Marks every config whose pack id appears in the user's own packets with status 1.
        // EventBus matches this subscriber by List alone, because generic types are erased.
        for (RedPacketConfig packetConfig : (List<RedPacketConfig>) redPacketConfigs) {
            for (MyRedPacket redPacket : myRedPackets) {
                if (redPacket.getPackId() == packetConfig.getPackId()) {
                    packetConfig.setStatus(1);
                    break;
                }
            }
        }
        showRedPacketBanner();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckDrawResult luckDrawResult) {
        // Any new lucky draw result reloads the entry and its countdown from storage.
        loadLuckDraw();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomFansRankInfo rankInfo) {
        // Replies for other anchors are ignored. For the watched anchor, the arrow is swapped for
        // the top users, and up to three heads are shown with their x-oss-process query parameter
        // set to style/90.
        if (rankInfo.getAnchorId() == roomVM.getWatchAnchorId()) {
            fansRankInfo = rankInfo;
            binding.ivRankTopArrow.setVisibility(View.GONE);
            binding.layoutTopUser.setVisibility(View.VISIBLE);
            if (rankInfo.getTops().size() > 0) {
                binding.groupHead1.setVisibility(View.VISIBLE);
                String img = StringUtils.replaceQueryParameter(((RoomFansRankTop) rankInfo.getTops().get(0)).getHead(), "x-oss-process", "style/90");
                binding.topHead1.setImage(img);
            }
            if (rankInfo.getTops().size() > 1) {
                binding.groupHead2.setVisibility(View.VISIBLE);
                String img = StringUtils.replaceQueryParameter(((RoomFansRankTop) rankInfo.getTops().get(1)).getHead(), "x-oss-process", "style/90");
                binding.topHead2.setImage(img);
            }
            if (rankInfo.getTops().size() > 2) {
                binding.groupHead3.setVisibility(View.VISIBLE);
                String img = StringUtils.replaceQueryParameter(((RoomFansRankTop) rankInfo.getTops().get(2)).getHead(), "x-oss-process", "style/90");
                binding.topHead3.setImage(img);
            }
        }
    }
    public void updateStickerText(boolean isSyncLocal) {
        if (stickerLayout != null) {
            stickerLayout.setStickerText(isSyncLocal);
        }
    }
    public void addRewardMessage(RoomMessage roomMessage) {
        // The reward list is refreshed only when roomVM accepts the message.
        if (roomVM.addRewardChat(roomMessage)) {
            systemAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public View getEnterView() {
        return binding.levelVip5Effects;
    }
    @Override
    public View getCurrentView() {
        // Plays the enter animation over the container and message list, then returns null instead
        // of a view.
        if (enterRoomAnimator == null) {
            enterRoomAnimator = new EnterRoomAnimator();
        }
        enterRoomAnimator.show(requireActivity(), binding.clContainer, binding.recyclerMessage);
        return null;
    }
    @Override
    public void onWinAnimationEnd(SeedPlayLayout giftLayout) {
        showSmallBar(giftLayout.isSpecialGift());
    }
    private void showSmallBar(boolean animate) {
        // Inflates the small bar through its stub on first use, then starts it floating, animated
        // for special gifts.
        ViewStub viewStub = binding.vsSbLayout.getViewStub();
        if (viewStub != null) {
            smallBarLayout = (SbLayout) viewStub.inflate();
        }
        if (smallBarLayout == null) {
            return;
        }
        smallBarLayout.startFloating(animate);
    }
    @Override
    public void onVipEnterEnd(AppLiveUser liveUser) {
        if (getActivity() == null) {
            return;
        }
        // Entrances for another anchor's room add nothing. An entrance aimed at the current user
        // also records its channel and target, and guards get type 288 instead of 275.
        if (liveUser.getStarUserIdx() != roomVM.getWatchAnchorId()) {
            return;
        }
        long myId = AppUser.get().getIdx();
        ChangeWatchAnchor enterInfo = liveUser.getEnterInfo();
        RoomMessage roomMessage = new RoomMessage();
        if (enterInfo.getAnchorIdx() == myId) {
            roomMessage.setType(275);
            roomMessage.setFromChannel(liveUser.getFromChannel());
            roomMessage.setToUserIdx(enterInfo.getAnchorIdx());
            roomMessage.setContent(getString(R.string.live_enter_for_you));
        } else {
            roomMessage.setType(275);
            roomMessage.setContent(getString(R.string.user_enter));
        }
        roomMessage.setFromUserIdx(liveUser.getIdx());
        roomMessage.setFromUserName(liveUser.getNickname());
        roomMessage.setFromLevel(liveUser.getLevel());
        roomMessage.setFromGrandLevel(liveUser.getGrandLevel());
        roomMessage.setStarIdx(roomVM.getWatchAnchorId());
        if (GuardManager.getInstance().isGuard(liveUser.getIdx())) {
            roomMessage.setType(288);
        }
        if (roomVM.addChat(roomMessage)) {
            if (publicMessagePanel != null) {
                publicMessagePanel.onNewMessage();
            }
        }
        // The next queued entrance starts only when no popup panel is open.
        if (RoomRouterPopupFragment.currentPanel == -1) {
            binding.vipEnterView.showNextPending();
        }
    }
    @Override
    public void onAvatarClick(AppBox box) {
        // If the sender has already left, a centered toast appears instead of the info card.
        AppLiveUser liveUser = roomVM.findRoomUserById(box.getFromUserIdx());
        if (liveUser == null) {
            Toast toast = Toast.makeText(getContext(), getString(R.string.user_leave), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        showUserInfoDialog(liveUser.getIdx());
    }
    private void observeRoomEvents() {
        // Keyboard events are bound to the view lifecycle, so they stop with the view.
        roomVM.getLiveKeyboardEvent().observe(getViewLifecycleOwner(), event -> onKeyboardChanged((KeyBoardEvent) event));
    }
}
