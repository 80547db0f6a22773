/*
 * Drives the popups, dialogs and bottom panels of a live room screen, using the binding and view
 * model that its base class provides. Opening a panel goes through switchPanel, which stores a
 * numeric code in the static currentPanel, sets the gift container's bottom margin for that code
 * and hides the message list, reward list, bottom bar and close button. resetRoomState undoes that
 * and sets the code back to -1, and most dialogs call it when they close. The gift panel and the
 * chat input bar come from view stubs that are inflated on first use.
 */
package com.sky.marslive.component.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import translate.LanguageCode;
import translate.LanguageConverter;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.ChatDetailActivity;
import com.sky.marslive.component.gift.RoomGiftView;
import com.sky.marslive.component.view.FontAdjustPopupWindow;
import com.sky.marslive.component.view.LiveControllerPopup;
import com.sky.marslive.component.view.NewGuideLayout;
import com.sky.marslive.component.view.QuickSendGift;
import com.sky.marslive.component.view.SharePopupWindow;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.RoomPoke;
import com.sky.marslive.model.Share;
import com.sky.marslive.model.SwitchId;
import com.sky.marslive.model.busevent.EventExitRoom;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.List;

import gift.GiftPanelListener;

import action.UserActionListener;

import app.gift.mount.GuardManager;
import app.gift.mount.MusicManager;

import org.greenrobot.eventbus.EventBus;

import app.util2.DensityUtil;
import app.util2.AppUtils;
import app.util2.ClickThrottle;
import app.util2.KeyboardUtils;
import app.util2.MmkvStore;
import app.util2.ViewUtils;

import app.util.ToastUtils;

import app.room.PublicMessagePanel;
import app.room.RechargeHelper;
import app.room.RoomChatInput;

import kotlin.Unit;

