/*
 * Plays one short-drama episode at a time in a video view and puts a pay overlay over episodes
 * that are locked. A DramaInfo and an index arrive through the fragment arguments, an EventBus
 * event or updateDrama. bindDramaInfo fills in the header and cover. Then either startPlayback
 * builds a PlayerController or showPayLayout shows the unlock options. The unlock buttons call the
 * network, write isPaied and videoUrl into the episode objects held in dramaInfo, and rerun
 * updatePlaybackViews so the lock check runs again. The player exists from its first playable
 * episode until releasePlayer in onDestroyView, and the casts need the host to be a
 * DramaPlayActivity.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.DramaPlayActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.FragmentDramaPlayBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.DramaBean
import com.sky.marslive.model.DramaInfo
import com.sky.marslive.model.busevent.EventChangeDramaPlay
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import ext.errorCode
import ext.launchSafely
import ext.handleError
import app.util2.DateFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.room.PlayerController
import app.util.ToastUtils

class DramaPlayFragment : AppBaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentDramaPlayBinding
    /**
     * Shared by every path here: loadEpisodesIfNeeded swaps its episodeList, and the unlock
     * handlers change its episode objects in place.
     */
    private var dramaInfo: DramaInfo? = null
    /**
     * Stays null until a playable URL reaches startPlayback, and goes back to null after
     * releasePlayer, so every player?. call before or after that does nothing.
     */
    private var player: PlayerController? = null
    /**
     * Set only by the user's pause and play taps, so onResume does not restart a video the user
     * paused before leaving.
     */
    private var paused = false
    /**
     * Copied from the player on every play event and truncated to Int. Zero means not known yet,
     * and the seek listener then ignores progress changes.
     */
    private var duration = 0
    /**
     * Worked out from the seek bar and applied only when the drag ends. For example, progress 25
     * with duration 120 gives 30.
     */
    private var playPosition = 0f
    /**
     * Index into episodeList, used for the cover, the lock check and the playback URL.
     */
    private var episodeIndex = 0
    /**
     * Episode number shown (plus one) and reported to the activity. It differs from episodeIndex
     * only when episodeList holds a single entry.
     */
    private var displayIndex = 0

    companion object Factory {
        /**
         * The keys "drama" and "index" must match the ones read back in onViewCreated.
         */
        fun createFragment(info: DramaInfo?, index: Int): DramaPlayFragment {
            return DramaPlayFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("drama", info)
                    putInt("index", index)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_drama_play,
            container,
            false
        )
        // Sends every clickable view bound to `click` in the layout to onClick below.
        binding.click = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while binding is still set, because releasePlayer also calls videoView.onDestroy.
        releasePlayer()
        // Pairs with the register in onViewCreated, so a recreated view registers only once.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it touches views. Unlike updateDrama, it does not call
     * loadEpisodesIfNeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventDramaPlay: EventChangeDramaPlay) {
        dramaInfo = eventDramaPlay.dramaInfo
        // With a single-entry list, item 0 plays while displayIndex keeps the event's index. For
        // example, index 4 shows episode 5 but plays item 0.
        episodeIndex = if (dramaInfo?.episodeList?.size == 1) 0 else eventDramaPlay.index
        displayIndex = eventDramaPlay.index
        bindDramaInfo()
        updatePlaybackViews()
        (activity as DramaPlayActivity).updateAnchorIndex(displayIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only once the view exists, so events that touch binding cannot arrive before
        // it is inflated.
        EventBus.getDefault().register(this)

        // Without arguments, dramaInfo stays null, bindDramaInfo does nothing and no playback
        // starts.
        arguments?.let { args ->
            dramaInfo = args.getParcelable("drama")
            displayIndex = args.getInt("index", 0)
            // If there's only one episode in the list, use it directly;
            // otherwise, use the index to select the specific episode
            episodeIndex = if (dramaInfo?.episodeList?.size == 1) 0 else displayIndex
        }

        bindDramaInfo()

        // 根据当前剧集是否已解锁，决定显示付费界面还是直接播放
        val currentEpisode = dramaInfo?.episodeList?.let { list ->
            if (list.isNotEmpty()) list[episodeIndex] else null
        }
        // The same lock test appears in updatePlaybackViews. On this branch no player is built, so
        // player stays null until a later unlock or switch starts one.
        if (currentEpisode != null && currentEpisode.isFree == 0 && !currentEpisode.isPaied) {
            // 有剧集且未解锁时，显示付费提示
            showPayLayout(currentEpisode.price)
        } else {
            // A free or unlocked episode with an empty URL plays nothing and keeps its cover.
            val url = currentEpisode?.videoUrl
            if (!url.isNullOrEmpty()) {
                // 已解锁或免费剧集，开始播放
                startPlayback(url)
                // The avatar is only set on this first playable path.
                binding.ivHead.setImage(currentEpisode?.userPhoto)
            }
        }

        binding.seekProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (duration > 0) {
                    // progress is a percentage (0 to 100), the same scale onPlayEvent uses when it
                    // sets the bar.
                    playPosition = progress / 100f * duration
                    binding.tvSeekProgressTime.text = DateFormatUtils.formatMinuteSecondLocale(playPosition.toLong())
                    // The "/" prefix joins the two labels as "elapsed/total".
                    binding.tvSeekDurationTime.text = "/" + DateFormatUtils.formatMinuteSecondLocale(duration.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                binding.tvSeekDurationTime.isVisible = true
                binding.tvSeekProgressTime.isVisible = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeking only once, on release, avoids a seek for every step of a drag. If
                // duration stayed 0, playPosition keeps its last value, which starts at 0.
                player?.seek(playPosition)
                binding.tvSeekDurationTime.isVisible = false
                binding.tvSeekProgressTime.isVisible = false
            }
        })

        // Runs after the first episode is chosen, so a fetch result only changes the list and the
        // indices. It does not restart the video.
        loadEpisodesIfNeeded()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On older versions viewBottom keeps the padding from its layout.
            ViewCompat.setOnApplyWindowInsetsListener(binding.viewBottom) { view, insets ->
                applyWindowInsets(view, insets)
            }
        }
    }

    /**
     * 拉取剧集列表
     * 当当前传入的 dramaInfo 中剧集数量少于 totalEpisodeNum 时，
     * 通过网络请求获取完整的剧集列表
     */
    private fun loadEpisodesIfNeeded() {
        val episodeCount = dramaInfo?.episodeList?.size ?: 0
        val totalCount = dramaInfo?.totalEpisodeNum ?: 0
        // For example, a 1-item list with a total of 20 triggers a fetch. A null dramaInfo gives 0
        // < 0, so nothing is fetched.
        if (episodeCount < totalCount) {
            // Tied to the view lifecycle so it is cancelled with the view. The empty error handler
            // leaves the current list untouched.
            viewLifecycleOwner.lifecycleScope.launchSafely({
                ReHttpHelper.getDramaList(dramaInfo?.dramaId ?: 0)
                    .flowOn(Dispatchers.IO)
                    .collect { result ->
                        if (result.episodeList.size > 1) {
                            // Only a result with more than one episode replaces the list.
                            // episodeIndex then goes back to displayIndex, because a single-entry
                            // list had forced it to 0.
                            dramaInfo?.episodeList = result.episodeList
                            episodeIndex = displayIndex
                            (activity as DramaPlayActivity).updateAnchors(result.episodeList)
                        }
                    }
            }, { })
        }
    }

    /**
     * 播放完成后自动播放下一集
     * 切换到下一集的索引，并同步更新锚点栏
     */
    private fun playNextEpisode() {
        // 已是最后一集时不再切换
        val list = dramaInfo?.episodeList
        // With 10 episodes, index 9 stops here. A null list passes through to the increment.
        if (list != null && episodeIndex + 1 == list.size) {
            return
        }
        // The anchor gets the new index first, and selectEpisode then sets displayIndex to the
        // same value.
        episodeIndex++
        (activity as DramaPlayActivity).updateAnchorIndex(episodeIndex)
        selectEpisode(episodeIndex)
    }

    /**
     * 将导航栏高度同步为底部布局的 padding，确保按钮区域不被遮挡
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Replaces viewBottom's padding on all four sides with the navigation-bar insets.
        view.setPadding(
            barInsets.left, barInsets.top,
            barInsets.right, barInsets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    private fun bindDramaInfo() {
        dramaInfo?.let { info ->
            binding.tvNum.text = getString(R.string.num_episode, displayIndex + 1)
            binding.tvPlayTitle.isSelected = true
            binding.tvPlayTitle.text = getString(R.string.drama_play_title, info.title)
            binding.tvPlayIndex.text = getString(R.string.drama_play_num, (displayIndex + 1), info.totalEpisodeNum)
            // Reads episodeList by episodeIndex, which must lie inside the list.
            if (!info.episodeList.isNullOrEmpty()) {
                binding.ivCover.isVisible = true
                binding.ivCover.setImage(info.episodeList[episodeIndex].coverUrl)
            }
            // Only loads the animation. Its visibility and start are controlled in
            // updatePlaybackViews and the play events.
            binding.ivWaiting.setWebpAnim(R.drawable.img_loading)
        }
    }

    /**
     * 根据剧集解锁状态更新播放相关 UI
     * - 先隐藏付费遮罩和播放按钮，显示进度条
     * - 已解锁：显示等待动画并播放当前剧集
     * - 未解锁：显示付费提示遮罩
     */
    private fun updatePlaybackViews() {
        // Reset first, so each branch below only has to show what applies to it.
        binding.layoutPayBg.isVisible = false
        binding.ivPlay.isVisible = false
        binding.seekProgress.isVisible = true
        // Muting before the lock check means a locked episode leaves the current player silent but
        // not stopped. Sound comes back only when a URL is about to play.
        player?.setMute(true)

        val episodeList = dramaInfo?.episodeList
        if (!episodeList.isNullOrEmpty()) {
            // episodeIndex must be a valid index here. An empty list skips the whole block.
            val episodeInfo = dramaInfo?.episodeList?.get(episodeIndex)
            if (episodeInfo != null && episodeInfo.isFree == 0 && !episodeInfo.isPaied) {
                // 未解锁：显示付费提示遮罩
                showPayLayout(episodeInfo.price)
            } else {
                // 已解锁或免费：只显示等待动画（播放开始后会隐藏）
                binding.ivWaiting.startWebpAnim()
                binding.ivWaiting.isVisible = true
                val videoUrl = episodeInfo?.videoUrl
                if (!videoUrl.isNullOrEmpty()) {
                    // A first episode shown locked made no player: the one unlocked starts it.
                    player?.setMute(false)
                    // An existing player is reused with the new URL and keeps its listener.
                    // startPlayback is only reached while player is null.
                    if (player == null) startPlayback(videoUrl) else player?.play(videoUrl)
                }
            }
        }
    }

    /**
     * 显示付费遮罩层
     * 在未解锁剧集时调用，展示解锁按钮和所需金币数，
     * 若 showUnlockAll=1 则额外显示"解锁全部"按钮及总金币数
     */
    private fun showPayLayout(price: Int) {
        // Hides the waiting animation and seek bar and shows the cover, so a locked episode shows
        // no sign of playback.
        binding.layoutPayBg.isVisible = true
        binding.tvCoin2.text = getString(R.string.coin_num, price)
        binding.ivWaiting.stopWebpAnim()
        binding.ivWaiting.isVisible = false
        binding.ivCover.isVisible = true
        binding.seekProgress.isVisible = false
        // This method only ever shows layoutPayAllBtn. When showUnlockAll is not 1, the button
        // keeps whatever visibility it already had.
        if (dramaInfo?.showUnlockAll == 1) {
            binding.tvCoin.text = getString(R.string.coin_num, dramaInfo?.allCoin ?: 0)
            binding.layoutPayAllBtn.isVisible = true
        }
    }

    /**
     * 创建播放器并开始播放指定地址
     */
    private fun startPlayback(url: String) {
        // With no activity attached, nothing is created and player stays null.
        activity?.let { ctx ->
            player = PlayerController().apply { initPlayer(ctx, url) }
            // The view is attached before play(url), so the first frames render into videoView.
            player?.setPlayerView(binding.videoView)
            player?.setVodListener(object : ITXVodPlayListener {
                override fun onNetStatus(player: TXVodPlayer, status: Bundle?) {}

                override fun onPlayEvent(curPlayer: TXVodPlayer, event: Int, param: Bundle?) {
                    // 同步时长和播放进度条
                    duration = curPlayer.duration.toInt()
                    if (duration > 0) {
                        val progress =
                            (curPlayer.currentPlaybackTime * 100.0f / curPlayer.duration).toInt()
                        binding.seekProgress.setProgress(progress)
                    }

                    // Events not listed here only update the progress.
                    when (event) {
                        // 播放开始：隐藏封面和等待动画
                        2004,
                        2014 -> {
                            binding.ivCover.isVisible = false
                            binding.ivWaiting.stopWebpAnim()
                            binding.ivWaiting.isVisible = false
                        }
                        // 播放加载中：显示等待动画
                        2007 -> {
                            binding.ivWaiting.startWebpAnim()
                            binding.ivWaiting.isVisible = true
                        }
                        // 视频播放结束：自动播放下一集
                        2006 -> {
                            // The lock check for the next episode happens in selectEpisode through
                            // updatePlaybackViews.
                            playNextEpisode()
                        }
                    }
                }
            })
            player?.play(url)
        }
    }

    /**
     * The player stops before its reference goes; after this, every player?. call does nothing.
     */
    private fun releasePlayer() {
        // Unmuted before stopping, so a muted state left by updatePlaybackViews does not outlive
        // the player.
        player?.setMute(false)
        player?.stop(true)
        player = null
        // Called after the reference is cleared, while binding is still valid in onDestroyView.
        binding.videoView.onDestroy()
    }

    /**
     * 标记剧集已解锁
     * 隐藏付费遮罩，并将解锁结果写入当前播放剧集对象
     * @param result 服务端返回的已解锁剧集数据
     */
    private fun markEpisodePaid(result: DramaBean) {
        binding.layoutPayBg.isVisible = false
        val list = dramaInfo?.episodeList
        // Writes into the episode object inside dramaInfo, so updatePlaybackViews, run next by the
        // callers, sees isPaied true and the new URL.
        if (!list.isNullOrEmpty()) {
            val item = dramaInfo?.episodeList?.get(episodeIndex)
            item?.isPaied = true
            item?.videoUrl = result.videoUrl
        }
    }

    /**
     * 切换到指定剧集
     * 更新剧集索引，刷新集数和封面并触发播放流程
     * @param index 目标剧集索引
     */
    fun selectEpisode(index: Int) {
        // Unlike onEvent and updateDrama, both indices are set to the same value here. index must
        // lie inside episodeList.
        episodeIndex = index
        displayIndex = index
        binding.tvNum.text = getString(R.string.num_episode, displayIndex + 1)
        binding.tvPlayIndex.text = getString(R.string.drama_play_num, (displayIndex + 1), dramaInfo?.totalEpisodeNum)
        binding.ivCover.isVisible = true
        // The cover stays until a play-start event hides it, or stays permanently if the episode
        // is locked.
        binding.ivCover.setImage(dramaInfo?.episodeList?.get(episodeIndex)?.coverUrl)
        // 调用 updatePlaybackViews 处理付费检查 + 播放启动
        updatePlaybackViews()
    }

    /**
     * 切换到新的剧集信息并从指定索引开始播放
     */
    fun updateDrama(info: DramaInfo?, index: Int) {
        // Same index rule as onEvent, but this path also fetches a missing episode list.
        dramaInfo = info
        episodeIndex = if (info?.episodeList?.size == 1) 0 else index
        displayIndex = index
        bindDramaInfo()
        updatePlaybackViews()
        loadEpisodesIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // A user pause keeps the player paused across lifecycle changes.
        if (!paused) {
            player?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!paused) {
            player?.resume()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_play -> {
                // Tapping the play icon clears the user pause, so later lifecycle resumes apply
                // again.
                binding.ivPlay.isVisible = false
                player?.resume()
                paused = false
            }

            R.id.view_pause -> {
                binding.ivPlay.isVisible = true
                // The loading animation is hidden too, so it does not spin over a paused frame.
                binding.ivWaiting.isVisible = false
                binding.ivWaiting.stopWebpAnim()
                player?.pause()
                paused = true
            }

            R.id.iv_back -> {
                activity?.finish()
            }

            // The list dialog gets episodeIndex, not displayIndex.
            R.id.tv_play_list -> DramaPlayListDF.newInstance(dramaInfo, episodeIndex).showSafely(childFragmentManager)
            R.id.iv_head -> WebViewActivity.startPage(activity, Uri.parse(Url.getLives("/web/dramaIndex")).buildUpon().apply {
                // The user index and web token are sent as query parameters on the dramaIndex page
                // URL.
                appendQueryParameter("useridx", AppUser.get().idx.toString())
                appendQueryParameter("token", AppUser.get().webToken)
            }.build().toString())
            R.id.layout_pay_all_btn -> {
                // 解锁全部剧集按钮点击
                // 弹出确认对话框，用户确认后调用全部解锁 API
                val confirmDialog = AppCommonDF.newInstanceWithButtons(
                    getString(R.string.drama_pay_all_confirm),
                    R.string.cancel,
                    R.string.ok
                )
                // Only the positive button starts the unlock. Cancel just closes the dialog.
                confirmDialog.setOnClickCallback { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        dramaInfo?.let { dramaData ->
                            viewLifecycleOwner.lifecycleScope.launchSafely({
                                // The request is tied to the view lifecycle, so a response after
                                // the view is gone is not collected.
                                ReHttpHelper.dramaUnlockAll(dramaData.dramaId.toLong())
                                    .flowOn(Dispatchers.IO)
                                    .collect { result ->
                                        ToastUtils.showResToast(R.string.unlock_success)
                                        // The coin unlock paths call this after success. The card
                                        // unlock below does not.
                                        AppSocketHelper.getInstance().updateCash4Charge()
                                        // 将返回的剧集逐一写入对应剧集
                                        result.episodeList.forEach { episode ->
                                            dramaInfo?.episodeList?.find { it.episodeId == episode.episodeId }?.let { item ->
                                                item.isPaied = true
                                                // Episodes are matched by episodeId. Returned
                                                // episodes that are not in the local list are
                                                // ignored.
                                                item.videoUrl = episode.videoUrl
                                            }
                                        }
                                        // Rechecks the current episode so that it starts playing
                                        // if it was the locked one.
                                        updatePlaybackViews()
                                    }
                            }, { error ->
                                if (errorCode(error) == 112) {
                                    // Only error code 112 shows a dialog. Other errors stay
                                    // silent.
                                    DramaPlayErrorDF().showSafely(childFragmentManager)
                                }
                            })
                        }
                    }
                }
                confirmDialog.showSafely(childFragmentManager)
            }
            R.id.layout_pay_btn -> {
                // takeIf turns an empty list into null, so no request is made without an episode.
                val episodeInfo = dramaInfo?.episodeList?.takeIf { it.isNotEmpty() }?.get(episodeIndex)
                if (episodeInfo != null) {
                    viewLifecycleOwner.lifecycleScope.launchSafely({
                        ReHttpHelper.dramaUnlock(episodeInfo.episodeId)
                            .flowOn(Dispatchers.IO)
                            .collect { result ->
                                markEpisodePaid(result)
                                // Must come after markEpisodePaid, or the lock check would still
                                // see the episode as unpaid.
                                updatePlaybackViews()
                                ToastUtils.showResToast(R.string.unlock_success)
                                // Runs after the toast, only on success.
                                AppSocketHelper.getInstance().updateCash4Charge()
                            }
                    }, { error ->
                        if (errorCode(error) == 112) {
                            DramaPlayErrorDF().showSafely(childFragmentManager)
                        }
                    })
                }
            }
            R.id.layout_pay_card_live -> viewLifecycleOwner.lifecycleScope.launchSafely({
                // Opens a room chosen at random from result.list. Failures go to the empty
                // handler.
                ReHttpHelper.hot("/api/Live/GetLiveList", 1, 1).flowOn(Dispatchers.IO).collect { result ->
                    startActivity(AppRoomLiveActivity.createRoomIntent(requireContext(), result.list.random(), 1))
                }
            }, { })
            // Unlocks the same episode as layout_pay_btn, but every error goes to handleError
            // instead of the check for code 112.
            R.id.layout_pay_card_btn -> {
                val episodeInfo = dramaInfo?.episodeList?.takeIf { it.isNotEmpty() }?.get(episodeIndex)
                if (episodeInfo != null) {
                    viewLifecycleOwner.lifecycleScope.launchSafely({
                        ReHttpHelper.getUnlockCard(episodeInfo.episodeId)
                            .flowOn(Dispatchers.IO)
                            .collect { result ->
                                markEpisodePaid(result)
                                // Run after markEpisodePaid for the same reason as in the coin
                                // unlock.
                                updatePlaybackViews()
                                ToastUtils.showResToast(R.string.unlock_success)
                            }
                    }, { error ->
                        handleError(error)
                    })
                }
            }
        }
    }
}
