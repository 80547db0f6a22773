/*
 * Shows a one-to-one chat with the user otherIdx as a dialog pinned to the bottom of the screen.
 * Stored history is read from ChatDatabase one page at a time into the messages list, and live
 * messages arrive through EventBus ChatDetailEvent posts. The list is drawn reversed, so index 0
 * is the newest message at the bottom, history pages are appended at the end, and live messages
 * are inserted at 0. Typed text is sent through AppSocketHelper, and it can first be replaced in
 * place by a Youdao translation. The EventBus registration made in onCreate must be undone in
 * onDestroy, and each onPause marks the conversation as read.
 */
package com.sky.marslive.component.fragment;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import translate.LanguageConverter;
import translate.LanguageCode;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.UserDetailActivity;
import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.adapter.ChatDetailRoomAdapter;
import com.sky.marslive.component.view.TouchRecyclerView;
import com.sky.marslive.databinding.ChatDetailDfBinding;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.SwitchId;
import com.sky.marslive.model.busevent.ChatDetailEvent;
import com.sky.marslive.model.prop.ChatDetailInfo;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import chat.store.ChatDatabase;

import app.util.NetworkUtils;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gift.mount.PrivateMessageManager;
import app.gift.mount.MusicManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.AppUtils;
import app.util2.StringUtils2;
import app.util2.DensityUtil;
import app.util2.ClickThrottle;
import app.util2.KeyboardUtils;
import app.util2.WindowUtils;

import com.hitomi.tilibrary.loader.GlideImageLoader;

import org.greenrobot.eventbus.ThreadMode;

import socket.CmdTurnMessage;

import listener.ItemClickListener;

import kotlin.Unit;

import app.analytics.AnalyticsHelper;

import api.ApiClient;

/**
 * 单个人聊天界面
 */
public class ChatDetailDF extends AppBaseDF implements View.OnClickListener, ItemClickListener {

    private ChatDetailDfBinding binding;
    /**
     * Name and photo of the other user, from the arguments; they are sent with every outgoing
     * message and used to build the live user on a friend-request confirm.
     */
    private String title = "", headImage = "";
    private ChatDetailRoomAdapter adapter;
    /**
     * Index of the next history page to request; loadMessages uses it and then advances it.
     */
    private int page = 0;
    /**
     * True while one of the three newest messages is fully visible; only then do incoming messages
     * scroll the list back to the bottom.
     */
    private boolean autoScroll = true;
    /**
     * Shared with the adapter: history pages go on the end, live messages go in at index 0, and
     * each change is followed by an adapter notification.
     */
    private List<ChatDetailInfo> messages = new ArrayList<>();

    private long otherIdx;
    /**
     * Stays 1 when there are no arguments; 0 hides the input bar, but only for a reserved idx.
     */
    private int systemFlag = 1;
    /**
     * Set once a page comes back empty; after that loadMessages does nothing.
     */
    private boolean noMoreMessages;

    /**
     * Image viewer created on the first photo tap and reused for later taps.
     */
    private Transferee imageTransfer;

    /**
     * Uses system flag 1, so the input bar stays visible.
     */
    public static ChatDetailDF newInstance(long otherIdx, String title, String headImage) {
        return newInstanceWithFlag(otherIdx, title, headImage, 1);
    }

