/*
 * Shows a bottom sheet with the guards of the anchor being watched, a guard count, a status
 * message, and links to the help and purchase pages. onViewCreated takes RoomVM from the activity
 * and sets placeholder text. It then requests the seat data as a flow on the IO dispatcher and
 * collects it on the view lifecycle scope. onSeatInfo hands a GuardSeatInfo to bindSeatInfo, which
 * rebuilds the list and picks anchor or viewer wording by comparing the logged-in user with the
 * watched anchor.
 */
package com.sky.marslive.component.fragment

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.GuardSeatAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogGuardSeatBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.GuardSeat
import com.sky.marslive.model.GuardSeatInfo
import ext.ViewUtils
import ext.launchSafely
import app.util2.DateFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class RoomGuardSeatDF : AppBaseDF(), View.OnClickListener, CoroutineScope {
    /**
     * Supplies coroutineContext, so coroutines launched on this fragment as a CoroutineScope use
     * MainScope's context; the seat request uses the view lifecycle scope instead.
     */
    private val scope: CoroutineScope = MainScope()
    private lateinit var roomVM: RoomVM
    private lateinit var binding: DialogGuardSeatBinding
    private var seatAdapter: GuardSeatAdapter? = null
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Internal entry point for a loaded GuardSeatInfo; it only forwards to bindSeatInfo.
     */
    internal fun onSeatInfo(info: GuardSeatInfo) = bindSeatInfo(info)

    private fun bindSeatInfo(info: GuardSeatInfo) {
        seatAdapter = GuardSeatAdapter(info.result)
        binding.recyclerView.adapter = seatAdapter
        // haveData is true only when the list holds at least one seat, and only then is the first
        // seat flagged as top, so an empty or null list skips the index access.
        binding.haveData = !info.result.isNullOrEmpty()
        if (binding.haveData == true) {
            info.result[0].isTop = true
        }
        binding.tvGuarNum.text = BaseApp.getInstance2().getString(R.string.guard_seat_num, info.num)
        seatAdapter?.setItemClickListener { parent, itemView, item, position ->
            onSeatClick(parent, itemView, item, position)
        }
        val userid = AppUser.get().idx
        // For the anchor, the message shows the guard count and the button reads as guard details.
        // Otherwise the viewer's own guard name and remaining time are shown, and a null myInfo
        // leaves the earlier text as it was.
        if (userid == roomVM.watchAnchorId) {
            binding.tvOpenMsg.text =
                BaseApp.getInstance2().getString(R.string.anchor_guard_msg, info.num)
            binding.tvGuardOpen.text = BaseApp.getInstance2().getString(R.string.guard_detail)
        } else {
            info.myInfo?.let {
                binding.tvOpenMsg.text = BaseApp.getInstance2().getString(
                    R.string.guard_open_user_tip,
                    it.guardName,
                    DateFormatUtils.formatRemainingTime(it.remainTimes)
                )
            }
        }
    }

    /**
     * Tapping any seat opens that seat user's profile dialog; parent, itemView and position go
     * unused.
     */
    private fun onSeatClick(parent: ViewGroup?, itemView: View, item: GuardSeat, position: Int) =
        UserInfoDialogFragment.createInstance(item.useridx, true).showSafely(childFragmentManager)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_help -> WebViewActivity.startPage(
                activity,
                Url.getLives("/firestar/guardExplain")
            )
            R.id.tv_guard_open -> {
                // Builds, for example, guardIndex?toUseridx=<anchor id>&roomid=<room
                // id>&aspectRatio=0.7, with Uri.Builder encoding each value.
                val url = Uri.parse(Url.getLives("/firestar/guardIndex")).buildUpon()
                    .appendQueryParameter("toUseridx", "${roomVM.watchAnchorId}")
                    .appendQueryParameter("roomid", "${roomVM.anchor.roomId}")
                    .appendQueryParameter("aspectRatio", "0.7")
                    .build().toString()
                WebViewBottomDF.newInstance(url, 1)
                    .showSafely(childFragmentManager)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_guard_seat, container, false
        )
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Pins the window to the bottom at full width and 450dp height on each start.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(450f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        roomVM = getActivityVM(RoomVM::class.java)
        // While live, the message shows a count of 0 until the request returns.
        if (roomVM.isLive()) {
            binding.tvOpenMsg.text =
                BaseApp.getInstance2().getString(R.string.anchor_guard_msg, 0)
        }
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed and never
        // touches a dead binding. Upstream runs on the context from Dispatchers.IO, while collection
        // stays on this scope. Failures go to IgnoreErrorHandler, which leaves the initial state
        // shown.
        viewLifecycleOwner.lifecycleScope.launchSafely({
            ReHttpHelper.getGuardSeat(roomVM.watchAnchorId, roomVM.anchor.roomId.toInt())
                .flowOn(Dispatchers.IO)
                .collect(SeatInfoCollector(this@RoomGuardSeatDF))
        }, IgnoreErrorHandler)
        // Runs straight after the launch without waiting for the request, so the anchor's picture
        // appears before the list.
        binding.ivAnchorHead.setImage(roomVM.anchor.bigPic)
    }
}
