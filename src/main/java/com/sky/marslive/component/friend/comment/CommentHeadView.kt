/*
 * Shows the header of a comment screen for one moment: author, title, text, counts, time, praise
 * users and a body chosen by the moment type (text, photo banner or video thumbnail). bindFriend
 * stores the FriendInfo and fills every view; the click handlers and the pay flows read that
 * stored value, so bindFriend must run before clicks are useful. Locked paid photos and videos
 * show an unlock overlay with two pay routes, both calling friendPrivatePay and, on success,
 * hiding the overlay and posting EventFriendUpdate. All requests run in this view's own MainScope,
 * which is cancelled when the host activity is destroyed.
 */
package com.sky.marslive.component.friend.comment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.BlurLoader
import app.util2.TimeFormatUtils
import com.sky.album.entity.Video
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.PraiseUsersActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.PictureFriendPreviewAdapter
import com.sky.marslive.component.adapter.PraiseUserAdapter
import com.sky.marslive.component.friend.FriendToolsMoreDF
import com.sky.marslive.component.friend.PictureFriendPreviewDF
import com.sky.marslive.component.friend.PicturePayDF
import com.sky.marslive.component.friend.VideoPlayActivity
import com.sky.marslive.databinding.CommentHeadViewBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.UploadPhoto
import com.sky.marslive.model.busevent.EventFriendMoreDelete
import com.sky.marslive.model.busevent.EventFriendMoreOnSheild
import com.sky.marslive.model.busevent.EventFriendUpdate
import com.zhpan.bannerview.BannerViewPager
import listener.FriendMoreListener
import ext.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click handler and coroutine scope; MainScope means launched blocks resume on the
 * main thread, so collectors can touch views directly.
 */
