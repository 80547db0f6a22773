/*
 * Shows the end-of-live summary: viewer count, duration, followers, balls, gift and liushui
 * figures from a LeaveInfo, plus the anchor's picture, name and id. newInstance packs the anchor
 * list and the LeaveInfo into arguments. onViewCreated reads them and fills both the visible
 * fields and their Share copies. It then gets the anchor either from the passed list or through
 * loadAnchorInfo, and both paths end in applyUserInfo. The share button renders layoutShare to a
 * JPEG, saves it to the gallery and then calls listener.onEndAction, which the close button calls
 * directly.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.util.FileUtils
import app.util2.BitmapUtils
import app.util2.ClickThrottle
import app.util2.StringUtils
import app.util2.WindowUtils
import ext.ViewUtils
import com.sky.fmstar.R
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.EndLiveFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.LeaveInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import java.io.File

class EndLiveFt : EndFt(), View.OnClickListener {

    /**
     * Anchor list from the "room" argument, searched in onViewCreated for the entry whose idx
     * equals leaveInfo.anchorId.
     */
    private var roomList: ArrayList<AppLiveUser>? = null
    private var leaveInfo: LeaveInfo? = null

    /**
     * Set only when that search finds a match; with several matches the last one wins because
     * forEach keeps overwriting it. When it stays null, the anchor info is fetched over the
     * network instead.
     */
    private var anchorUser: AppLiveUser? = null

    /**
     * Assigned in onCreateView, so every member that touches it must run after the view is
     * inflated.
     */
    private lateinit var mBinding: EndLiveFragmentBinding

    /**
     * Pads to two characters: 5 gives "05", 42 gives "42".
     */
    private fun twoDigits(value: Int) = if (value < 10) "0$value" else value.toString()

    /**
     * 用户信息接口请求
     */
    private fun loadAnchorInfo(userIdx: Long) {
        // Sends no request once the view lifecycle scope is no longer active.
        if (!viewLifecycleOwner.lifecycleScope.isActive) return
        ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.getUserInfo(userIdx).flowOn(Dispatchers.IO)
                .collect { userInfoResponse ->
                    run {
                        // Shows shortIdx when it is positive and otherwise falls back to userIdx;
                        // shortIdx 0 with userIdx 98765 shows 98765.
                        applyUserInfo(
                            userInfoResponse.userBase.smallPic, userInfoResponse.userBase.anchorName,
                            if (userInfoResponse.userBase.shortIdx > 0) userInfoResponse.userBase.shortIdx.toLong() else userInfoResponse.userBase.userIdx
                        )
                    }
                }
        }, onError = {})
    }


    private fun applyUserInfo(
        anchorSmallPic: String,
        anchorName: String, idx: Long,
    ) {
        // The same picture fills the head, its background and the head on the share card.
        mBinding.ivHead.setImage(anchorSmallPic)
        mBinding.ivHeadBg.setImage(anchorSmallPic)
        mBinding.ivHeadShare.setImage(anchorSmallPic)
        mBinding.tvNickname.text = anchorName
        // Only a three-digit id gets a leading zero: 123 shows "0123", while 12 or 12345 are shown
        // unchanged.
        if (idx.toString().length == 3) {
            mBinding.tvIdx.text = "0$idx"
        } else {
            mBinding.tvIdx.text = idx.toString()
        }
    }

    override fun onClick(v: View) {
        // Drops taps that ClickThrottle treats as too rapid, so one burst of taps cannot start two
        // exits or two share saves.
        if (ClickThrottle.isRapidClick()) return
        when (v.id) {
            R.id.iv_close -> {
                listener?.onEndAction()
            }

            R.id.layout_share_btn -> {
                ViewUtils.launch(viewLifecycleOwner.lifecycleScope, {
                    flow<Int> {
                        val cacheFile = FileUtils.getCacheFile(activity, "fire_share")
                        // If the cache folder neither exists nor can be created, the flow ends
                        // without emitting and nothing is saved.
                        if (!cacheFile.exists() && !cacheFile.mkdirs()) {
                            return@flow
                        }
                        // The millisecond timestamp prefix gives each share image its own name.
                        val fileNameWithExtension =
                            System.currentTimeMillis().toString() + "_share_end_live.jpg"
                        val fileName = cacheFile.toString() + File.separator + fileNameWithExtension
                        // Renders the share layout, which holds the Share copies filled in
                        // onViewCreated, into a JPEG in the cache folder, then copies that file
                        // into the gallery under the same name.
                        BitmapUtils.saveJpeg(
                            BitmapUtils.viewToBitmap(mBinding.layoutShare), fileName
                        )
                        FileUtils.saveImageToGallery(
                            requireActivity(), fileNameWithExtension, File(fileName)
                        )
                        // Waits three seconds before emitting its single value; the empty collect
                        // only drives these steps.
                        delay(3000)
                        emit(1)
                    }.flowOn(Dispatchers.IO).collect { }
                }, onComplete = {
                    listener?.onEndAction()
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches to a light status bar when the fragment is created, before any view exists.
        WindowUtils.setLightStatusBar(activity?.window)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.end_live_fragment, container, false
        )
        // Binds this fragment as the click handler, so onClick receives the iv_close and
        // layout_share_btn taps.
        mBinding.setClick(this)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            roomList = bundle.getSerializable("room") as ArrayList<AppLiveUser>?
            leaveInfo = bundle.getSerializable("leaveinfo") as LeaveInfo?
            roomList!!.forEach {
                if (leaveInfo != null) {
                    if (it.idx == leaveInfo!!.anchorId) {
                        anchorUser = it
                    }
                }
            }
            leaveInfo?.let {
                // Each visible field and its Share copy get the same text, so the saved image
                // matches the screen.
                mBinding.tvWatchNumShare.text = StringUtils.formatCountTwoDecimals(it.userCount.toLong())
                mBinding.tvLivePeopleNum.text = StringUtils.formatCountTwoDecimals(it.userCount.toLong())
                // liveTime is split with /60 and %60, so 125 gives "02" and "05" in both time
                // strings.
                val time = it.liveTime
                mBinding.tvLiveTime.text = getString(
                    R.string.live_total_time_format,
                    twoDigits(time / 60),
                    twoDigits(time % 60)
                )
                mBinding.tvLiveTimeShare.text = getString(
                    R.string.live_total_time,
                    twoDigits(time / 60),
                    twoDigits(time % 60)
                )
                mBinding.tvFollow.text = it.fanNum.toString()
                mBinding.tvFollowShare.text = it.fanNum.toString()
                mBinding.tvBall.text = it.ballNum.toString()
                mBinding.tvBallShare.text = it.ballNum.toString()
                // Gift and liushui use one-decimal formatting, while the viewer counts above use
                // two decimals.
                mBinding.tvBigGiftShare.text = StringUtils.formatCountOneDecimal(it.bigGiftCash.toLong())
                mBinding.tvGift.text = StringUtils.formatCountOneDecimal(it.bigGiftCash.toLong())
                mBinding.tvLiushui.text = StringUtils.formatCountOneDecimal(it.receiveLs)
                mBinding.tvLiushuiShare.text = StringUtils.formatCountOneDecimal(it.receiveLs)
            }
            // With no anchor from the list, falls back to the request keyed by leaveInfo.anchorId;
            // if leaveInfo is also null, the anchor fields are not filled.
            if (anchorUser == null) {
                if (leaveInfo != null) loadAnchorInfo(leaveInfo!!.anchorId)
            } else {
                applyUserInfo(
                    anchorUser!!.photo, anchorUser!!.nickname, anchorUser!!.idx
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(room: RoomVM, leaveInfo: LeaveInfo?): EndLiveFt {
            val fragment = EndLiveFt()
            val bundle = Bundle()
            // The keys "room" and "leaveinfo" must match the ones read in onViewCreated.
            bundle.putSerializable("room", room.anchorList)
            bundle.putSerializable("leaveinfo", leaveInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
