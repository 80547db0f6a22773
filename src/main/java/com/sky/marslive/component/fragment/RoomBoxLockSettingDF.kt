/*
 * A centered dialog for setting up a locked box, with a normal mode (gift count and minutes) and a
 * guard mode (picking guard-seat users), where the current mode is kept in the shared
 * roomVM.position. onCreate resolves the box and the view model, onCreateView creates the binding,
 * and onViewCreated fills defaults from roomVM.giftConfig, follows liveGiftRoom to choose the mode
 * and starts loading the guard seats. SeatInfoCollector writes the loaded seats, adapter and
 * visibility back into this dialog. A tap on tv_ok validates the inputs for the active mode, sends
 * one socket message through AppSocketHelper and dismisses the dialog.
 */
package com.sky.marslive.component.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.GuardUserSelectAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogRoomLockSettingBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.GuardSeat
import com.sky.marslive.model.SwitchId
import app.gift.mount.GiftManager
import app.gift.mount.MusicManager
import app.util.ToastUtils
import ext.dp2px
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlin.math.abs

class RoomBoxLockSettingDF :
    AppBaseDF(),
    View.OnClickListener {

    //上次点击时间
    private var lastClickTime: Long = 0
    /**
     * Flips on each select-all tap, and the new value is written to every seat.
     */
    private var allSelected = false
    private lateinit var roomVM: RoomVM

    /**
     * Both fields stay null until SeatInfoCollector delivers seats, so the select-all and guard
     * checks treat a missing list as empty.
     */
    internal var guardAdapter: GuardUserSelectAdapter? = null
    private var giftBox: AppBox? = null
    internal var seats: MutableList<GuardSeat>? = null
    private var guardOpenNum = 0//守护开通人数限制

    /**
     * These defaults hold only when there is no giftBox or no giftConfig, since onViewCreated
     * otherwise overwrites them.
     */
    private var giftNum = 1
    private var expireSeconds = 10

    internal lateinit var binding: DialogRoomLockSettingBinding
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_title_guard -> {
                // Switching tabs enables tv_ok, which onViewCreated leaves disabled until the user
                // makes a choice.
                roomVM.position = 1
                binding.tvTitleNormal.isSelected = false
                binding.tvTitleNormal.setBackgroundResource(0)
                binding.tvTitleGuard.setBackgroundResource(R.drawable.icon_room_box_setting_tab)
                binding.tvTitleGuard.isSelected = true
                binding.tvOk.isEnabled = true
                binding.tvGuardTip.visibility = View.VISIBLE

                binding.layoutBoxNormal.visibility = View.GONE
                binding.layoutBoxGuard.visibility = View.VISIBLE
            }

            R.id.tv_title_normal -> {
                roomVM.position = 0
                binding.tvTitleNormal.isSelected = true
                binding.tvTitleNormal.setBackgroundResource(R.drawable.icon_room_box_setting_tab)
                binding.tvTitleGuard.setBackgroundResource(0)
                binding.tvTitleGuard.isSelected = false
                binding.tvOk.isEnabled = true

                binding.layoutBoxNormal.visibility = View.VISIBLE
                binding.layoutBoxGuard.visibility = View.GONE
                binding.tvGuardTip.visibility = View.GONE
            }

            R.id.tv_select_all -> {
                allSelected = !allSelected
                seats?.forEach {
                    it.isChecked = allSelected
                }
                guardAdapter?.notifyDataSetChanged()
                binding.tvSelectAll.isSelected = allSelected
                binding.tvOk.isEnabled = true
            }

            R.id.tv_ok -> {
                val selectUsers = mutableListOf<Long>()
                // The guard checks run before the rapid-click throttle, so their error toasts
                // never record a click time. With guardOpenNum 3 and two loaded seats, the toast
                // is shown and nothing is sent.
                if (roomVM.position == 1) {
                    val selectSize = seats?.size ?: 0
                    if (selectSize < guardOpenNum) {
                        ToastUtils.showTextToast(BaseApp.getInstance().getString(R.string.guard_open_num_error, guardOpenNum))
                        return
                    }

                    seats?.forEach {
                        if (it.isChecked) {
                            selectUsers.add(it.useridx)
                        }
                    }
                    if (selectUsers.isEmpty()) {
                        ToastUtils.showResToast(R.string.room_box_guard_empty)
                        return
                    }
                }

                //防止快速多次点击
                if (!isRapidClick(1000)) {
                    val num =
                        if (binding.etLockNum.text.isEmpty()) "0" else binding.etLockNum.text.toString()
                    val numInt = num.toInt()
                    if (roomVM.position == 0) {
                        // Rules by example: 0 is rejected; with giftNum 10, 25 is rejected with a
                        // limit of 20; with giftNum 50, 30 passes and 60 is rejected with a limit
                        // of 50. Values up to 20 pass whatever giftNum is.
                        if (numInt <= 0 || (numInt > 20 && giftNum < 20)) {
                            ToastUtils.showTextToast(getString(R.string.box_lock_set_num, 20))
                            return
                        }
                        if (numInt > 20 && numInt > giftNum) {
                            ToastUtils.showTextToast(getString(R.string.box_lock_set_num, giftNum))
                            return
                        }
                    }

                    val time =
                        if (binding.etLockTime.text.isEmpty()) "0" else binding.etLockTime.text.toString()
                    val timeInt = time.toInt()
                    // In normal mode an empty field becomes 0 and is rejected. With expireSeconds 5, entering 5
                    // still passes, because the range applies only to changed values.
                    if (roomVM.position == 0 && timeInt != expireSeconds && (timeInt < 10 || timeInt > 150)) {
                        ToastUtils.showTextToast(getString(R.string.box_lock_set_time))
                        return
                    }

                    // Normal mode sends the entered count and the minutes converted to seconds (12
                    // becomes 720). Guard mode sends count 0, type 2, a fixed 900 seconds, then
                    // the number of selected user ids and the ids themselves. Both fall back to
                    // gift id 501 when no box was found.
                    if (roomVM.position == 0) {
                        AppSocketHelper.getInstance().sendMsg(
                            2140,
                            1,
                            giftBox?.giftId ?: 501,
                            numInt,
                            giftBox?.giftType ?: 0,
                            roomVM.watchAnchorId,
                            timeInt * 60
                        )
                    } else {
                        /*request guard seat lock box*/
                        AppSocketHelper.getInstance().sendMsg(
                            2140,
                            1,
                            giftBox?.giftId ?: 501,
                            0,
                            2,
                            roomVM.watchAnchorId,
                            15 * 60,
                            selectUsers.size,
                            selectUsers
                        )
                    }

                    dismiss()
                } else {
                    ToastUtils.showResToast(R.string.click_quick_msg)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // roomVM must be assigned here, before onViewCreated and onClick read the lateinit field.
        val context = BaseApp.getInstance()
        val giftManager = GiftManager.obtain(context)
        // findBoxByGiftId may yield null, and then onViewCreated leaves the gift image, price and
        // defaults untouched.
        giftBox = giftManager?.findBoxByGiftId(501)
        roomVM = getActivityVM(RoomVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, and setting click to this
        // routes the layout's click bindings into onClick.
        val _binding =
            DataBindingUtil.inflate<DialogRoomLockSettingBinding>(
                inflater,
                R.layout.dialog_room_lock_setting,
                container,
                false
            )
        // This must be assigned before SeatInfoCollector runs, because the collector writes to
        // fragment.binding.
        binding = _binding
        _binding.click = this
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, when the dialog window exists, to 320 by 400 dp.
        setWindowLayout(
            Gravity.CENTER,
            dp2px(320),
            dp2px(400)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        giftBox?.apply {
            binding.ivGift.setImage(hotIcon)
            binding.tvGiftPrice.text = price.toString()
            roomVM.giftConfig?.let { config ->
                this@RoomBoxLockSettingDF.giftNum = config.giftNum
                this@RoomBoxLockSettingDF.expireSeconds = config.expire
                binding.etLockNum.setText(config.giftNum.toString())
                binding.etLockTime.setText(config.expire.toString())
            }
        }
        // The guard tab is marked as the starting mode, and confirming stays disabled until a tab,
        // select-all, seat toggle or a liveGiftRoom value of 1 enables it.
        binding.tvOk.isEnabled = false
        binding.tvTitleGuard.isSelected = true

        val guardOpenNumValue = MusicManager.instance.getSwitchValue(SwitchId.GUARD_OPEN_NUM)
        // When the value is 0 or below, the tip keeps its layout text, and the seat-count check in
        // onClick can never fail.
        guardOpenNum = guardOpenNumValue.toInt()
        if (guardOpenNum > 0) {
            binding.tvGuardTip.text = BaseApp.getInstance().getString(R.string.guard_open_num_error, guardOpenNum)
        }

        //根据通知码切换守护/普通设置
        roomVM.liveGiftRoom.observe(viewLifecycleOwner) {
            // Any value other than 1, including null, only sets guard mode without restyling the
            // views. A value of 1 reveals the normal tab and switches the whole layout to normal
            // mode.
            if (it == null || it != 1) {
                roomVM.position = 1
            } else {
                roomVM.position = 0
                binding.tvTitleNormal.visibility = View.VISIBLE
                binding.tvTitleNormal.isSelected = true
                binding.tvTitleGuard.isSelected = false
                binding.tvTitleNormal.setBackgroundResource(R.drawable.icon_room_box_setting_tab)
                binding.tvTitleGuard.setBackgroundResource(0)
                binding.layoutBoxNormal.visibility = View.VISIBLE
                binding.layoutBoxGuard.visibility = View.GONE
                binding.tvOk.isEnabled = true
                binding.tvGuardTip.visibility = View.GONE
            }
        }

        //获取当前守护席位人数
        viewLifecycleOwner.lifecycleScope.launchSafely({
            // The request runs on the IO dispatcher, while collection stays in the view lifecycle
            // scope, so the collector's view updates stop when the view is destroyed. Errors go to
            // IgnoreErrorHandler, so a failed load leaves the seat list null.
            ReHttpHelper.getGuardSeat(roomVM.watchAnchorId, roomVM.anchor.roomId.toInt())
                .flowOn(Dispatchers.IO)
                .collect(SeatInfoCollector(this@RoomBoxLockSettingDF))
        }, IgnoreErrorHandler)

    }

    /**
     * lastClickTime moves only on accepted clicks, so a burst is measured from the last accepted
     * tap. With an accepted tap at 1000 ms, a tap at 1500 is rejected and one at 2100 is accepted.
     * abs also rejects taps when the clock has moved backwards by less than millis.
     */
    fun isRapidClick(millis: Long): Boolean {
        val curClickTime = System.currentTimeMillis()
        //两次点击的时间差小于指定的毫秒数，则判定是快速点击
        if (abs(curClickTime - lastClickTime) < millis) {
            return true
        }
        lastClickTime = curClickTime
        return false
    }
}