    /**
     * Stores every value in the arguments Bundle so that onCreate can read them back when the
     * fragment is recreated.
     */
    public static ChatDetailDF newInstanceWithFlag(long otherIdx, String title, String headImage, int systemFlag) {
        Bundle bundle = new Bundle();
        bundle.putLong("otherIdx", otherIdx);
        bundle.putString("title", title);
        bundle.putString("headImage", headImage);
        bundle.putInt("systemFlag", systemFlag);

        ChatDetailDF dialogFragment = new ChatDetailDF();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // Without arguments the fields keep their defaults: otherIdx 0, empty title and photo, and
        // systemFlag 1.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        otherIdx = bundle.getLong("otherIdx");
        title = bundle.getString("title");
        headImage = bundle.getString("headImage");
        systemFlag = bundle.getInt("systemFlag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_detail_df, container, false);
        binding.setClick(this);
        binding.tvTitle.setText(title);
        // Both conditions must hold, so a non-reserved partner always gets the input bar, whatever
        // the flag.
        if (BaseApp.getInstance2().isReservedIdx(otherIdx) && systemFlag == 0) {
            //0表示不显示输入框
            binding.clContent.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new ChatDetailRoomAdapter(messages, R.layout.chat_detail_room_adapter);
        adapter.setEventListener(this);

        // Reverse layout puts position 0 at the bottom and stack-from-end keeps a short list
        // against the bottom, so the newest message sits just above the input.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);

        TouchRecyclerView recyclerView = binding.recyclerView;
        // Touching the list hides the soft keyboard.
        recyclerView.setOnTouchRecyclerViewListener(this::hideKeyboard);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // The first page is loaded with showLatest set, so the view starts at the newest message.
        loadMessages(true);

        // Routes the Enter key to sendInput.
        binding.etInput.setOnKeyListener((v, keyCode, event) -> onInputKey(v, keyCode, event));

        // The translate button appears only when the user's grade level is at least the level in
        // the translation switch; for example, a switch of "5" shows it for grade 5 and above.
        String transLevel = MusicManager.getInstance().getSwitchValue(SwitchId.TRANSLATION_LEVEL_NEW);
        int level = Integer.parseInt(transLevel);
        if (AppUser.get().getGradeLevel() >= level) {
            binding.tvTranslate.setVisibility(View.VISIBLE);
        }

        // The quick-content picker button is shown only when startLevel is above zero.
        int startLevel = AppUser.get().getStartLevel();
        if (startLevel > 0) {
            binding.ivChatContentMore.setVisibility(View.VISIBLE);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The checks run only once scrolling settles, not on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleIndex = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = messages.size();
                // With a reversed layout, the last position is the oldest message at the top, so
                // reaching it asks for the next older page; with 20 messages, a last fully visible
                // index of 19 triggers the load.
                if (lastVisibleIndex == totalItemCount - 1) {
                    loadMessages(false);
                }
                int firstVisibleIndex = manager.findFirstCompletelyVisibleItemPosition();
                // For example, a first fully visible index of 5 means the user has scrolled up, so
                // autoScroll turns off and new messages will not pull the view down.
                autoScroll = firstVisibleIndex < 3;
            }
        }
    };

    private void loadMessages(boolean showLatest) {
        if (noMoreMessages) {
            return;
        }
        // The post-increment sends the current page and advances the counter at once, so the next
        // scroll asks for the following page; results are delivered on the main thread through
        // RxLife, tied to this fragment.
        ChatDatabase.getInstance(getActivity()).loadChatDetails(otherIdx, page++)
                .to(RxLife.asOnMain(this))
                .subscribe(list -> appendMessages(showLatest, list), ChatDetailDF::onLoadError);
    }

    private static void onLoadError(Throwable throwable) {
    }

    private void appendMessages(boolean showLatest, List<ChatDetailInfo> list) {
        // An empty page rolls back the counter that loadMessages advanced and stops further
        // loading; for example, a request for page 3 that returns nothing leaves page at 3.
        if (list.size() == 0) {
            page--;
            noMoreMessages = true;
            return;
        }
        messages.addAll(list);
        // Only the first load jumps to position 0; older pages added by scrolling leave the
        // position alone.
        if (showLatest) {
            binding.recyclerView.scrollToPosition(0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Every click except iv_back is dropped with a toast when no network is available.
        if (v.getId() != R.id.iv_back && !NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.showResToast(R.string.network_error);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;

            case R.id.iv_chat_content_more:
                AnchorChatAddDF df = new AnchorChatAddDF();
                df.showSafely(getChildFragmentManager());
                df.setListener(this::setInputText);
                break;

            case R.id.tv_request_agree:
                // Asks for confirmation; onCronyAddConfirmed handles the pressed button.
                AppCommonDF commonDF = AppCommonDF.newInstanceWithButtons(getString(R.string.add_crony_confirm, title), R.string.cancel, R.string.ok);
                commonDF.setOnClickCallback(which -> onCronyAddConfirmed(which));
                commonDF.showSafely(getChildFragmentManager());
                break;

            case R.id.tv_request_refuse:
                binding.layoutCronyAddRequest.setVisibility(View.GONE);
                break;

            case R.id.tv_translate:
                showTranslateOptions();
                break;
        }
    }

    private Unit onCronyAddConfirmed(Integer which) {
        // Only the positive button counts as confirmation. The Kotlin Unit return type is why null
        // is returned.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return null;
        }
        // Builds the other user from this dialog's own title, photo and idx, and stores it on
        // BaseApp before the socket command is sent.
        AppLiveUser liveUser = new AppLiveUser();
        liveUser.setIdx(otherIdx);
        liveUser.setPhoto(headImage);
        liveUser.setNickname(title);
        BaseApp.getInstance2().setLiveUser(liveUser);
        AppSocketHelper.getInstance().sendMsg(311007, 6,
                AppUser.get().getIdx(), otherIdx,
                new CmdTurnMessage(AppUser.get().getNickname(), 64),
                new CmdTurnMessage(AppUser.get().getPhoto(), 128),
                1, 0);
        binding.layoutCronyAddRequest.setVisibility(View.GONE);
        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the scroll listener and the EventBus registration made in onCreate.
        binding.recyclerView.removeOnScrollListener(scrollListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 聊天事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatDetailEvent event) {
        // Events of any type other than 1 are ignored.
        if (event.getType() != 1) {
            return;
        }

        ChatDetailInfo detailInfo = (ChatDetailInfo) event.getData();
        long myIdx = AppUser.get().getIdx();
        // A message belongs here only if it runs between this user and otherIdx, in either
        // direction; messages between other pairs are dropped.
        final boolean fromOthers = otherIdx == detailInfo.getFromIdx() && myIdx == detailInfo.getToIdx();
        final boolean fromMe = otherIdx == detailInfo.getToIdx() && myIdx == detailInfo.getFromIdx();
        if (fromOthers || fromMe) {
            messages.add(0, detailInfo);
            // Registration happens in onCreate, so an event can come in before onViewCreated has
            // built the adapter; the message is still kept in messages and will be shown once the
            // adapter exists.
            if (adapter != null) {
                adapter.notifyItemRangeInserted(0, 1);
            }
            // The insert at 0 is the bottom of the reversed list, so scrolling to 0 shows the new
            // message only when the user is already near the bottom.
            if (autoScroll) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        }
        // This check runs only for type-1 events sent by the partner of this conversation.
        if (fromOthers && detailInfo.getType() == 4) {
            binding.layoutCronyAddRequest.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so messages read while the dialog was open are marked read in the
        // database and cleared from the unread counter.
        ChatDatabase.getInstance(getActivity()).markChatRead(otherIdx);
        PrivateMessageManager.getInstance().clearUnread(otherIdx);
    }

    private boolean onInputKey(View v, int keyCode, KeyEvent event) {
        // Sending happens only on the key release; returning true consumes that release so the
        // field does not handle it as well.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            sendInput();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 360 dp is converted to pixels, and the window is laid out full width and that tall at
        // the bottom of the screen.
        int height = DensityUtil.dp2px(360.0F);
        setWindowLayout(Gravity.BOTTOM, FrameLayout.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onItemClick(View parentWidget, int position) {
        switch (parentWidget.getId()) {
            case R.id.sd_left_head:
                if (this.messages.get(position) != null) {
                    // A tap on the left avatar opens the profile of that message's sender.
                    startActivity(UserDetailActivity.buildIntent(requireActivity(), (int) this.messages.get(position).getFromIdx()));
                }
                break;
            case R.id.sd_right_head:
                startActivity(UserDetailActivity.buildIntent(requireActivity(), (int) AppUser.get().getIdx()));
                break;
            case R.id.layout_left_content_link:
                ChatDetailInfo linkMessage = this.messages.get(position);
                String linkUrl = linkMessage.getLinkUrl();
                if (AppUtils.isCharSequenceNotEmpty(linkUrl)) {
                    String url = linkUrl;
                    // Only for links sent by a reserved idx are the user idx and web token
                    // appended as query parameters; parameters already on the link are kept and
                    // the two are added after them.
                    if (BaseApp.getInstance2().isReservedIdx(linkMessage.getFromIdx())) {
                        Uri uri = Uri.parse(linkUrl);
                        url = uri.buildUpon().
                                appendQueryParameter("useridx", AppUser.get().getIdx() + "").
                                appendQueryParameter("token", AppUser.get().getWebToken()).
                                build().
                                toString();
                    }

                    WebViewActivity.startPage(getActivity(), url);
                }
                break;
            case R.id.iv_left_photo:
            case R.id.iv_right_photo:
                if (!AppUtils.isCharSequenceNotEmpty(messages.get(position).getPicUrl())) {
                    return;
                }

                // The viewer is created once, lazily, and reused for each later photo tap.
                if (imageTransfer == null) {
                    imageTransfer = Transferee.getDefault(getActivity());
                }
                TransferConfig transformer = TransferConfig.build()
                        .setImageLoader(GlideImageLoader.with(getActivity()))
                        .bindImageView((ImageView) parentWidget, messages.get(position).getPicUrl());

                imageTransfer.apply(transformer).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // The dialog may be detached by the time the viewer closes, so the window
                        // is touched only while an activity is attached.
                        if (getActivity() == null) {
                            return;
                        }
                        // Below API level 35 the transparent status bar is set again after the
                        // viewer closes.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            WindowUtils.setTransparentStatusBar(getActivity().getWindow());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Puts the cursor at the end of the inserted text.
     */
    private void setInputText(String text) {
        binding.etInput.setText(text);
        binding.etInput.setSelection(text.length());
    }

    /**
     * Translation options 1, 2 and 3 differ only in the flag they pass to translate, which selects
     * the target language; each one ignores rapid repeat clicks and empty input, and hides the
     * option panel after starting.
     */
    private void onTranslateOption1(View view) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        String text = binding.etInput.getText().toString();
        if (!AppUtils.isCharSequenceNotEmpty(text)) {
            return;
        }
        translate(text.trim(), 1);
        binding.layoutTranslateSelect.setVisibility(View.GONE);
    }

    private void onTranslateOption2(View view) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        String text = binding.etInput.getText().toString();
        if (!AppUtils.isCharSequenceNotEmpty(text)) {
            return;
        }
        translate(text.trim(), 2);
        binding.layoutTranslateSelect.setVisibility(View.GONE);
    }

    private void onTranslateOption3(View view) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        String text = binding.etInput.getText().toString();
        if (!AppUtils.isCharSequenceNotEmpty(text)) {
            return;
        }
        translate(text.trim(), 3);
        binding.layoutTranslateSelect.setVisibility(View.GONE);
    }

    private void sendInput() {
        String input = binding.etInput.getText().toString();
        // Whitespace-only input is ignored.
        if (TextUtils.isEmpty(input.trim())) {
            return;
        }
        if (!TextUtils.isEmpty(input)) {
            // Trailing newlines are removed, and if nothing is left, nothing is sent.
            String content = StringUtils2.trimTrailingNewlines(input);
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // 不为空
            AnalyticsHelper.logPrivateChatStatic();
            // 发送站内信消息
            long receiverIdx = otherIdx;//接收者Idx
            // The sender's level, sex and grade level travel with the message as a JSON string.
            Map<String, Object> params = new HashMap<>();
            params.put("vip", AppUser.get().getLevel());
            params.put("sex", AppUser.get().getSex());
            params.put("gradelevel", AppUser.get().getGradeLevel());
            String json = ApiClient.toJson(params);
            // The list is not changed here; a sent message appears only when the onEvent fromMe
            // branch receives it.
            AppSocketHelper.getInstance().sendMessage(receiverIdx, 1, title, headImage, content, json);
            binding.etInput.setText("");
        }
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboardFor(binding.etInput);
    }

    /**
     * The options panel opens only when there is input to translate; the three button listeners
     * are set again each time it opens.
     */
    private void showTranslateOptions() {
        if (!AppUtils.isCharSequenceNotEmpty(binding.etInput.getText().toString())) {
            ToastUtils.showResToast(R.string.warning_hint);
            return;
        }
        binding.layoutTranslateSelect.setVisibility(View.VISIBLE);
        binding.tvTranslateBtn1.setOnClickListener(this::onTranslateOption1);
        binding.tvTranslateBtn2.setOnClickListener(this::onTranslateOption2);
        binding.tvTranslateBtn3.setOnClickListener(this::onTranslateOption3);
    }

    private void translate(String srcText, int translateFlag) {
        // The source language is auto-detected, and the target is the label that BaseApp returns
        // for the chosen flag.
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("sampleapp")
                .from(LanguageConverter.toLanguage(LanguageCode.AUTO.code))
                .to(LanguageConverter.toLanguage(BaseApp.getInstance2().getLabelByLevel(translateFlag)))
                .build();

        String mentionPrefix = "";
        // A leading mention ended by a full-width comma is kept untranslated; for example,
        // "@Amy，hello" splits into the prefix "@Amy，" and the text "hello".
        int atIndex = srcText.indexOf("@");
        int commaIndex = srcText.indexOf("，");
        // The comma must come after the "@" at index 0; without a full-width comma, the whole text
        // is translated.
        if (atIndex == 0 && commaIndex > 0) {
            mentionPrefix = srcText.substring(atIndex, commaIndex + 1);
            srcText = srcText.substring(commaIndex + 1);
        }

        final String prefix = mentionPrefix;
        Translator translator = Translator.getInstance(tps);
        translator.lookup(srcText, "", new TranslateListener() {
            @Override
            public void onResult(Translate translate, String input, String proposedTranslation) {
                if (AppUtils.isListNotEmpty(translate.translations)) {
                    if (getActivity() != null) {
                        // Only the first translation is used, and the mention prefix is put back
                        // in front of it before it replaces the input on the UI thread.
                        String translateText = prefix + translate.translations.get(0);
                        getActivity().runOnUiThread(() -> showText(translateText));
                    }
                }
            }

            @Override
            public void onError(TranslateErrorCode error, String errorMsg) {
                if (getActivity() != null) {
                    // On error the option panel, which was hidden when the option was picked, is
                    // shown again so the user can choose once more.
                    getActivity().runOnUiThread(() -> binding.layoutTranslateSelect.setVisibility(View.VISIBLE));
                }
            }

            @Override
            public void onResult(List<Translate> list, List<String> list1, List<TranslateErrorCode> list2, String s) {

            }

            private void showText(String translation) {
                binding.etInput.setText(translation);
                binding.etInput.setSelection(translation.length());
            }
        });
    }
}