public abstract class RoomRouterPopupFragment extends RoomRouterInitFragment implements GiftPanelListener, 
        UserActionListener, LiveControllerPopup.OnSelectListener {

    // Dialogs
    protected UserInfoDialogFragment userInfoDialog;

    // Popup windows
    protected LiveControllerPopup controllerPopup;
    /**
     * Created the first time showFontSizeSetting runs and reused after that; its dismiss listener
     * restores the bottom layout.
     */
    protected FontAdjustPopupWindow fontAdjustPopup;

    // Panel modules
    protected RoomGiftView giftPanel;
    /**
     * Only shown again by resetRoomState while its progress is above zero; switchPanel and the
     * font popup hide it.
     */
    protected QuickSendGift quickSendGift;
    protected NewGuideLayout guideLayout;
    /**
     * Id of the gift recipient, set by showGiftPanel from the given user or, when none is given,
     * from the watched anchor.
     */
    protected long selectedUserIdx;

    // Panel state
    public static int currentPanel = -1;

    /**
     * Does nothing but show a toast while the input is empty. Otherwise it shows the three-way
     * translation selector and rebinds each button to its mode on every call.
     */
    private void showTranslateOptions(View view) {
        if (!AppUtils.isCharSequenceNotEmpty(chatInput.getText().toString())) {
            ToastUtils.showResToast(R.string.warning_hint);
            return;
        }

        binding.layoutTranslateSelect.setVisibility(View.VISIBLE);
        binding.tvTranslateBtn1.setOnClickListener(this::translateWithMode1);
        binding.tvTranslateBtn2.setOnClickListener(this::translateWithMode2);
        binding.tvTranslateBtn3.setOnClickListener(this::translateWithMode3);
    }

    /**
     * Runs through a post on the root view, so the popup is shown after the current message on the
     * UI thread.
     */
    private void showFontSizePopupAtRoot() {
        fontAdjustPopup.showAtBottom(binding.getRoot());
    }

    private void showMenuPopupAtRoot() {
        controllerPopup.showAnchored(binding.getRoot(), Gravity.BOTTOM);
    }

    /**
     * Whatever the message dialog reports, closing it only puts the room layout back.
     */
    private void onMessageResult(String result) {
        resetRoomState();
    }

    /**
     * The task dialog reports a string action code: "1" opens recharge, but only while an activity
     * is attached, "3" opens the gift panel for the watched anchor, "4" starts sharing and "5"
     * opens the chat input. Any other code does nothing. Every result, handled or not, ends in
     * resetRoomState.
     */
    private void onTaskResult(String action) {
        if (action.equals("1")) {
            if (getActivity() != null) {
                RechargeHelper.obtain().showRechargeDialog(getActivity());
            }
        } else if (action.equals("3")) {
            showGiftPanel(null);
        } else if (action.equals("4")) {
            shareRoom();
        } else if (action.equals("5")) {
            showInputBar();
        }
        resetRoomState();
    }

    private void onStickerResult(String result) {
        resetRoomState();
    }

    /**
     * Without a room anchor nothing is requested. A watched anchor id of -1 is replaced by the
     * current user's own id, so a user who watches no anchor shares with themselves as the anchor.
     * Success shows the share popup and failure shows a toast.
     */
    private void fetchShareInfo() {
        RoomAnchor roomAnchor = BaseApp.getInstance2().getRoomAnchor();
        if (roomAnchor == null) {
            return;
        }
        long roomId = roomAnchor.getRoomId();
        long myUserId = AppUser.get().getIdx();
        long anchorId = roomVM.getWatchAnchorId();
        if (anchorId == -1) {
            anchorId = myUserId;
        }

        roomVM.fetchShareInfo(
                roomId,
                myUserId,
                anchorId,
                "",
                shareInfo -> showShareDialog(shareInfo),
                () -> showShareInfoError()
        );
    }

    /**
     * Undoes showFontSizeSetting: the message list margin goes back to zero, the bottom bar and
     * close button come back and the panel code returns to -1. Dismissing the popup is skipped if
     * it is already closed.
     */
    private void restoreBottomLayout() {
        currentPanel = -1;
        if (fontAdjustPopup != null && fontAdjustPopup.isShowing()) {
            fontAdjustPopup.dismiss();
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.recyclerMessage.getLayoutParams();
        params.bottomMargin = DensityUtil.dp2px(0);
        binding.recyclerMessage.setLayoutParams(params);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        getMainFragment().setCloseVisibility(View.VISIBLE);
    }

    /**
     * Returns Unit because the view model's callbacks are Kotlin function types; the value it
     * returns is not used here.
     */
    private static Unit showShareInfoError() {
        ToastUtils.showResToast(R.string.get_share_info_error);
        return null;
    }

    /**
     * The popup is kept in sharePopup, so resetRoomState can cancel its download and
     * dismissShareDialog can close it. Dismissing it resets the room, and switchPanel(6) gives the
     * gift container its share margin.
     */
    private Unit showShareDialog(Share shareInfo) {
        String shareUrl = shareInfo.getLinkURL();
        SharePopupWindow shareDialog = new SharePopupWindow(
                getActivity(),
                shareInfo.getUser(),
                shareInfo.getDesc(),
                shareInfo.getPhoto(),
                shareUrl,
                shareInfo.getUseridx()
        );
        shareDialog.showPopup();
        shareDialog.setOnDismissListener(this::resetRoomState);
        sharePopup = shareDialog;
        switchPanel(6);
        return null;
    }

    /**
     * All three mode handlers share the same steps: ignore rapid repeat clicks, ignore empty
     * input, translate the trimmed text with the mode number as the target level, then hide the
     * selector. The selector shows again only if the translation fails.
     */
    private void translateWithMode1(View view) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        String inputText = chatInput.getText().toString();
        if (!AppUtils.isCharSequenceNotEmpty(inputText)) {
            return;
        }
        translateText(inputText.trim(), 1);
        binding.layoutTranslateSelect.setVisibility(View.GONE);
    }

    private void translateWithMode2(View view) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        String inputText = chatInput.getText().toString();
        if (!AppUtils.isCharSequenceNotEmpty(inputText)) {
            return;
        }
        translateText(inputText.trim(), 2);
        binding.layoutTranslateSelect.setVisibility(View.GONE);
    }

    private void translateWithMode3(View view) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        String inputText = chatInput.getText().toString();
        if (!AppUtils.isCharSequenceNotEmpty(inputText)) {
            return;
        }
        translateText(inputText.trim(), 3);
        binding.layoutTranslateSelect.setVisibility(View.GONE);
    }

    /**
     * These overrides and the later onFollowChanged, onReport and onChat only forward to the
     * interface's default methods.
     */
    @Override
    public void onUserAction(AppLiveUser user) {
        UserActionListener.super.onUserAction(user);
    }

    /**
     * The gift button of a user's card opens the gift panel aimed at that user.
     */
    @Override
    public void onGift(AppLiveUser user) {
        showGiftPanel(user);
    }

    /** The kick of a user's card: the room confirms, then the server is asked (RoomRouterImplFragment). */
    @Override
    public void onKickOut(AppLiveUser user) {
        onKickOutClick(user);
    }

    public abstract void onKickOutClick(AppLiveUser user);

    /** The poke of a user's card: the poke dialog, the current user poking that user. */
    @Override
    public void onPoke(AppLiveUser user) {
        if (user != null) {
            // The poke names the target user by idx, with 0 as the first value.
            PokeDF.newInstance(new RoomPoke(0, user.getIdx())).showSafely(getChildFragmentManager());
        }
    }

    @Override
    public void onShowUserInfo(long userId) {
        // Ignores the request while a user info dialog is already showing, and ignores it once the
        // child fragment manager is destroyed, because showing a dialog then would fail. It uses
        // newInstance, where showUserInfoDialog uses createInstance with true.
        AppBaseDF dialog = userInfoDialog;
        if (dialog != null && dialog.isDialogShowing()) {
            return;
        }
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        userInfoDialog = UserInfoDialogFragment.newInstance(userId);
        userInfoDialog.setListener(this);
        userInfoDialog.showSafely(getChildFragmentManager());
    }

    @Override
    public void onFollowChanged(long userId, boolean nearby) {
        UserActionListener.super.onFollowChanged(userId, nearby);
    }

    /**
     * Observer of the user's live cash that showGiftPanel registers; it does nothing before the
     * gift panel is inflated.
     */
    public void updateGiftCash(long cash) {
        if (giftPanel != null) {
            giftPanel.setBalance(cash);
        }
    }

    /**
     * Clears the pending invite code and the guard state before it asks the socket to enter the
     * room, so none of the old room's data is carried in.
     */
    protected void enterLiveRoom(long srcUserId, long targetUserId, long myUserId, int password) {
        roomVM.setInviteCode("");
        GuardManager.getInstance().clear();
        AppSocketHelper.getInstance().showEnterLiveRoom(srcUserId, targetUserId, myUserId, password);
    }

    /**
     * On a level change the chat list is rescaled as well. The layout scale is (level - 12) ×
     * dp2px(5), so level 14 gives twice the pixels of 5 dp and level 12 gives 0. The level is also
     * saved, so it outlives the popup.
     */
    protected void showFontSizeSetting() {
        if (fontAdjustPopup == null) {
            fontAdjustPopup = new FontAdjustPopupWindow(getActivity()) {
                @Override
                public void onFontLevelChanged(int level) {
                    MmkvStore.putInt2("adjust_font_size", level);
                    chatAdapter.setTextSize(level);
                    float yOffset = (level - 12) * DensityUtil.dp2px(5);
                    chatAdapter.setLayoutScale(yOffset);
                    chatAdapter.notifyDataSetChanged();
                }
            };
            fontAdjustPopup.setOnDismissListener(() -> restoreBottomLayout());
            // A stored value of -1 means no level was ever saved, and the popup keeps its own
            // default size.
            float savedFontSize = MmkvStore.getInt2("adjust_font_size", -1);
            if (savedFontSize != -1.0F) {
                fontAdjustPopup.setFontSize(savedFontSize);
            }
        }
        binding.getRoot().post(() -> showFontSizePopupAtRoot());

        // Lifts the message list by 100 dp above the popup and hides the bottom bar and close
        // button. restoreBottomLayout reverses each step when the popup is dismissed.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.recyclerMessage.getLayoutParams();
        params.bottomMargin = DensityUtil.dp2px(100);
        binding.recyclerMessage.setLayoutParams(params);
        binding.recyclerMessage.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.INVISIBLE);
        getMainFragment().setCloseVisibility(View.GONE);
        if (quickSendGift != null) {
            quickSendGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReport(String message, Long senderId) {
        UserActionListener.super.onReport(message, senderId);
    }

    protected void showRoomTools() {
        RoomToolsDF roomToolsDialog = RoomToolsDF.newInstance(true);
        roomToolsDialog.showSafely(getChildFragmentManager());
    }

    /**
     * The stub is inflated only on the first call, because the binding's stub getter returns null
     * once it has been inflated; after that the stored giftPanel is reused. With a null argument
     * the recipient is the watched anchor. The method returns false if the panel was already open
     * and true when this call opened it.
     */
    protected boolean showGiftPanel(AppLiveUser anchor) {
        ViewStub viewStub = binding.vsGiftPanel.getViewStub();
        if (viewStub != null) {
            RoomGiftView panel = (RoomGiftView) viewStub.inflate();
            panel.setGiftPanelClickListener(this);
            giftPanel = panel;
        }
        if (anchor != null) {
            selectedUserIdx = anchor.getIdx();
        } else {
            selectedUserIdx = roomVM.getWatchAnchorId();
            anchor = roomVM.findAnchorById(selectedUserIdx);
        }

        // Registers a cash observer tied to the view lifecycle on every call, so the balance in
        // the panel follows changes to the account.
        AppUser.get().getLiveCash().observe(getViewLifecycleOwner(), this::updateGiftCash);
        if (giftPanel.isPanelVisible()) {
            return false;
        }
        switchPanel(4);
        giftPanel.show();
        if (anchor != null) {
            giftPanel.setToUser(anchor);
        }

        return true;
    }

    /**
     * A user picked in the open gift panel (its recipient button) becomes the gift's recipient;
     * one picked in the user list that "@" opens in the chat input is mentioned.
     */
    @Override
    public void onUserSelected(AppLiveUser user) {
        if (giftPanel != null && giftPanel.isPanelVisible()) {
            onToUserChanged(user);
        } else {
            startMention(user);
        }
    }

    /**
     * The chat input and user actions the room router carries out (RoomRouterImplFragment).
     */
    public abstract void startMention(AppLiveUser user);

    public abstract void onToUserChanged(AppLiveUser user);

    public abstract void onUserRemoveRequested(AppLiveUser user);

    public abstract void startPublicChat(AppLiveUser user);

    public abstract void onUserItemClick(AppLiveUser user, int position);

    public abstract void onChatDetailRequested(AppLiveUser user, int position);

    public abstract void clearMentionSymbol();

    /**
     * The popup is built once, with the star-anchor flag and whether the live type is 1 as its
     * options, so later changes to those values do not reach it. While it is showing, further
     * calls do nothing.
     */
    protected void showMenu() {
        if (controllerPopup == null) {
            controllerPopup = new LiveControllerPopup(getActivity());
            controllerPopup.setOptions(isStarAnchor(), roomVM.getLiveType() == 1);
            controllerPopup.setListener(this);
        }

        if (controllerPopup.isShowing()) {
            return;
        }
        hideKeyboard();
        binding.getRoot().post(() -> showMenuPopupAtRoot());
        switchPanel(1);
    }

    /**
     * With isLeaveRoom true, the dialog guards entry to another room: a successful result posts
     * EventExitRoom, consult opens a chat with the current anchor, and an entered password is used
     * to enter the watched anchor's room with -1 as the source. With false, consult is hidden and
     * the password is only sent as the room password. Every onResult resets the room state.
     */
    protected void showPasswordDialog(boolean isLeaveRoom) {
        PasswordDF passwordDialog = new PasswordDF();
        passwordDialog.showSafely(getChildFragmentManager());
        passwordDialog.setConsultHidden(!isLeaveRoom);
        passwordDialog.setListener(new PasswordDF.PasswordListener() {
            @Override
            public void onResult(boolean success) {
                if (isLeaveRoom && success) {
                    EventBus.getDefault().post(new EventExitRoom());
                }
                resetRoomState();
            }

            @Override
            public void onConsult() {
                if (isLeaveRoom) {
                    RoomAnchor anchor = roomVM.getAnchor();
                    ChatDetailActivity.launcher.start(getActivity(), anchor.getUserIdx(), anchor.getAnchorName(), anchor.getBigPic());
                }
            }

            @Override
            public void onPasswordEntered(int password) {
                if (isLeaveRoom) {
                    enterLiveRoom(-1, roomVM.getWatchAnchorId(), AppUser.get().getIdx(), password);
                } else {
                    AppSocketHelper.getInstance().setRoomPassword(password);
                }
            }
        });
    }

    /**
     * A single MessageDF is kept and reshown each time, and a dismiss listener is added on every
     * call.
     */
    protected void showMessageDialog() {
        if (messageDialog == null) {
            messageDialog = new MessageDF();
        }
        messageDialog.showSafely(getChildFragmentManager());
        messageDialog.addDismissListener(this::onMessageResult);
        switchPanel(2);
    }

    /**
     * Returns quietly if the input bar could not be created. Otherwise it swaps the bottom buttons
     * for the input bar, focuses the field and opens the keyboard after a 100 ms delay.
     */
    protected void showInputBar() {
        initInputBar();
        if (chatBarLayout == null) {
            return;
        }
        binding.clBottomButton.setVisibility(View.GONE);
        chatBarLayout.setVisibility(View.VISIBLE);
        getMainFragment().setCloseVisibility(View.GONE);
        chatInput.requestFocus();
        KeyboardUtils.showKeyboardDelayed(chatInput, 100);
    }

    protected void showTaskDialog() {
        RoomTaskDF taskDialog = new RoomTaskDF();
        taskDialog.showSafely(getChildFragmentManager());
        taskDialog.setListener(this::onTaskResult);
        switchPanel(5);
    }

    protected void shareRoom() {
        fetchShareInfo();
    }

    /**
     * Checked first because the child fragment manager can only be used while the fragment is
     * attached.
     */
    protected void showStickerDialog() {
        if (!isAdded()) {
            return;
        }
        AppBaseDF stickerDialog = new StickerTemplateDF();
        stickerDialog.showSafely(getChildFragmentManager());
        stickerDialog.addDismissListener(this::onStickerResult);
    }

    protected void showUserInfoDialog(long userId) {
        AppBaseDF dialog = userInfoDialog;
        if (dialog != null && dialog.isDialogShowing()) {
            return;
        }
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        userInfoDialog = UserInfoDialogFragment.createInstance(userId, true);
        userInfoDialog.setListener(this);
        userInfoDialog.showSafely(getChildFragmentManager());
    }

    /**
     * The counterpart of switchPanel. It sets the panel code to -1, applies the default margin of
     * 20 to the gift container and makes the hidden views visible again. Any share popup's
     * download is cancelled, and then the reference is dropped.
     */
    protected void resetRoomState() {
        currentPanel = -1;
        if (sharePopup != null) {
            sharePopup.cancelDownload();
        }
        adjustGiftContainer(currentPanel);
        if (getMainFragment() != null) {
            getMainFragment().showPublicAnchorFamily();
        }
        binding.rewardRecyclerView.setVisibility(View.VISIBLE);
        binding.recyclerMessage.setVisibility(View.VISIBLE);
        if (publicMessagePanel != null) {
            publicMessagePanel.showUnread();
        }
        if (quickSendGift != null && quickSendGift.getCurrentProgress() > 0) {
            quickSendGift.setVisibility(View.VISIBLE);
        }
        if (roomActLayout != null) {
            roomActLayout.setVisibility(View.VISIBLE);
        }
        setRedPacketVisible(true);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        if (getMainFragment() != null) {
            getMainFragment().setCloseVisibility(View.VISIBLE);
        }
        sharePopup = null;
    }

    /**
     * The level, 1 to 3, picks the target language through the app's level label, and the source
     * language is detected automatically.
     */
    protected void translateText(String text, int level) {
        TranslateParameters params = new TranslateParameters.Builder()
                .source("YOUR_TRANSLATE_SOURCE")
                .from(LanguageConverter.toLanguage(LanguageCode.AUTO.code))
                .to(LanguageConverter.toLanguage(BaseApp.getInstance2().getLabelByLevel(level)))
                .build();

        // A leading "@nickname，" mention is kept as it is; only the rest is translated
        int atIndex = text.indexOf("@");
        // The mention rule looks for the full-width comma. For example, "@Tom，hello" has '@' at 0
        // and the comma at 4, so the prefix is "@Tom，" and only "hello" is translated. Text that
        // does not start with '@', or that has no such comma, is translated whole.
        int dotIndex = text.indexOf("，");
        String mentionPrefix = "";
        if (atIndex == 0 && dotIndex > 0) {
            mentionPrefix = text.substring(atIndex, dotIndex + 1);
            text = text.substring(dotIndex + 1);
        }
        String finalMentionPrefix = mentionPrefix;

        // The listener can run off the UI thread, so both outcomes post their view changes through
        // runOnUiThread, and only while an activity is attached. Only the first translation is
        // used, and an empty result list leaves the input as it was.
        Translator.getInstance(params).lookup(text, "", new TranslateListener() {
            @Override
            public void onResult(Translate result, String input, String answer) {
                if (AppUtils.isListNotEmpty(result.translations)) {
                    String translatedText = finalMentionPrefix + result.translations.get(0);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> setInputText(translatedText));
                    }
                }
            }

            // Moves the cursor to the end of the new text so typing goes on after the translation.
            private void setInputText(String text) {
                chatInput.setText(text);
                chatInput.setSelection(text.length());
            }

            @Override
            public void onError(TranslateErrorCode error, String query) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> binding.layoutTranslateSelect.setVisibility(View.VISIBLE));
                }
            }

            @Override
            public void onResult(List result1, List result2, List result3, String result4) {
            }
        });
    }

    /**
     * Hides the keyboard only if it is known to be open, then closes the gift panel if it is
     * showing.
     */
    public void hideInputAndGift() {
        if (keyboardVisible) {
            KeyboardUtils.hideKeyboardFor(chatInput);
        }
        closeGiftPanel();
    }

    /**
     * Bottom margin of the gift container for each panel code: 70 for 2, 3 and 5, 110 for the gift
     * panel (4), 40 for share (6) and 20 for anything else, including -1.
     */
    protected void adjustGiftContainer(int panelState) {
        int bottomMargin;
        switch (panelState) {
            case 2:
            case 3:
                bottomMargin = 70;
                break;
            case 4:
                bottomMargin = 110;
                break;
            case 5:
                bottomMargin = 70;
                break;
            case 6:
                bottomMargin = 40;
                break;
            default:
                bottomMargin = 20;
                break;
        }
        ViewUtils.setBottomMargin(binding.rlGiftContainer, bottomMargin);
    }

    /**
     * When the fragment stops being visible to the user, the keyboard and the gift panel are
     * closed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            hideInputAndGift();
        }
    }

    public void closeUserInfo() {
        dismissUserInfoDialog();
    }

    protected void dismissShareDialog() {
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    protected void dismissUserInfoDialog() {
        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }
    }

    /**
     * Returns true only when this call hid a visible panel, so callers can tell whether there was
     * anything to close.
     */
    public boolean closeGiftPanel() {
        RoomGiftView giftView = giftPanel;
        if (giftView != null && giftView.isPanelVisible()) {
            giftView.hide();
            return true;
        }
        return false;
    }

    /**
     * The margin is set for the new code before currentPanel is stored. Every view hidden here is
     * shown again by resetRoomState.
     */
    protected void switchPanel(int panelState) {
        adjustGiftContainer(panelState);
        currentPanel = panelState;
        getMainFragment().hideFamilyIcon();
        binding.rewardRecyclerView.setVisibility(View.INVISIBLE);
        binding.recyclerMessage.setVisibility(View.INVISIBLE);
        binding.unreadMessage.setVisibility(View.GONE);
        binding.layoutBottom.setVisibility(View.INVISIBLE);
        if (roomActLayout != null) {
            roomActLayout.setVisibility(View.GONE);
        }
        setRedPacketVisible(false);
        getMainFragment().setCloseVisibility(View.GONE);
        ViewUtils.setViewVisibility(quickSendGift, View.GONE);
    }

    /**
     * Only runs its body on the first call, while the stub is still uninflated. It creates the
     * RoomChatInput that owns the views and stores its edit field as chatInput, which the
     * translation code reads.
     */
    protected void initInputBar() {
        ViewStub viewStub = binding.vsInput.getViewStub();
        if (viewStub != null) {
            ConstraintLayout layout = (ConstraintLayout) viewStub.inflate();
            chatBarLayout = layout;
            roomChatInput = new RoomChatInput(getActivity(), roomVM);
            roomChatInput.bindViews(chatBarLayout);
            chatInput = roomChatInput.getInputEdit();

            chatInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Hides the translation selector when the input becomes empty, or when it
                    // holds only the public chat text built from the selected user's nickname,
                    // since there is nothing of the user's own to translate then.
                    if (AppUtils.isCharSequenceNotEmpty(s)) {
                        if (selectedUser != null && s.toString().equals(BaseApp.getInstance2().getString(R.string.public_chat_format, selectedUser.getNickname()))) {
                            binding.layoutTranslateSelect.setVisibility(View.GONE);
                        }
                    } else {
                        binding.layoutTranslateSelect.setVisibility(View.GONE);
                    }
                }
            });

            View translateBtn = roomChatInput.getTranslateView();
            // The translate button appears only when the user's grade level reaches this switch
            // value, which must parse as an integer or parseInt throws. The click handler is
            // attached even while the button stays hidden.
            int minTranslateLevel = Integer.parseInt(MusicManager.getInstance().getSwitchValue(SwitchId.TRANSLATION_LEVEL_NEW));
            if (AppUser.get().getGradeLevel() >= minTranslateLevel) {
                translateBtn.setVisibility(View.VISIBLE);
            }
            translateBtn.setOnClickListener(this::showTranslateOptions);
        }
    }

    /**
     * Calls findAnchorById twice; a missing anchor counts as not a star anchor, and any star level
     * above zero counts as one.
     */
    protected boolean isStarAnchor() {
        return roomVM.findAnchorById(roomVM.getWatchAnchorId()) != null &&
                roomVM.findAnchorById(roomVM.getWatchAnchorId()).getStarLevel() > 0;
    }

    @Override
    public void onChat(AppLiveUser user, int giftType) {
        UserActionListener.super.onChat(user, giftType);
    }
}
