/*
 * Runs a one-to-one chat screen. It pages stored history from ChatDatabase into messageList and
 * adds live messages that arrive through EventBus. Text, images, gifts and friend requests go out
 * through AppSocketHelper. The list uses a reversed LinearLayoutManager, so index 0 of messageList
 * is the newest message, drawn at the bottom: live messages are inserted at index 0 and older
 * pages are appended at the end. initArguments must run before the views read title, otherIdx or
 * otherUser, and setOtherIdx resets paging and reloads whenever the partner changes. Calls and
 * image sending only start after their permission requests are fully granted.
 */
package com.sky.marslive.component.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.forjrking.lubankt.Luban
import com.sky.album.PhotoListActivity
import com.sky.album.entity.PhotoItem
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.ChatDetailAdapter
import com.sky.marslive.component.gift.RoomGiftView
import com.sky.marslive.component.video.VideoCallActivity
import com.sky.marslive.component.view.SbLayout
import com.sky.marslive.component.view.SeedPlayLayout
import com.sky.marslive.component.view.TouchRecyclerView
import com.sky.marslive.component.voice.VoiceCallActivity
import com.sky.marslive.databinding.FragmentChatContentBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CallEvent
import com.sky.marslive.model.ChatSettingInfo
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.UserInfo
import com.sky.marslive.model.busevent.ChatDetailEvent
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import com.sky.marslive.model.call.CallRequest
import com.sky.marslive.model.prop.ChatDetailInfo
import com.sky.marslive.model.prop.ChatUserInfo
import com.youdao.sdk.ydonlinetranslate.Translator
import com.youdao.sdk.ydtranslate.TranslateParameters
import com.youdao.sdk.ydtranslate.Translate
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import com.youdao.sdk.ydtranslate.TranslateListener
import chat.store.ChatDatabase
import ext.launchSafely
import ext.setVisible
import gift.GiftPanelClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import listener.ItemClickListener
import app.gift.mount.AppBoxQueue
import app.gift.mount.GiftManager
import app.gift.mount.PrivateMessageManager
import app.gift.mount.MusicManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import socket.CmdTurnMessage as FixedString
import app.room.RechargeHelper
import app.util2.ClickThrottle
import app.util2.AppUtils
import app.util2.KeyboardObserver
import app.util2.KeyboardUtils
import app.util2.MmkvStore
import style.StatusBarHelper
import app.util2.StringUtils2
import app.util2.WindowUtils
import translate.LanguageCode
import translate.LanguageConverter
import app.util.NetworkUtils
import app.util.ToastUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements the click, list-item, gift-panel and gift-animation callbacks itself, so the layout
 * binding, the adapter, the gift panel and the gift container all call back into this one
 * instance.
 */
