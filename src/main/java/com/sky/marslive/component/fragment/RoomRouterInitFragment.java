/*
 * Base room fragment: it inflates the room router layout, takes RoomVM in onCreate, then in
 * onViewCreated builds the mount controller, sets the gift and PK icons and starts observing room
 * activity. It holds the views and state its subclasses share. Three banner groups live here: web
 * active banners as a small and big pager pair switched by alpha, a room activity banner, and a
 * red packet pager whose selected page drives a countdown. Views behind ViewStubs are inflated
 * when their data first arrives, kept in fields and reused afterwards.
 */
package com.sky.marslive.component.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.rxjava3.core.Observable;

import app.gift.mount.MountCache;

import io.reactivex.rxjava3.disposables.Disposable;

import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.adapter.MessagePublicAdapter;
import com.sky.marslive.component.adapter.RoomActiveBannerAdapter;
import com.sky.marslive.component.adapter.RoomRedPacketAdapter;
import com.sky.marslive.component.adapter.RoomWebActiveBannerAdapter;
import com.sky.marslive.component.view.RoomActiveTagLayout;
import com.sky.marslive.component.view.SharePopupWindow;
import com.sky.marslive.component.view.sticky.StickerConstrainLayout;
import com.sky.marslive.component.view.sticky.StickerEditConstrainLayout;
import com.sky.marslive.component.view.sticky.StickerUserShowConstrainLayout;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.databinding.RoomRouterFragmentBinding;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.Mount;
import com.sky.marslive.model.RedPacketConfig;
import com.sky.marslive.model.RoomAct;
import com.sky.marslive.model.RoomFansRankInfo;
import com.sky.marslive.model.RoomWebActive;
import com.zhpan.bannerview.BannerViewPager;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listener.ApiDispatcher;
import listener.RoomApiListener;

import app.room.GalleryPanel;
import app.room.MountsEnterController;
import app.room.PublicMessagePanel;
import app.room.RoomChatInput;

import kotlin.Unit;

import app.util2.ActiveRoomRouter;
import app.util2.ClickThrottle;
import app.util2.DateFormatUtils;
import app.util2.DensityUtil;
import app.util2.KeyboardUtils;
import app.util2.StringUtils2;
import app.util2.ViewUtils;

public abstract class RoomRouterInitFragment extends AppBaseFragment implements View.OnClickListener, RoomApiListener {

    protected PublicMessagePanel publicMessagePanel;
    protected MountsEnterController mountsController;
    protected MessagePublicAdapter chatAdapter, systemAdapter;
    protected ConstraintLayout chatBarLayout, redPacketLayout, webActiveContainer, roomActLayout;


    protected GalleryPanel galleryPanel;
    protected StickerEditConstrainLayout stickerEditLayout;
    protected StickerUserShowConstrainLayout stickerUserShowLayout;
    protected StickerConstrainLayout stickerLayout;

    protected EditText barrageInput;
    protected RoomVM roomVM;
    protected RoomFansRankInfo fansRankInfo;
    protected RoomBoxLockSettingDF boxLockDialog;
    protected MessageDF messageDialog;
    protected AppLiveUser selectedUser;
    protected Disposable pendingDisposable, weekStarDisposable, pkDisposable, activeDisposable;
    protected BannerViewPager bigBannerPager;
    protected BannerViewPager smallBannerPager;
    protected SharePopupWindow sharePopup;
    protected RoomChatInput roomChatInput;
    protected EditText chatInput;
    protected ChatDetailDF chatDetailDialog;
    /**
     * hideKeyboard acts only while this is true.
     */
    protected boolean keyboardVisible;
    /**
     * Raw list that showRedPacketBanner reads as RedPacketConfig entries; only entries with status
     * 0 are shown.
     */
    protected List redPacketConfigs = new ArrayList();
    /**
     * Gift recipient idx; 0 means none chosen, and sendGiftBox then falls back to the watched
     * anchor.
     */
    protected long toUserIdx;
    protected RoomActiveTagLayout roomActiveTag;
    protected Disposable countdownDisposable;
    protected RoomRouterFragmentBinding binding;
    /**
     * Pager that already has the page-change callback, so the callback is registered once per
     * pager instance.
     */
    private BannerViewPager redPacketCallbackPager;
    /**
     * Filtered list currently on the red packet pager, read by the page-change callback to find
     * the selected config.
     */
    private List<RedPacketConfig> redPacketShownConfigs = new ArrayList<>();