class CommentHeadView constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(
        context, attrs
    ), View.OnClickListener, CoroutineScope by MainScope() {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: CommentHeadViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_head_view, this, true)

    /**
     * Stays null until setListener is called; a comment tap before that does nothing.
     */
    private var listener: CommentActionListener? = null
    /**
     * Set only by bindFriend and read by every handler; onCommentSwitch and setCommentOpen also
     * change its openComment in place.
     */
    private var friendInfo: FriendInfo? = null

    init {
        // Hands this view to the layout's click variable, so views wired to it in the layout reach
        // onClick.
        binding.click = this
        (context as? FragmentActivity)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Shown only on API level VANILLA_ICE_CREAM and above.
            binding.viewEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the preview dialog at the tapped page; nothing happens while friendInfo is null, and
     * the cast requires a non-null ArrayList.
     */
    private fun showPhotoPreview(position: Int, photoList: List<UploadPhoto>?) {
        friendInfo?.let {
            PictureFriendPreviewDF
                .newInstance(photoList as ArrayList<UploadPhoto>, position, it)
                .showSafely((context as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * Builds the photo banner; a locked post gets an adapter created with true, and the pay
     * callbacks switch that same adapter out of friend mode once payment succeeds.
     */
    private fun showPhotoList() {
        val list: List<UploadPhoto>
        var pictureAdapter: PictureFriendPreviewAdapter = PictureFriendPreviewAdapter(false)

        // With no image URLs the banner is never configured and no lock overlay is shown.
        if (friendInfo?.imgUrlArr.isNullOrEmpty()) return
        val info = friendInfo ?: return
        list = info.imgUrlArr?.map {
            UploadPhoto().apply {
                friendPath = it
            }
        } ?: ArrayList()
        // A post is locked only when it belongs to another user, is marked paid (isPay 1) and has
        // not been bought (isBought 0).
        if (info.useridx != AppUser.get().idx && info.isPay == 1 && info.isBought == 0) {
            pictureAdapter = PictureFriendPreviewAdapter(true)
            // A user whose level is 130 gets the locked adapter but no overlay, so there is no pay
            // button to tap.
            if (AppUser.get().level != 130) ViewUtils.setVisible(
                binding.layoutUnlock,
                true
            )
            val payCoin = info.payCoin.toString()
            binding.tvUnlockMsg.text =
                BaseApp.instance.getString(R.string.friend_lock_pay_msg, payCoin)

            // Coin route: the amount is shown in PicturePayDF and only the positive button starts
            // the request.
            binding.layoutPay.setOnClickListener { v ->
                val payDialog = PicturePayDF.newInstance(payCoin)
                payDialog.setConfirmListener { which: Int ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ViewUtils.launch(this, {
                            ReHttpHelper.friendPrivatePay(info.mid)
                                .flowOn(Dispatchers.IO)
                                .collect {
                                    pictureAdapter.setFriendMode(false)
                                    ViewUtils.setVisible(binding.layoutUnlock, false)
                                    EventBus.getDefault()
                                        .post(EventFriendUpdate(info.mid))
                                    AppSocketHelper.getInstance().updateCash4Charge()
                                }
                        }, {
                            // Request failures are only logged; the overlay stays visible so the
                            // user can try again.
                            ViewUtils.logError(it)
                        })
                    }
                }
                payDialog.showSafely((context as FragmentActivity).supportFragmentManager)
            }
            // Card route: same request with true as the second argument and the same success
            // steps, except that the cash refresh is not called.
            binding.layoutPayCard.setOnClickListener { v: View? ->
                ViewUtils.launch(
                    this@CommentHeadView,
                    {
                        ReHttpHelper.friendPrivatePay(info.mid, true)
                            .flowOn(Dispatchers.IO)
                            .collect {
                                pictureAdapter.setFriendMode(false)
                                ViewUtils.setVisible(binding.layoutUnlock, false)
                                EventBus.getDefault()
                                    .post(EventFriendUpdate(info.mid))
                            }
                    },
                    {
                        ViewUtils.logError(it)
                    })
            }
        }
        // The same 4dp size is used for the indicator gap and for both slider widths.
        val pictureSpace = resources.getDimensionPixelOffset(R.dimen.dp_4)
        // Autoplay is off and the banner follows the activity lifecycle; a page tap passes its
        // position and the full list to showPhotoPreview.
        binding.recyclerPictures.setAutoPlay(false).setLifecycleRegistry(
            (context as FragmentActivity).lifecycle
        )
            .setPageStyle(0).setIndicatorStyle(0)
            .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setIndicatorSliderWidth(pictureSpace, pictureSpace)
            .setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.white_50),
                ContextCompat.getColor(context, R.color.grey_66)
            )
            .setIndicatorGravity(0).setAdapter(pictureAdapter)
            .setOnPageClickListener(BannerViewPager.OnPageClickListener { view: View?, position: Int ->
                showPhotoPreview(
                    position,
                    list
                )
            }).create(list)
    }

    /**
     * Shows a text-only moment as a fixed picture with the text on top, hiding the tvContent that
     * bindFriend may have made visible.
     */
    private fun bindTextMoment() {
        binding.iconVideoThumb.visibility = VISIBLE
        binding.tvThumbContent.text = friendInfo?.content
        binding.tvContent.visibility = GONE
        binding.iconVideoThumb.setImageResource(R.drawable.img_friend_stagggered)
    }

    /**
     * Sizes the thumbnail from a wh=WIDTHxHEIGHT query parameter, scaling the height as if the
     * width were 500 and clamping it to 240..480dp; for wh=1920x1080, 1080/1920*500 = 281, kept,
     * and for 1080x1920, 888 is cut to 480.
     */
    private fun setVideoThumb(firstVideoThumb: String?) {
        var h = 480
        var w = 0

        if (!firstVideoThumb.isNullOrEmpty()) {
            val uri = Uri.parse(firstVideoThumb)
            val wh = uri.getQueryParameter("wh")
            // Without a wh parameter the height stays at the default 480 and no clamp runs; an
            // empty wh also keeps 480. Each side must parse as an Int or toInt throws.
            if (wh != null) {
                if (wh.isNotEmpty()) {
                    w = wh.substringBefore("x").toInt()
                    h = wh.substringAfter("x").toInt()
                    h = (h.toFloat() / w * 500).toInt()
                }
                Log.e("yy_team", "showVideo wh: $wh:$h")
                if (h > 480) h = 480
                if (h < 240) h = 240
            }
            // Nothing is loaded or resized for a null or empty URL.
            binding.iconVideoThumb.setImage(firstVideoThumb)
            val layoutParams: ViewGroup.LayoutParams = binding.iconVideoThumb.layoutParams
            layoutParams.height = ViewUtils.dpToPx(h)
            binding.iconVideoThumb.layoutParams = layoutParams
        }
    }

    /**
     * The first image URL serves as the video thumbnail; with no image URLs the method returns and
     * the thumbnail stays in its layout state.
     */
    private fun bindVideoMoment() {
        var firstVideoThumb: String? = null
        if (friendInfo?.imgUrlArr.isNullOrEmpty()) return

        binding.iconVideoThumb.visibility = VISIBLE
        // Same lock rule as the photo banner: another user's paid, unbought post.
        if ((friendInfo != null) && friendInfo!!.useridx != AppUser.get().idx && friendInfo!!.isPay == 1 && friendInfo!!.isBought == 0) {
            if (AppUser.get().level != 130) ViewUtils.setVisible(
                binding.layoutUnlock,
                true
            )
            // Uses the video wording for the unlock message; the coin amount is the same payCoin
            // field.
            val payCoin = friendInfo!!.payCoin.toString()
            binding.tvUnlockMsg.text =
                BaseApp.instance.getString(R.string.friend_lock_pay_video_msg, payCoin)

            binding.layoutPay.setOnClickListener { v: View? ->
                val payDialog = PicturePayDF.newInstance(payCoin)
                payDialog.setConfirmListener { which: Int ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ViewUtils.launch(this, {
                            ReHttpHelper.friendPrivatePay(friendInfo?.mid ?: 0)
                                .flowOn(Dispatchers.IO)
                                .collect {
                                    // After payment the overlay is hidden, the play button shown,
                                    // the sharp thumbnail loaded over the blurred one, and
                                    // playback starts at once.
                                    ViewUtils.setVisible(binding.layoutUnlock, false)
                                    ViewUtils.setVisible(binding.ivPlay, true)
                                    setVideoThumb(friendInfo?.imgUrlArr?.get(0) ?: "")
                                    playVideo()
                                    EventBus.getDefault()
                                        .post(EventFriendUpdate(friendInfo?.mid ?: 0))
                                    AppSocketHelper.getInstance().updateCash4Charge()
                                }
                        }, {
                            ViewUtils.logError(it)
                        })
                    }
                }
                payDialog.showSafely((context as FragmentActivity).supportFragmentManager)
            }
            binding.layoutPayCard.setOnClickListener { v: View? ->
                ViewUtils.launch(this, {
                    // Card route for the video; unlike the coin route it skips the cash refresh.
                    ReHttpHelper.friendPrivatePay(friendInfo?.mid ?: 0, true)
                        .flowOn(Dispatchers.IO)
                        .collect {
                            ViewUtils.setVisible(binding.layoutUnlock, false)
                            ViewUtils.setVisible(binding.ivPlay, true)
                            setVideoThumb(friendInfo?.imgUrlArr?.get(0) ?: "")
                            playVideo()
                            EventBus.getDefault()
                                .post(EventFriendUpdate(friendInfo?.mid ?: 0))
                        }
                }, {
                    ViewUtils.logError(it)
                })
            }
            // While locked the thumbnail is the first image blurred with radius 70, and no play
            // button is shown.
            BlurLoader
                .loadBlurredHead(
                    friendInfo?.imgUrlArr?.get(0) ?: "",
                    binding.iconVideoThumb,
                    70.0
                )
        } else {
            // Unlocked or own video: play button plus the sharp, sized thumbnail.
            binding.ivPlay.visibility = VISIBLE
            firstVideoThumb = friendInfo?.imgUrlArr?.get(0)
            setVideoThumb(firstVideoThumb)
        }
    }

    /**
     * Starts playback of resourceUrl; the path is null when friendInfo or its resourceUrl is null.
     */
    private fun playVideo() {
        val video = Video()
        video.path = friendInfo?.resourceUrl

        VideoPlayActivity.start(context, video)
    }

    /**
     * Fills the header from friendInfo; a null friendInfo is stored and leaves every view
     * unchanged.
     */
    fun bindFriend(context: FragmentActivity, friendInfo: FriendInfo?) {
        this.friendInfo = friendInfo
        friendInfo?.let {
            // An empty photo or nickname falls back to the current user's own value when the post
            // is theirs, otherwise to an empty string; a null value is passed through as is.
            binding.ivHead.setImage(
                if (it.photo?.isEmpty() == true) {
                    if (it.useridx == AppUser.get().idx) AppUser.get().photo else ""
                } else it.photo
            )
            binding.nickname.text =
                if (it.nickName?.isEmpty() == true) {
                    if (it.useridx == AppUser.get().idx) AppUser.get().nickname else ""
                } else it.nickName
            binding.tvTitle.visibility =
                if (!it.title.isNullOrEmpty()) VISIBLE else GONE
            binding.tvContent.visibility = if (!it.content.isNullOrEmpty()) VISIBLE else GONE
            binding.tvTitle.text = it.title
            binding.tvContent.text = it.content
            binding.tvComment.text = it.commentNum.toString()
            binding.tvPraise.text = it.praiseNum.toString()
            // The time line is the relative time followed by a space and the position, or just the
            // time and a trailing space when position is empty.
            it.publishTime?.let { time ->
                binding.tvTime.text = TimeFormatUtils.formatRelativeTime(time.toLong()) + " " +
                        if (AppUtils.isCharSequenceNotEmpty(it.position)) it.position else ""
            }
            // monentType 0 is a text moment, 1 a photo moment, and any other value is treated as
            // video.
            if (it.monentType == 0) {
                bindTextMoment()
            } else if (it.monentType == 1) {
                showPhotoList()
            } else {
                bindVideoMoment()
            }
            // With at least one praise, the count is shown and page 1 of the praise list is
            // fetched; request errors are dropped silently.
            if (it.praiseNum > 0) {
                binding.tvLikeNum.text =
                    BaseApp.instance.getString(R.string.praise_num, it.praiseNum)
                ViewUtils.launch(this, {
                    ReHttpHelper.getPraiseList(it.mid, 1, it.useridx)
                        .flowOn(Dispatchers.IO)
                        .collect { list ->
                            val adapter = PraiseUserAdapter(list.list)
                            binding.recyclerViewLike.adapter = adapter
                        }
                }, {})
                // The arrow to the full praise list appears only for the post owner or when the
                // user's led value is 130, matching the check in onClick.
                if (it.useridx == AppUser.get().idx || AppUser.get().led == 130) {
                    binding.ivLikeArrow.visibility = VISIBLE
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Forwarded to the host through the listener; ignored when none is set.
            R.id.tv_comment -> listener?.onCommentClick()
            R.id.iv_back -> {
                (context as FragmentActivity).finish()
            }

            // Opens the more-actions dialog; shield and delete post their events and close the
            // activity, while the comment switch toggles commenting and keeps the screen open.
            R.id.iv_more -> {
                val friendInfo = friendInfo ?: return
                val friendToolsDf = FriendToolsMoreDF.newInstance(friendInfo)
                friendToolsDf.setFriendListener(object : FriendMoreListener {
                    override fun onShield(info: FriendInfo) {
                        EventBus.getDefault().post(EventFriendMoreOnSheild(info))
                        (context as FragmentActivity).finish()
                    }

                    override fun onDelete(info: FriendInfo) {
                        EventBus.getDefault().post(EventFriendMoreDelete(info))
                        (context as FragmentActivity).finish()
                    }

                    override fun onCommentSwitch(info: FriendInfo) {
                        // Uses the friendInfo captured when the dialog was opened, not the field
                        // at callback time.
                        setCommentOpen(friendInfo.mid)
                    }
                })
                friendToolsDf.showSafely((context as FragmentActivity).supportFragmentManager)
            }

            R.id.iv_play -> {
                playVideo()
            }

            // Only the post owner or a user whose led value is 130 can open the praise users
            // screen; others' taps are ignored.
            R.id.recycler_view_like, R.id.iv_like_arrow, R.id.tv_like_num -> {
                if (friendInfo?.useridx == AppUser.get().idx || AppUser.get().led == 130) {
                    val intent = Intent(context, PraiseUsersActivity::class.java)
                    intent.putExtra("friendInfo", friendInfo)
                    context.startActivity(intent)
                } else return
            }

            // Sends a follow with type 1 for the author; on success a toast is shown and the
            // follow button is hidden, and errors are ignored.
            R.id.tv_follow -> {
                friendInfo?.let { info ->
                    ViewUtils.launch(this, {
                        ReHttpHelper.updateFollow(info.useridx, 1).flowOn(Dispatchers.IO)
                            .collect {
                                ToastUtils.showResToast(R.string.follow_success)
                                ViewUtils.setVisible(binding.tvFollow,false)
                            }
                    }, {})
                }
            }

            // Opens the author's profile, converting useridx to Int for the intent.
            R.id.iv_head -> {
                friendInfo?.let {
                    context.startActivity(
                        UserDetailActivity.buildIntent(
                            context,
                            it.useridx.toInt()
                        )
                    )
                }
            }
        }
    }

    /**
     * 朋友圈用户设置评论开关
     */
    fun setCommentOpen(id: Long) {
        // The server toggles the state; the returned openComment is copied into friendInfo so
        // later dialogs see it, and 1 selects the opened message, any other value the closed one.
        ViewUtils.launch(this, {
            ReHttpHelper.commentSwitch(id)
                .flowOn(Dispatchers.IO)
                .collect {
                    friendInfo?.openComment = it.openComment
                    if (it.openComment == 1) {
                        ToastUtils.showTextToast(
                            BaseApp.instance.getString(R.string.comment_open_sucess)
                        )
                    } else {
                        ToastUtils.showTextToast(
                            BaseApp.instance.getString(R.string.comment_close_sucess)
                        )
                    }
                }
        }, {
            ViewUtils.logError(it)
        })
    }

    fun setHasComments(hasComments: Boolean) {
        // layoutEmptyList is shown only when there are no comments.
        ViewUtils.setVisible(binding.layoutEmptyList, !hasComments)
    }

    /**
     * Replaces any previously set listener.
     */
    fun setListener(listener: CommentActionListener) {
        this.listener = listener
    }

    /**
     * Implemented by the host screen to react when the comment count view is tapped.
     */
    interface CommentActionListener {
        fun onCommentClick()
    }
}