class ChatDetailFt : AppBaseFragment(), View.OnClickListener, ItemClickListener, GiftPanelClickListener,
    SeedPlayLayout.OnGiftListener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws.
     */
    private lateinit var mBinding: FragmentChatContentBinding

    /**
     * Copied into CallRequest.nStarType, but only by startVideoCall. The call-select dialog sets
     * it to 1 for call type 3 and to 0 otherwise; the video-call bubble in the list also resets it
     * to 0.
     */
    private var starType = 0

    /**
     * Stays 0 until setOtherIdx runs. It filters incoming messages, keys the history queries and
     * read marks, and is the callee of every call started here.
     */
    private var otherIdx = 0L

    /**
     * 聊天记录 页码
     */
    private var pageIndex = 0

    /**
     * Set once a history page comes back empty. While it is set, loadHistory returns at once;
     * setOtherIdx clears it for a new partner.
     */
    private var noMoreData = false

    /**
     * Still null when initArguments first calls setOtherIdx, because it is created later in
     * onViewCreated. That is why setOtherIdx and loadHistory call it null-safely. It wraps the
     * same messageList, so rows loaded before it exists still show.
     */
    private var adapter: ChatDetailAdapter? = null

    /**
     * Inflated from its view stub on the first showGiftPanel call and reused after that.
     */
    private var giftView: RoomGiftView? = null
    /**
     * Created on the first photo tap and destroyed in onDestroyView.
     */
    private var imageTransfer: Transferee? = null
    /**
     * selfUser and otherUser are built in initArguments. They are the two candidates that
     * onUserSelected switches giftTarget between.
     */
    private var selfUser: AppLiveUser? = null
    private var otherUser: AppLiveUser? = null
    /**
     * Recipient used by onGiftSend. Each time the panel opens it is reset to otherUser, and
     * onUserSelected can then change it.
     */
    private var giftTarget: AppLiveUser? = null

    /**
     * Comes from the arguments. When true, onViewCreated opens the gift panel as soon as the view
     * is ready.
     */
    private var showGiftPanel = false

    /**
     * Filled by loadUserInfo. showCallSelectDialog does nothing while this value or its avHostInfo
     * is still null, for example before the request has returned.
     */
    private var userInfo: UserInfo? = null

    /**
     * The partner's nickname and avatar from the arguments. They are also passed as fromName and
     * fromPic in outgoing messages and as the callee's data in CallRequest.
     */
    private var title: String? = ""
    private var headImage: String? = ""

    /**
     * True while one of the three newest rows is fully visible. Only then does onNewMessage scroll
     * the list down to an incoming message.
     */
    private var autoScroll = true

    /**
     * Shared with the adapter and ordered newest first. History pages are appended at the end;
     * live messages are inserted at index 0.
     */
    private val messageList: MutableList<ChatDetailInfo> = ArrayList<ChatDetailInfo>()

    /**
     * Defaults to 1. A value of 0 hides the input area when the partner's id passes isReservedIdx.
     */
    private var systemFlag = 1

    /**
     * Acts only when scrolling stops, so paging and autoScroll are not recomputed on every frame
     * of a fling.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastPosition = layoutManager!!.findLastCompletelyVisibleItemPosition()
                // With reverseLayout the last position is the oldest loaded row, at the top of the
                // screen. For example, with 20 rows loaded, once position 19 is fully visible
                // loadHistory(false) asks for the next older page.
                if (lastPosition == messageList.size - 1) {
                    loadHistory(false)
                }
                // For example, if the first fully visible index is 5, the user has scrolled up.
                // autoScroll then becomes false, so new messages no longer pull the list to the
                // bottom.
                autoScroll = layoutManager.findFirstCompletelyVisibleItemPosition() < 3
            }
        }
    }

    /**
     * The first call inflates the stub. Once a data-binding ViewStubProxy has been inflated its
     * viewStub is null, so later calls fall back to the inflated root.
     */
    private fun showSbLayout(show: Boolean) {
        val sbLayout = (mBinding.vsSbLayout.viewStub?.inflate() ?: mBinding.vsSbLayout.root) as SbLayout
        sbLayout.startFloating(show)
    }

    /**
     * Only shows the three target buttons. Each button passes its own number, 1 to 3, to
     * translateSelected, and the listeners are set again on every call.
     */
    private fun showTranslateOptions() {
        val input = mBinding.etInput.text.toString()
        // With empty input a warning toast is shown and the selector stays hidden.
        if (!AppUtils.isCharSequenceNotEmpty(input)) {
            ToastUtils.show(R.string.warning_hint)
            return
        }
        mBinding.layoutTranslateSelect.visibility = View.VISIBLE
        mBinding.tvTranslateBtn1.setOnClickListener {
            translateSelected(1)
        }
        mBinding.tvTranslateBtn2.setOnClickListener {
            translateSelected(2)
        }
        mBinding.tvTranslateBtn3.setOnClickListener {
            translateSelected(3)
        }
    }

    /**
     * Checks the input again, because it may have been cleared between showing the buttons and the
     * tap. The type is passed on to translateText, which turns it into a target language through
     * getLabelByLevel.
     */
    private fun translateSelected(type: Int) {
        if (ClickThrottle.isRapidClick()) return
        val originText = mBinding.etInput.text.toString()
        if (!AppUtils.isCharSequenceNotEmpty(originText)) {
            return
        }
        // Trimming on <= ' ' removes leading and trailing spaces and control characters. The
        // selector is hidden at once, although the result arrives later; onError shows it again so
        // the user can retry.
        translateText(originText.trim { it <= ' ' }, type)
        mBinding.layoutTranslateSelect.visibility = View.GONE
    }

    private fun startVideoCall() {
        // The CallRequest puts the current user in the caller slots and this chat's partner in the
        // callee slots. The request is nested in a Bundle under "call_request", and that Bundle is
        // stored in the intent under "bundle_call_request".
        val intent = Intent(getActivity(), VideoCallActivity::class.java)
        val request = CallRequest(
            AppUser.get().idx,
            AppUser.get().nickname,
            AppUser.get().photo,
            otherIdx,
            title,
            headImage
        ).also {
            // Only the video path copies starType into the request.
            it.nStarType = starType
        }
        val bundle = Bundle()
        bundle.putParcelable("call_request", request)
        intent.putExtra("bundle_call_request", bundle)
        startActivity(intent)
    }

    private fun startVoiceCall() {
        // Builds the same nested Bundle as startVideoCall, but leaves nStarType unset.
        val intent = Intent(getActivity(), VoiceCallActivity::class.java)
        val request = CallRequest(
            AppUser.get().idx,
            AppUser.get().nickname,
            AppUser.get().photo,
            otherIdx,
            title,
            headImage
        )
        val bundle = Bundle()
        bundle.putParcelable("call_request", request)
        intent.putExtra("bundle_call_request", bundle)
        startActivity(intent)
    }

    override fun onClick(v: View) {
        // This check runs before the when, so every click other than back only shows a toast while
        // offline.
        if (v.id != R.id.iv_back && !NetworkUtils.isConnected(getActivity())) {
            ToastUtils.show(R.string.network_error)
            return
        }

        when (v.id) {
            R.id.iv_back -> getActivity()?.finish()
            // Opens the preset-content dialog. A chosen string replaces the input text, and the
            // cursor moves to its end.
            R.id.iv_chat_content_more -> {
                val df = AnchorChatAddDF()
                df.showSafely(childFragmentManager)
                df.setListener(object : AnchorChatAddDF.OnContentSelectListener {
                    override fun onContentSelected(content: String?) {
                        mBinding.etInput.setText(content)
                        mBinding.etInput.setSelection(content!!.length)
                    }
                })
            }

            // Both the avatar card and the title open the partner's profile. The Long id is
            // narrowed to Int for buildIntent.
            R.id.iv_user_card, R.id.toolbar_title -> {
                startActivity(UserDetailActivity.buildIntent(getActivity(), otherIdx.toInt()))
            }

            // Once 1 is stored under im_notice_value, onViewCreated no longer shows the notice on
            // later visits, unless the disturb setting forces it visible.
            R.id.layout_im_notice -> {
                //关闭提示
                MmkvStore.putInt2("im_notice_value", 1)
                mBinding.layoutImNotice.setVisible(false)
            }

            // Tapping the background or the list closes the gift panel if it has been inflated;
            // otherwise giftView is null and nothing happens.
            R.id.layout_root, R.id.recycler_view -> {
                giftView?.hide()
            }

            R.id.tv_im_gift -> showGiftPanel()
            R.id.tv_im_image -> requestImagePermission()
            R.id.tv_im_phone -> requestImagePermission()
            R.id.tv_im_voice -> showCallSelectDialog()
            R.id.tv_translate -> showTranslateOptions()

            // After the user confirms, the request bar is hidden and the partner is added locally
            // from the id, photo and title held here. A socket message with the two ids is then
            // sent, with the current nickname and photo wrapped in FixedString with 64 and 128.
            R.id.tv_request_agree -> {
                val df = AppCommonDF.newInstanceWithButtons(
                    getString(R.string.add_crony_confirm, title), R.string.cancel,
                    R.string.ok
                )
                df.setOnClickCallback { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mBinding.layoutCronyAddRequest.setVisible(false)
                        val user = AppLiveUser().also {
                            it.idx = otherIdx
                            it.photo = headImage
                            it.nickname = title
                        }
                        BaseApp.getInstance().addCronyUser(user)
                        AppSocketHelper.getInstance().sendMsg(
                            311007, 6,
                            AppUser.get().idx, otherIdx, FixedString(
                                AppUser.get().nickname, 64
                            ), FixedString(
                                AppUser.get().photo, 128
                            ), 1, 0
                        )
                    }
                }
                df.showSafely(childFragmentManager)
            }

            // Refusing only hides the bar on this device; nothing is sent.
            R.id.tv_request_refuse -> {
                mBinding.layoutCronyAddRequest.setVisible(false)
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, before any view exists. onDestroyView unregisters, and onViewCreated
        // registers again when the view is recreated.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_chat_content, container, false
        )
        mBinding.setClick(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber is registered twice. This guard skips the first
        // pass, which onCreate already covered, and re-registers after a view was destroyed and
        // rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        StatusBarHelper.fitToolbar(mBinding.layoutToolbar)
        // Must run before the lines below: it sets title, otherIdx and otherUser, and it starts
        // the first history load.
        initArguments()
        // Moves the input area with the keyboard through adjustContentMargin. Negative heights are
        // ignored there.
        KeyboardObserver(mBinding.layoutRoot, true).setListener { show, keyboardHeight ->
            adjustContentMargin(show, keyboardHeight)
        }
        mBinding.toolbarTitle.text = title
        // For ids that isReservedIdx accepts, the id text is not filled in from otherIdx.
        if (!BaseApp.getInstance().isReservedIdx(otherIdx)) {
            mBinding.tvIdx.text = otherIdx.toString()
        }
        adapter = ChatDetailAdapter(messageList, R.layout.chat_detail_adapter).also {
            it.setEventListener(this)
        }
        // stackFromEnd together with reverseLayout draws item 0 at the bottom and grows the list
        // upward. This is why new messages go to index 0 and why scrolling to position 0 means
        // scrolling to the newest.
        val manager = LinearLayoutManager(getActivity())
        manager.stackFromEnd = true
        manager.reverseLayout = true
        val recyclerView: TouchRecyclerView = mBinding.recyclerView
        recyclerView.setOnTouchRecyclerViewListener { hideKeyboard() }
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener)
        // Only the key-up of Enter sends. One press therefore sends once, not once for the down
        // event and again for the up event.
        mBinding.etInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                sendTextMessage()
                true
            } else {
                false
            }
        }
        if (showGiftPanel) {
            showGiftPanel()
        }
        loadUserInfo(otherIdx)
        // The notice shows unless it was dismissed earlier, in which case 1 is stored under
        // im_notice_value.
        mBinding.layoutImNotice.setVisible(1 != MmkvStore.getInt2("im_notice_value", 0))
        mBinding.tvNoticeContent.isSelected = true
        mBinding.tvNoticeContent.text = MusicManager.instance.getSwitchValue(SwitchId.SYSTEM_SAFE_MESSAGE)
        val chatSettingInfo: ChatSettingInfo? = AppUser.get().chatSettingInfo
        // The disturb setting overrides the dismissal: it forces the notice visible and replaces
        // its text.
        if (chatSettingInfo != null && chatSettingInfo.distrb == 1) {
            mBinding.layoutImNotice.visibility = View.VISIBLE
            mBinding.tvNoticeContent.setText(R.string.im_notice_content_disturb)
        }
        // The switch value is read as an integer threshold. With a threshold of 5, a gradeLevel of
        // 7 shows the translate button, while a gradeLevel of 4 leaves it as the layout set it.
        val translationLevel = Integer.parseInt(MusicManager.instance.getSwitchValue(SwitchId.TRANSLATION_LEVEL_NEW))
        if (AppUser.get().gradeLevel >= translationLevel) {
            mBinding.tvTranslate.setVisible(true)
        }
        // The preset-content button is shown only when startLevel is above 0.
        if (AppUser.get().startLevel > 0) {
            mBinding.ivChatContentMore.setVisible(true)
        }
    }

    /**
     * Runs every time the screen leaves the foreground. Messages received while it was open are
     * marked read both in the database and in the unread counts.
     */
    override fun onPause() {
        super.onPause()
        ChatDatabase.getInstance(getActivity()).markChatRead(otherIdx)
        PrivateMessageManager.getInstance().clearUnread(otherIdx)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here means events are not delivered while there is no view. The
        // registration comes back in onViewCreated.
        EventBus.getDefault().unregister(this)
        imageTransfer?.destroy()
        // AppBoxQueue is a shared instance, so any gifts still queued from this screen are dropped
        // when the view goes away.
        AppBoxQueue.Instance.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the photo picker started by pickPhoto is handled.
        if (requestCode == REQUEST_PICK_PHOTOS && resultCode == Activity.RESULT_OK) {
            val photoList = data?.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")!!
            if (AppUtils.isListNotEmpty(photoList)) {
                // Only the first selected photo is sent, even if several were picked.
                val photoPath = photoList[0].path
                // The photo is compressed at quality 40; files under the ignoreBy size are left as
                // they are. Only a successful compression leads to uploadImage.
                Luban.with(requireActivity())
                    .load(photoPath!!)
                    .quality(40)
                    .ignoreBy(100L)
                    .compressObserver {
                        // 压缩完成后上传
                        onSuccess = { file -> uploadImage(file.absolutePath) }
                    }.launch()
            }
        }
    }

    private fun requestImagePermission() {
        // Camera access is always requested. On API 33 and later the three media-read permissions
        // are added; below that, external-storage write is added instead.
        val permissionList: MutableList<String> = ArrayList()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
            permissionList.add(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // PermissionX first shows a reason dialog for denied permissions, then a dialog that sends
        // permanently denied ones to Settings. The picker opens only if every permission in the
        // list is granted.
        com.permissionx.guolindev.PermissionX.init(this).permissions(permissionList)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.photo_select_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.photo_select_setting),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    pickPhoto()
                } else {
                    ToastUtils.show(R.string.no_permission)
                }
            }
    }

    private fun loadUserInfo(idx: Long) {
        // Runs on the view lifecycle scope, so collection stops when the view is destroyed. The
        // request runs on IO through flowOn, while collect runs on the main thread, so views are
        // updated directly.
        viewLifecycleOwner.lifecycleScope.launchSafely({
            ReHttpHelper.getUserInfo(idx).flowOn(Dispatchers.IO).collect {
                this@ChatDetailFt.userInfo = it
                val userBase = it.userBase
                if (userBase != null) {
                    val shortIdx = userBase.shortIdx
                    if (shortIdx > 0) {
                        mBinding.tvIdx.setTextColor(
                            ContextCompat.getColor(
                                BaseApp.getInstance(),
                                R.color.color_FFB72B
                            )
                        )
                        // A three-digit short id gets one leading zero: 123 shows as 0123, while
                        // 4567 shows unchanged.
                        if (shortIdx.toString().length == 3) {
                            mBinding.tvIdx.text = "0" + shortIdx
                        } else {
                            mBinding.tvIdx.text = shortIdx.toString()
                        }
                    }
                }
                // 用户不是好友显示 申请好友的 ui
                mBinding.layoutCronyAddRequest.setVisible(
                    it.friendStatus != 2
                            && !BaseApp.getInstance().isReservedIdx(otherIdx)
                )
            }
        })
    }

    private fun requestVideoPermission() {
        // Asks for camera and microphone together. This path is used by call-select type 3, by
        // requestCallPermission(true) and by the video-call bubble, and it leads to
        // startVideoCall.
        com.permissionx.guolindev.PermissionX.init(this).permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.video_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.video_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startVideoCall()
                } else {
                    ToastUtils.show(R.string.no_permission)
                }
            }
    }

    private fun requestAudioPermission() {
        // Asks for the microphone only, then starts a voice call.
        com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.audio_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.audio_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startVoiceCall()
                } else {
                    ToastUtils.show(R.string.no_permission)
                }
            }
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboardFor(mBinding.etInput)
    }

    /**
     * 翻译输入内容，开头的 "@昵称，" 保持不变
     * @param message
     * @param type
     */
    private fun translateText(message: String, type: Int) {
        val source = "daylive"
        // The source language is auto-detected. The target is the label that getLabelByLevel
        // returns for the chosen type, converted to the SDK's language value.
        val translateParameters = TranslateParameters.Builder()
            .source(source)
            .from(LanguageConverter.toLanguage(LanguageCode.AUTO.code))
            .to(LanguageConverter.toLanguage(BaseApp.getInstance().getLabelByLevel(type)))
            .build()
        var message = message
        var prefix = ""
        var atIndex = message.indexOf("@")
        var commaIndex = message.indexOf("，")
        // Only a leading "@name，" ending at the first full-width comma is kept untranslated. For
        // "@Tom，你好", commaIndex is 4, the pre-increment makes it 5, the prefix becomes "@Tom，"
        // and "你好" is what gets translated.
        if (atIndex == 0 && commaIndex > 0) {
            prefix = message.substring(atIndex, ++commaIndex)
            message = message.substring(commaIndex)
        }
        // A fixed copy of the prefix, captured by the listener below, because prefix itself is a
        // var.
        val finalPrefix = prefix
        // The listener applies view changes through runOnUiThread. activity?. skips them once the
        // fragment is detached from its activity.
        Translator.getInstance(translateParameters).lookup(message, "", object : TranslateListener {
            override fun onResult(
                translate: Translate,
                input: String,
                direction: String
            ) {
                // Only the first translation is used, with the untranslated prefix put back in
                // front. An empty result leaves the input unchanged.
                if (AppUtils.isListNotEmpty(translate.translations)) {
                    val content = finalPrefix + translate.translations[0].toString()
                    activity?.runOnUiThread { setText(content) }
                }
            }

            override fun onResult(input: List<Translate>, result: List<String>, from: List<TranslateErrorCode>, ts: String) {}

            // On failure the selector is shown again so the user can choose a target once more.
            override fun onError(typeEnum: TranslateErrorCode, msg: String) {
                activity?.runOnUiThread { mBinding.layoutTranslateSelect.visibility = View.VISIBLE }
            }

            private fun setText(content: String) {
                mBinding.etInput.setText(content)
                mBinding.etInput.setSelection(content.length)
            }
        })
    }

    /**
     * 上传图片
     * @param picPath
     */
    private fun uploadImage(picPath: String) {
        // The uploaded file's accessUrl is sent as a type 2 message. The lifecycle scope stops
        // this work if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchSafely {
            ReHttpHelper.uploadImageFile(picPath).flowOn(Dispatchers.IO).collect {
                sendImageMessage(it.accessUrl)
            }
        }
    }

    private fun initArguments() {
        val arguments = getArguments()
        if (arguments != null) {
            title = arguments.getString("title")
            // This local value shadows the field. setOtherIdx compares it with the field, which is
            // still 0, so any non-zero id resets the list and loads page 0, while an id of 0 loads
            // nothing.
            val otherIdx = arguments.getLong("otherIdx", 0)
            headImage = arguments.getString("headImage")
            systemFlag = arguments.getInt("systemFlag", 1)
            showGiftPanel = arguments.getBoolean("showGiftPanel")
            setOtherIdx(otherIdx)
        }
        // Built after setOtherIdx, so it uses the field's updated value. Without arguments it
        // keeps the defaults: idx 0 and an empty title.
        otherUser = AppLiveUser()
        otherUser!!.idx = otherIdx
        otherUser!!.nickname = title
        otherUser!!.photo = headImage

        // The current user, offered as a gift recipient when onUserSelected switches away from the
        // partner.
        selfUser = AppLiveUser()
        selfUser!!.idx = AppUser.get().idx
        selfUser!!.nickname = AppUser.get().nickname
        selfUser!!.photo = AppUser.get().photo
    }

    private fun loadHistory(isFirst: Boolean) {
        // Stops all paging once an empty page has been seen for this partner.
        if (noMoreData) {
            return
        }
        val chatDatabase = ChatDatabase.getInstance(activity)
        // pageIndex++ queries the current page and then moves on: the first call reads page 0 and
        // leaves 1. RxLife delivers the result on the main thread, tied to this fragment's
        // lifecycle.
        chatDatabase.loadChatDetails(
            otherIdx,
            pageIndex++
        ).to(
            com.rxjava.rxlife.RxLife.asOnMain(
                this
            )
        )
            .subscribe({ infoList ->
                if (infoList.size == 0) {
                    // Undoes the increment so pageIndex again points at the page that came back
                    // empty, and noMoreData stops further requests.
                    pageIndex--
                    noMoreData = true
                    return@subscribe
                }
                // Older messages go after the newer ones, which matches the newest-first order of
                // the reversed list.
                messageList.addAll(infoList)
                if (isFirst) {
                    // On the first page the list jumps to position 0, which is the newest message.
                    mBinding.recyclerView.scrollToPosition(0)
                }
                adapter?.notifyDataSetChanged()
            }, { })
    }

    private fun onNewMessage(info: ChatDetailInfo) {
        val myIdx = AppUser.get().idx
        // With otherIdx 7 and myIdx 3, a message from 7 to 3 counts as received and one from 3 to
        // 7 as sent. A message from 7 to 9 matches neither and is not shown.
        val receiveMessage = otherIdx == info.getFromIdx() && myIdx == info.getToIdx()
        val sendMessage = otherIdx == info.getToIdx() && myIdx == info.getFromIdx()
        if (receiveMessage || sendMessage) {
            // Index 0 is the bottom row in the reversed layout.
            messageList.add(0, info)
            adapter?.notifyDataSetChanged()

            if (autoScroll) {
                mBinding.recyclerView.smoothScrollToPosition(0)
            }
        }
        // A type 4 message shows the add-friend bar only when it came from the chat partner.
        if (info.type == 4 && receiveMessage) {
            mBinding.layoutCronyAddRequest.setVisible(true)
        }
    }

    /**
     * 输入框区域 跟随键盘动
     *
     * @param show
     * @param bottomMargin
     */
    private fun adjustContentMargin(show: Boolean, bottomMargin: Int) {
        // Negative keyboard heights are ignored, so the margin keeps its last value.
        if (bottomMargin < 0) {
            return
        }
        // When the keyboard appears, the list jumps to the newest message and the input area is
        // raised by the keyboard height. When it hides, the reported height is applied instead, so
        // a value of 0 puts the input back at the bottom.
        if (show) {
            mBinding.recyclerView.scrollToPosition(0)
            val params = mBinding.clContent.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin
            mBinding.clContent.layoutParams = params
        } else {
            val params = mBinding.clContent.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = if (bottomMargin < 0) 0 else bottomMargin
            mBinding.clContent.layoutParams = params
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLiveRoomMsg) {
        // Acts only while no video or voice call screen is open, and only for msgType 310043,
        // whose msgContent is cast to AppBox.
        if (BaseApp.getInstance().getActivity(VideoCallActivity::class.java) == null
            && BaseApp.getInstance().getActivity(VoiceCallActivity::class.java) == null
            && event.msgType == 310043
        ) {
            val box: AppBox = event.msgContent as AppBox
            // The gift is shown in the container and also added as a chat row. onNewMessage still
            // drops it unless it passed between the two users of this chat.
            mBinding.rlGiftContainer.addGift(box)
            val info: ChatDetailInfo = toChatDetailInfo(box)
            onNewMessage(info)

            val activity = requireActivity()
            val giftManager = GiftManager.obtain(activity)
            // The catalog entry is looked up by gift id from the received box. The result is
            // queued in AppBoxQueue before any animation fragment is added.
            val catalogBox: AppBox? = giftManager?.findBoxByGiftId(box.getGiftId())
            AppBoxQueue.Instance.add(catalogBox)
            if (catalogBox != null && AppUtils.isCharSequenceNotEmpty(catalogBox.giftCartoon)) {
                // The suffix check ignores case, so a name ending in ".SVGA" also matches.
                if (catalogBox.giftCartoon.endsWith(".svga", true)) {
                    showSvgaGift(catalogBox.giftCartoon)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDetailEvent) {
        // Event types 1 and 2 carry a ChatDetailInfo; all other types are ignored.
        when (event.type) {
            1, 2 -> {
                val info = event.data as ChatDetailInfo
                onNewMessage(info)
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CallEvent) {
        // Only msgId 310027 opens the dialog. Its positive button opens the recharge page, and the
        // dialog is shown on the activity's fragment manager.
        if (event.msgId == 310027) {
            val df = AppCommonDF
                .newInstanceWithButtons(getString(R.string.live_no_enough_currency), R.string.cancel, R.string.recharge)
            df.setOnClickCallback { which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    getActivity()?.let {
                        RechargeHelper.obtain().openRechargePage(it)
                    }
                }
            }
            df.showSafely(getActivity()?.supportFragmentManager)
        }
    }

    private fun showSvgaGift(giftCartoon: String?) {
        // The string is only checked for emptiness here; the added fragment receives nothing from
        // it.
        if (TextUtils.isEmpty(giftCartoon)) {
            return
        }
        val activity = getActivity()
        if (activity != null) {
            val manager = activity.supportFragmentManager
            // The class-name tag lets at most one SvgaPlayFt be added here. If one is already
            // present, nothing is added. commitAllowingStateLoss lets the commit run even after
            // the state has been saved.
            val fragment = manager.findFragmentByTag(SvgaPlayFt::class.java.simpleName) as SvgaPlayFt?
            if (fragment == null) {
                manager.beginTransaction()
                    .add(android.R.id.content, SvgaPlayFt.newInstance(), SvgaPlayFt::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun showCallSelectDialog() {
        // Waits on loadUserInfo: without avHostInfo there are no prices, so no dialog is shown.
        if (userInfo == null || userInfo!!.avHostInfo == null) {
            return
        }
        // Video and audio prices come from avHostInfo; planetNum defaults to 0 when userInfo is
        // null.
        val df: CallSelectDF = CallSelectDF.newInstance(
            userInfo!!.avHostInfo.videoCallPrice,
            userInfo!!.avHostInfo.audioCallPrice,
            userInfo?.planetNum ?: 0
        )
        df.showSafely(childFragmentManager)
        df.setListener(object : CallSelectDF.CallTypeListener {
            override fun onCallTypeSelected(callType: Int) {
                // Type 3 starts a video call with starType 1, type 1 a video call with starType 0,
                // and any other type a voice call.
                if (callType == 3) {
                    starType = 1
                    requestVideoPermission()
                } else {
                    starType = 0
                    requestCallPermission(callType == 1)
                }
            }
        })
    }

    private fun showGiftPanel() {
        // Clearing focus and hiding the keyboard first stops the keyboard from covering the panel.
        mBinding.etInput.clearFocus()
        hideKeyboard()
        if (giftView == null) {
            giftView = mBinding.viewBobPanel.viewStub?.inflate() as RoomGiftView
        }
        giftView?.show()
        // Each opening resets the recipient to the partner, whatever was selected before.
        giftView?.setToUser(otherUser!!)
        giftTarget = otherUser
        giftView?.setGiftPanelClickListener(this)
        // The shown balance follows liveCash for as long as the view exists.
        AppUser.get()
            .liveCash
            .observe(viewLifecycleOwner) { liveCash -> giftView?.setBalance(liveCash) }
    }

    private fun pickPhoto() {
        // The result comes back in onActivityResult under REQUEST_PICK_PHOTOS.
        startActivityForResult(PhotoListActivity.newIntent(getActivity()), REQUEST_PICK_PHOTOS)
    }

    private fun sendTextMessage() {
        var content = mBinding.etInput.text.toString()
        // Input made only of spaces or control characters is not sent.
        if (TextUtils.isEmpty(content.trim { it <= ' ' })) {
            return
        }
        if (TextUtils.isEmpty(content)) {
            return
        }
        // Trailing newlines are removed, so "hi\n\n" is sent as "hi". Input made only of newlines
        // becomes empty and is not sent.
        content = StringUtils2.trimTrailingNewlines(content)
        if (TextUtils.isEmpty(content)) {
            return
        }
        val sendIdx = otherIdx
        // Type 1 is text. fromName and fromPic are filled from title and headImage, the partner's
        // data held here.
        val messageType = 1
        val fromName = title
        val fromPic = headImage
        // Gson turns the map into a JSON object with the keys vip, sex and gradelevel, sent as
        // extraInfo.
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map.put("vip", AppUser.get().level)
        map.put("sex", AppUser.get().sex)
        map.put("gradelevel", AppUser.get().gradeLevel)
        val extraInfo = com.google.gson.Gson().toJson(map)
        AppSocketHelper.getInstance()
            .sendMessage(sendIdx, messageType, fromName, fromPic, content, extraInfo)
        // The input is cleared right after the send call. The message is not added to messageList
        // here.
        mBinding.etInput.setText("")
    }

    private fun sendImageMessage(picPath: String?) {
        val sendIdx = otherIdx
        // Type 2 carries the uploaded image URL as its content.
        val messageType = 2
        val fromName = title
        val fromPic = headImage
        val content = picPath
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map.put("vip", AppUser.get().level)
        map.put("sex", AppUser.get().sex)
        map.put("gradelevel", AppUser.get().gradeLevel)
        val extraInfo = com.google.gson.Gson().toJson(map)
        AppSocketHelper.getInstance()
            .sendMessage(sendIdx, messageType, fromName, fromPic, content, extraInfo)
    }

    /**
     * Does nothing if the id is unchanged. Otherwise it clears the list, resets paging and the
     * input, and loads page 0 for the new partner.
     */
    fun setOtherIdx(otherIdx: Long) {
        if (this.otherIdx != otherIdx) {
            messageList.clear()
            adapter?.notifyDataSetChanged()

            this.otherIdx = otherIdx
            val isSystem = BaseApp.getInstance().isReservedIdx(this.otherIdx)
            // Hides the input area for a reserved partner id when systemFlag is 0.
            if (isSystem && systemFlag == 0) {
                mBinding.clContent.visibility = View.GONE
            }
            noMoreData = false
            pageIndex = 0
            mBinding.etInput.setText("")
            loadHistory(true)
        }
    }

    /**
     * 发送礼物
     */
    override fun onGiftSend(box: AppBox?) {
        // A null box sends nothing. Otherwise giftTarget's idx, nickname and photo are passed with
        // the gift id, count, name and icon. The flag is true when getGiftType() is 0, and
        // otherIdx is passed last.
        if (box != null) {
            AppSocketHelper.getInstance()
                .sendGiftCall(
                    0, giftTarget?.idx!!, giftTarget?.nickname!!,
                    giftTarget?.photo!!, box.getGiftId(), box.getCount(), box.getName(),
                    box.icon, box.getGiftType() == 0,
                    otherIdx
                )
        }
    }

    override fun onAvatarClick(box: AppBox?) {
    }

    override fun onGiftPanelHide(box: AppBox?) {
    }

    override fun onUserSelected(user: AppLiveUser?) {
        // Selecting the partner switches the recipient to the current user. Any other selection,
        // including null, switches it back to the partner.
        if (user?.idx == otherUser?.idx) {
            giftView?.setToUser(selfUser!!)
            giftTarget = selfUser
        } else {
            giftView?.setToUser(otherUser!!)
            giftTarget = otherUser
        }
    }

    override fun onRechargeClick() {
        // Opens the recharge page only while the fragment is attached to an activity.
        getActivity()?.let {
            RechargeHelper.obtain().openRechargePage(it)
        }
    }

    override fun onWinAnimationEnd(layout: SeedPlayLayout?) {
        // The special-gift flag of the finished animation decides what startFloating gets.
        showSbLayout(layout?.isSpecialGift()!!)
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.getId()) {
            R.id.iv_left_photo, R.id.iv_right_photo -> {
                // Photo taps open the image viewer only when the row has a non-empty picUrl.
                val item: ChatDetailInfo? = messageList.get(position)
                if (!AppUtils.isCharSequenceNotEmpty(item?.picUrl)) {
                    return
                }
                // The viewer is created once and reused for later taps.
                if (imageTransfer == null) {
                    imageTransfer = Transferee.getDefault(getActivity())
                }
                imageTransfer?.apply(
                    TransferConfig.build().setImageLoader(com.hitomi.tilibrary.loader.GlideImageLoader.with(context))
                        .bindImageView(view as ImageView, messageList.get(position)?.picUrl)
                )
                    ?.show(object : Transferee.OnTransfereeStateChangeListener {
                        override fun onShow() {}

                        // On close the status bar is reset. The navigation bar is reset only below
                        // API 35.
                        override fun onDismiss() {
                            val sdkInt = Build.VERSION.SDK_INT
                            WindowUtils.resetStatusBar(getActivity()?.window)
                            if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                WindowUtils.resetNavigationBar(getActivity()?.window)
                            }
                        }
                    })
            }

            // The left avatar opens the sender's profile; the right avatar always opens the
            // current user's own profile.
            R.id.sd_left_head -> {
                if (messageList[position] != null) {
                    val item = messageList[position]
                    startActivity(
                        UserDetailActivity.buildIntent(
                            getActivity(),
                            item!!.getFromIdx().toInt()
                        )
                    )
                }
            }

            R.id.sd_right_head -> startActivity(
                UserDetailActivity.buildIntent(
                    getActivity(),
                    AppUser.get().idx.toInt()
                )
            )

            R.id.layout_left_content_link -> {
                val chatDetailInfo = messageList[position]
                val link = chatDetailInfo?.linkUrl
                if (link.isNullOrEmpty()) {
                    return
                }
                val uriBuilder: Uri.Builder = Uri.parse(link).buildUpon()
                // For links in messages from a reserved id, the current user's idx and webToken
                // are appended as useridx and token. Links from anyone else open unchanged.
                if (chatDetailInfo != null && BaseApp.getInstance().isReservedIdx(chatDetailInfo.getFromIdx())) {
                    uriBuilder.appendQueryParameter("useridx", AppUser.get().idx.toString())
                        .appendQueryParameter("token", AppUser.get().webToken)
                }
                val uri = uriBuilder.build()
                val url = uri.toString()
                WebViewActivity.startPage(getActivity(), url)
            }

            R.id.tv_left_voice_call, R.id.tv_right_voice_call -> {
                // While a call is running, tapping a call bubble only shows a toast.
                if (BaseApp.getInstance().isCalling()) {
                    ToastUtils.show(R.string.calling)
                    return
                }

                val item = messageList[position]
                item?.let {
                    // Content type 97 starts a voice call, 98 a video call with starType 0, and
                    // any other type does nothing.
                    if (97 == it.contentType.toInt()) {
                        requestAudioPermission()
                    } else if (98 == it.contentType.toInt()) {
                        starType = 0
                        requestVideoPermission()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 通话权限
     */
    private fun requestCallPermission(isVideoCall: Boolean) {
        // lifecycleScope.launch runs on the main dispatcher, so the permission request starts
        // right away. It is skipped if the view is already destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            if (isVideoCall) {
                requestVideoPermission()
            } else {
                requestAudioPermission()
            }
        }
    }

    companion object {
        /**
         * Request code for the photo picker, matched in onActivityResult.
         */
        private const val REQUEST_PICK_PHOTOS = 274

        fun newInstance(
            title: String?,
            otherIdx: Long,
            headImage: String?,
            systemFlag: Int,
            showGiftPanel: Boolean
        ): ChatDetailFt {
            // The argument keys must match the ones initArguments reads: title, otherIdx,
            // headImage, systemFlag and showGiftPanel.
            val fragment = ChatDetailFt()
            val args = Bundle()
            args.putString("title", title)
            args.putLong("otherIdx", otherIdx)
            args.putString("headImage", headImage)
            args.putInt("systemFlag", systemFlag)
            args.putBoolean("showGiftPanel", showGiftPanel)
            fragment.arguments = args

            return fragment
        }

        /**
         * 收到礼物商城转换成 聊天对象
         *
         * @param receivedGift
         * @return
         */
        fun toChatDetailInfo(receivedGift: AppBox): ChatDetailInfo {
            val info = ChatDetailInfo()
            info.setFromIdx(receivedGift.fromUserIdx)
            info.setToIdx(receivedGift.toUserIdx)
            // Content type 5 marks the row as a gift. The timestamp is taken on this device when
            // the gift arrives.
            info.setContentType(5L)
            info.setGiftId(receivedGift.giftId)
            info.setGiftNum(receivedGift.num)
            info.setTimeRubs(System.currentTimeMillis())
            info.setGiftImage(receivedGift.hotIcon)
            // Both user entries are built from the names and avatars carried in the box itself.
            val fromUserInfo = ChatUserInfo(
                receivedGift.fromUserIdx, receivedGift.fromName,
                receivedGift.headUrl, "", 1
            )
            val toUserInfo = ChatUserInfo(
                receivedGift.toUserIdx, receivedGift.toName,
                receivedGift.toHeadUrl, "", 1
            )
            info.setFromUserInfo(fromUserInfo)
            info.setToUserInfo(toUserInfo)
            return info
        }
    }
}