    /**
     * Reset banner alpha to initial state.
     */
    private void resetBannerAlpha() {
        // Posted 1 s after setup: small pager shown, big pager hidden, which is the collapsed
        // state.
        smallBannerPager.setAlpha(1.0f);
        bigBannerPager.setAlpha(0);
    }

    /**
     * Handle a click on the expanded web active banner by opening its link.
     */
    private void onBigBannerClick(List<RoomWebActive> banners, View view, int position) {
        // An alpha of 0 means the big pager is collapsed, so clicks on it are ignored; banners
        // with an empty link do nothing.
        if (bigBannerPager.getAlpha() == 0) {
            return;
        }
        if (StringUtils2.isNotEmpty(banners.get(position).getOpenLink())) {
            // A window height strictly between 0 and 1 opens the link in a bottom dialog with that
            // value as aspectRatio (e.g. 0.6); 0 or 1 opens WebViewActivity instead. Only the full
            // page also gets the user's idx and web token; both get the watched anchor, room id
            // and server id.
            if (banners.get(position).getWindowHeight() > 0 && banners.get(position).getWindowHeight() < 1) {
                String openLink = banners.get(position).getOpenLink();
                Uri.Builder builder = Uri.parse(openLink).buildUpon();

                openLink = builder
                        .appendQueryParameter("toUseridx", roomVM.getWatchAnchorId() + "")
                        .appendQueryParameter("roomId", roomVM.getAnchor().getRoomId() + "")
                        .appendQueryParameter("serverid", roomVM.getAnchor().getServerId() + "")
                        .appendQueryParameter("aspectRatio", String.valueOf(banners.get(position).getWindowHeight())).build().toString();
                WebViewStyleBottomDF.WebViewStyleBottomDFFactory.newInstance(openLink).showSafely(getChildFragmentManager());

            } else {
                String openLink = banners.get(position).getOpenLink();
                Uri.Builder builder = Uri.parse(openLink).buildUpon();

                openLink = builder.appendQueryParameter("useridx", String.valueOf(AppUser.get().getIdx()))
                        .appendQueryParameter("token", AppUser.get().getWebToken())
                        .appendQueryParameter("toUseridx", roomVM.getWatchAnchorId() + "")
                        .appendQueryParameter("roomId", roomVM.getAnchor().getRoomId() + "")
                        .appendQueryParameter("serverid", roomVM.getAnchor().getServerId() + "").build().toString();
                WebViewActivity.startPage(getActivity(), openLink);
            }

        }
    }

    /**
     * Handle a click on the small web active banner by expanding it.
     */
    private void onSmallBannerClick(List<RoomWebActive> banners, View view, int position) {
        // Expands by swapping alphas; the big pager autoplays and reloads only when there is more
        // than one banner. It does nothing if already expanded.
        if (smallBannerPager.getAlpha() == 1.0f) {
            smallBannerPager.setAlpha(0);
            bigBannerPager.setAlpha(1.0f);
            if (banners.size() > 1) {
                bigBannerPager.setAutoPlay(true);
                bigBannerPager.refreshData(banners);
            }
        }
    }

    /**
     * Toggle between small and big banner views.
     */
    private void onWebActiveToggle(List<RoomWebActive> banners, View view) {
        // Clicks within 600 ms of the last one are dropped. Collapsing stops autoplay only for
        // lists with more than one banner, matching where it was started.
        if (ClickThrottle.isRapidCall(600L)) {
            return;
        }
        if (smallBannerPager.getAlpha() == 1.0f) {
            smallBannerPager.setAlpha(0);
            bigBannerPager.setAlpha(1.0f);
            if (banners.size() > 1) {
                bigBannerPager.setAutoPlay(true);
                bigBannerPager.refreshData(banners);
            }
        } else {
            bigBannerPager.setAlpha(0);
            if (banners.size() > 1) {
                bigBannerPager.setAutoPlay(false);
            }
            smallBannerPager.setAlpha(1.0f);
        }
    }

    /**
     * Setup web active banner views.
     */
    private Unit setupWebActiveBanner(List<RoomWebActive> banners) {
        // An empty list changes nothing. The stub is inflated once; later calls reuse
        // webActiveContainer and rebuild both pagers with the new list.
        if (banners.size() > 0) {
            ViewStub stub = binding.stubRoomWebActive.getViewStub();
            if (stub != null) {
                webActiveContainer = (ConstraintLayout) stub.inflate();
            }
            if (webActiveContainer != null) {
                smallBannerPager = webActiveContainer.findViewById(R.id.room_web_active_small);
                bigBannerPager = webActiveContainer.findViewById(R.id.room_web_active_big);
                smallBannerPager.postDelayed(() -> resetBannerAlpha(), 1000);
                View closeView = webActiveContainer.findViewById(R.id.top_close);
                // The pagers are configured only while the activity is alive, because they take
                // its lifecycle; the close toggle is wired either way. The adapters differ only in
                // the last flag, true for the small pager.
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    bigBannerPager
                            .setInterval(5000)
                            .setLifecycleRegistry(getActivity().getLifecycle())
                            .setPageStyle(0)
                            .setIndicatorGravity(0)
                            .setIndicatorVisibility(View.GONE)
                            .setAdapter(new RoomWebActiveBannerAdapter(roomVM.getAnchor().getRoomId(), roomVM.getAnchor().getServerId(),roomVM.getWatchAnchorId(), getActivity(), false))
                            .setOnPageClickListener((view, i) -> onBigBannerClick(banners, view, i)).create(banners);


                    smallBannerPager.setAutoPlay(true).setInterval(5000)
                            .setLifecycleRegistry(getActivity().getLifecycle()).setPageStyle(0).setIndicatorGravity(0).setIndicatorVisibility(View.GONE)
                            .setAdapter(new RoomWebActiveBannerAdapter(roomVM.getAnchor().getRoomId(),roomVM.getAnchor().getServerId(),roomVM.getWatchAnchorId(), getActivity(), true))
                            .setOnPageClickListener((view, i) -> onSmallBannerClick(banners, view, i)).create(banners);
                }

                closeView.setOnClickListener(v -> onWebActiveToggle(banners, v));
            }
        }
        // Returns null as the Unit that fetchWebActive's callbacks expect.
        return null;
    }

    /**
     * Error callback for fetchWebActive; it has no effect.
     */
    private static Unit ignoreWebActiveError() {
        return null;
    }

    /**
     * Show room activity banner.
     */
    private void showRoomActive(RoomAct roomAct) {
        // Copied into a new list that the click handler captures.
        List<RoomAct.RoomActive> banners = new ArrayList<>();
        banners.addAll(roomAct.getRoomActiveList());
        // Inflated on the first call; later calls reuse roomActLayout and recreate the banner with
        // the new list.
        ViewStub stub = binding.roomActNew.getViewStub();
        if (stub != null) {
            roomActLayout = (ConstraintLayout) stub.inflate();
        }
        if (roomActLayout == null) {
            return;
        }
        BannerViewPager bannerViewPager = roomActLayout.findViewById(R.id.convenient_banner);
        bannerViewPager.setAutoPlay(true).setLifecycleRegistry(getLifecycle()).setIndicatorVisibility(View.GONE).setPageStyle(0).setIndicatorGravity(0)
                .setAdapter(new RoomActiveBannerAdapter())
                .setOnPageClickListener((view, position) -> onRoomActiveClick(banners, view, position)).create(banners);

    }

    /**
     * Handle room activity click.
     */
    private void onRoomActiveClick(List<RoomAct.RoomActive> banners, View view, int position) {
        ActiveRoomRouter.openActiveWebPage(banners.get(position), getActivity(), roomVM);
    }

    /**
     * Update red packet validity countdown text.
     */
    private void updateValidateTime(long validTime, Long timer) {
        // The timer counts up from 0, so the remainder falls by one each second. For example,
        // validTime 90 at tick 30 shows 60 s; at 0 the text is cleared and hidden.
        long remainSeconds = validTime - timer;
        binding.tvValidateTime.setText(DateFormatUtils.formatMinuteSecondLocale(remainSeconds));
        if (remainSeconds <= 0) {
            binding.tvValidateTime.setText("");
            binding.tvValidateTime.setVisibility(View.GONE);
        }
    }

    private static void ignoreError(Throwable error) {
    }

    /**
     * Handle red packet click.
     */
    private void onRedPacketClick(List<RedPacketConfig> configs, View view, int position) {
        RedPacketConfig data = configs.get(position);
        if (data == null) {
            return;
        }
        // Publishes the clicked config through the view model's live red packet config, then opens
        // RedPackageOpenDF.
        roomVM.getLiveRedPacketConfig().setValue(data);
        new RedPackageOpenDF().showSafely(getChildFragmentManager());
    }

    /**
     * Start countdown timer for red packet.
     */
    private void startCountdown(long validTime) {
        // A value of 0 or below starts no timer. Any earlier countdown is disposed first so only
        // one writes the text.
        if (validTime > 0) {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }

            // Registered with addDisposable and tied to this fragment. Errors go to ignoreError,
            // which ignores them.
            addDisposables(countdownDisposable = ((ObservableLife) Observable.intervalRange(0L, validTime + 1, 0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.asOnMain(this)))
                    .subscribe(
                            timer -> updateValidateTime(validTime, (Long) timer),
                            error -> ignoreError((Throwable) error)));
        }
    }

    @Override
    public void showUserCard(long idx) {
        // Hands this fragment and the idx to ApiDispatcher.dispatchRoomId.
        ApiDispatcher.dispatchRoomId(this, idx);
    }

    /**
     * Dismiss all child dialog fragments.
     */
    protected void dismissDialogs() {
        // Only DialogFragment children are closed; dismissAllowingStateLoss does not throw if
        // state was already saved.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof DialogFragment)) {
                continue;
            }
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Dismiss popup windows.
     */
    protected void dismissPopups(PopupWindow... popups) {
        // A null or empty array does nothing; null entries and popups not showing are skipped.
        if (popups == null || popups.length <= 0) {
            return;
        }
        for (PopupWindow popup : popups) {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }
    }

    public MainFt getMainFragment() {
        // The cast expects a MainFt parent; any other parent type throws ClassCastException.
        return (MainFt) getParentFragment();
    }

    /**
     * Hide the web active banners and fetch them again.
     */
    public void loadRoomInfo() {
        // Both pagers go transparent while new data loads; smallBannerPager is set only by
        // setupWebActiveBanner, which sets bigBannerPager at the same time.
        if (smallBannerPager != null) {
            smallBannerPager.setAlpha(0);
            bigBannerPager.setAlpha(0);
        }
        // Fetches by room id, star level and watched anchor; the success callback rebuilds the
        // banners and errors are ignored.
        roomVM.fetchWebActive(roomVM.getAnchor().getRoomId(), roomVM.getAnchor().getStarLevel(),roomVM.getWatchAnchorId(),
                this::setupWebActiveBanner, RoomRouterInitFragment::ignoreWebActiveError);
    }

    /**
     * Hide the keyboard if it is showing.
     */
    public void hideKeyboard() {
        if (keyboardVisible) {
            KeyboardUtils.hideKeyboardFor(chatInput);
        }
    }

    /**
     * Stop and hide the week star animation.
     */
    protected void hideWeekStar() {
        binding.weekStar.stopWebpAnim();
        binding.weekStar.setVisibility(View.GONE);
    }

    /**
     * Fetch and observe room activity data.
     */
    public void observeRoomAct() {
        roomVM.fetchRoomAct(roomVM.getAnchor().getRoomId());
        // Observes with the view lifecycle owner so updates stop with the view; each emission
        // rebuilds the activity banner.
        roomVM.getLiveRoomAct().observe(getViewLifecycleOwner(), data -> showRoomActive(data));
    }

    /**
     * Update gift animation and PK icon visibility.
     */
    protected void updateGiftPkIcons() {
        binding.ivGift.setWebpAnim(R.drawable.icon_room_gift_ai);
        // PK shows only when the room is live and the user's start level is above 0.
        binding.ivPk.setVisibility(roomVM.isLive() && AppUser.get().getStartLevel() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Show or hide red packet banner.
     */
    public void setRedPacketVisible(boolean visible) {
        if (visible) {
            showRedPacketBanner();
        } else {
            binding.layoutRoomRedPacket.setVisibility(View.GONE);
        }
    }

    /**
     * Show the red packet banner with available configs.
     */
    public void showRedPacketBanner() {
        // Any running countdown stops before the rebuild, so the old page does not keep writing
        // the validity text.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        List<RedPacketConfig> configs = new ArrayList<>();
        for (RedPacketConfig config : (List<RedPacketConfig>) redPacketConfigs) {
            if (config.getStatus() == 0) {
                configs.add(config);
            }
        }
        // Only status-0 configs are shown; if none remain, the layout is hidden and the shown list
        // is left unchanged.
        binding.layoutRoomRedPacket.setVisibility(configs.size() == 0 ? View.GONE : View.VISIBLE);
        if (configs.size() == 0) {
            return;
        }
        // Kept in a field because the page callback outlives this call and must read the newest
        // list.
        redPacketShownConfigs = configs;
        binding.roomRedPacket.setAutoPlay(true)
                .setLifecycleRegistry(getLifecycle())
                .setPageStyle(0)
                .setRoundCorner(5)
                .setIndicatorSliderWidth(DensityUtil.dpToPx(4f))
                .setIndicatorSliderColor(getResources().getColor(R.color.white_20), getResources().getColor(R.color.white_100))
                .setIndicatorSliderRadius(4)
                .setIndicatorGravity(0)
                .setIndicatorView(binding.indicatorView)
                .setAdapter(new RoomRedPacketAdapter())
                .setOnPageClickListener((view, position) -> onRedPacketClick(configs, view, position)).create(configs);
        // create rebuilds the pages on each call, but the callback is added only once per pager
        // instance; duplicates would each start a countdown.
        if (redPacketCallbackPager == binding.roomRedPacket) {
            return;
        }
        redPacketCallbackPager = binding.roomRedPacket;
        binding.roomRedPacket.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The text stays hidden unless the selected config still has time left.
                binding.tvValidateTime.setVisibility(View.GONE);
                if (redPacketShownConfigs.size() == 0) {
                    return;
                }
                RedPacketConfig data = redPacketShownConfigs.get(position);
                if (data == null) {
                    return;
                }
                // getValidtime is compared with the current epoch seconds. For example, a
                // validtime of 1000 at second 940 gives 60, so the text is shown and a 60 s
                // countdown starts; 0 or less keeps it hidden and starts nothing.
                long remainSeconds = data.getValidtime() - System.currentTimeMillis() / 1000;
                binding.tvValidateTime.setVisibility(remainSeconds > 0 ? View.VISIBLE : View.GONE);
                startCountdown(remainSeconds);
            }
        });
    }

    /**
     * Update weekly star mount icon.
     */
    protected void updateWeekStar() {
        // Shown only when a mount is cached for the watched anchor; otherwise the current
        // visibility is kept.
        Mount mount = MountCache.getInstance().findMount(roomVM.getWatchAnchorId());
        if (mount != null) {
            binding.weekStar.setVisibility(View.VISIBLE);
            binding.weekStar.setWebpAnim(mount.getcSvga());
        }
    }

    /**
     * Hide or show the room activity banner and the red packets.
     */
    public void setChatHidden(boolean hidden) {
        ViewUtils.setViewVisibility(roomActLayout, hidden ? View.GONE : View.VISIBLE);
        // Hiding also hides the red packet layout; showing rebuilds it from the current configs.
        setRedPacketVisible(!hidden);
    }

    @Override
    public void showConfirmDialog(String type, Function1 errorCallback) {
        // Forwards the error type and callback to ApiDispatcher.dispatchError with this fragment.
        ApiDispatcher.dispatchError(this, type, errorCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // roomVM has to exist before onViewCreated, which uses it to build the mount controller
        // and fetch room activity.
        roomVM = getViewModel(RoomVM.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is set here and used by every view method below; setClick routes layout clicks
        // to this fragment's onClick.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_router_fragment, container, false);
        binding.setClick(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mount entries are shown inside clContainer and read room data from roomVM.
        mountsController = new MountsEnterController(binding.clContainer, roomVM);
        updateGiftPkIcons();
        observeRoomAct();
    }
}
