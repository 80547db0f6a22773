/*
 * Shows a bottom dialog where the host sets up a lucky wheel round by choosing a wishable gift, a
 * gift count, a wish text, an optional start time and a duration, then sends these through the
 * socket helper. onViewCreated loads the gift boxes and preselects the first one. selectGift keeps
 * a single box flagged. The time picker and the duration dialog write their choices back into
 * startHour/startMinute and the duration label. The start button reads all of that, checks it and
 * converts it to epoch seconds before it calls luckyWheelSetting.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.gift.mount.GiftManager
import app.util.ToastUtils
import app.util2.DateFormatUtils
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.TurnLuckyGiftSelectAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogTurnLuckySettingBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppBox
import style.ColorStyleBuilder
import style.StatusBarHelper
import picker.TimePickerDialog
import ext.ViewUtils
import java.util.ArrayList

/**
 *---------------------------------
 * 大转盘设置弹窗
 *---------------------------------
 */
class RoomTurnLuckySettingDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: DialogTurnLuckySettingBinding
    private lateinit var room: RoomVM
    /**
     * Box currently flagged with isSelect. It stays null when no wishable boxes were loaded, and
     * then the start request sends gift id 0.
     */
    private var selectedGift: AppBox? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both text fields must be non-empty. Each failure shows a toast and returns, so the
            // dialog stays open.
            R.id.tv_start_btn -> {
                //开始按钮
                if (binding.etWardContent.text.isNullOrEmpty()) {
                    ToastUtils.showResToast(R.string.ward_content_error)
                    return
                }
                if (binding.etGiftNum.text.isNullOrEmpty()) {
                    ToastUtils.showResToast(R.string.gift_num_error)
                    return
                }
                // Combines today's date with the picked hour and minute, so picking 20:30 gives
                // the millis of 20:30 today. The result is only used when a start time has been
                // picked.
                val time = DateFormatUtils.parseTimeToMillis(
                    "${DateFormatUtils.getCurrentDate()} $startHour:$startMinute:00",
                    "yyyy-MM-dd HH:mm:ss"
                )
                // The default start is now, in epoch seconds.
                var startTime = (System.currentTimeMillis() / 1000).toInt()
                // startHour stays "-1" until updateStartTime runs, so without a pick the round
                // starts immediately.
                if (startHour != "-1") {
                    // A picked time up to one minute in the past is still accepted. For example,
                    // picking 20:30 is rejected at 20:31:30 (cutoff 20:30:30) but accepted at
                    // 20:30:45.
                    if (time.toLong() < System.currentTimeMillis() - 60_000) {
                        ToastUtils.showResToast(R.string.start_time_error)
                        return
                    } else {
                        startTime = (time.toLong() / 1000).toInt()
                    }
                }
                // The duration label is parsed as whole minutes, so a start of 1000 with "10"
                // gives an end of 1000 + 600 = 1600.
                val timeLater = binding.tvTimeLaterSelect.text.toString().toInt()
                val endTime = startTime + timeLater * 60
                val giftKind = binding.etGiftNum.text.toString().toInt()
                val wish = binding.etWardContent.text.toString()
                // The gift id falls back to 0 when nothing is selected. The dialog closes right
                // after sending and does not wait for a reply.
                AppSocketHelper.getInstance().luckyWheelSetting(
                    room.anchor.roomId,
                    selectedGift?.giftId ?: 0,
                    giftKind,
                    startTime,
                    endTime,
                    wish
                )
                dismiss()
            }
            R.id.tv_record -> {
                //记录
                RoomTurnLuckRecordDF().showSafely(childFragmentManager)
            }
            R.id.tv_start_time_select -> {
                //选择开始时间
                StatusBarHelper.setStatusBarMode(0)
                StatusBarHelper.setStatusBarStyle(
                    ColorStyleBuilder()
                        .setBackgroundColor(-0xC31629)
                        .setTextColor(-0xC31629)
                )
                val pickerDialog = TimePickerDialog(requireActivity())
                pickerDialog.pickerView.setTimeMode(0)
                // The picker's seconds value is passed on, but updateStartTime ignores it.
                pickerDialog.setOnTimeSelectListener { hour: Int, minute: Int, second: Int ->
                    updateStartTime(
                        hour,
                        minute,
                        second
                    )
                }
                pickerDialog.show()
            }
            R.id.layout_time_later_select -> {
                //选择持续时长
                val df = TurnLuckyTimeSelectDF()
                df.showSafely(childFragmentManager)
                // The listener is attached after showing the dialog. On dismissal, updateLaterTime
                // copies the dialog's selectedValue into the duration label.
                df.addDismissListener { t -> updateLaterTime(df, t) }
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * Ignores the time argument and reads selectedValue from the dialog instead.
     */
    private fun updateLaterTime(selectDF: TurnLuckyTimeSelectDF, time: String?) {
        binding.tvTimeLaterSelect.text = selectDF.selectedValue.toString()
    }

    /**
     * "-1" means no start time was picked, and the start button checks startHour for this value.
     */
    private var startHour = "-1"
    private var startMinute = "-1"
    /**
     * Zero-pads to two digits so the HH:mm parse pattern matches. For example, 7 and 5 become "07"
     * and "05", and the label shows 07:05.
     */
    private fun updateStartTime(hour: Int, minute: Int, second: Int) {
        startHour = if (hour < 10) "0$hour" else "$hour"
        startMinute = if (minute < 10) "0$minute" else "$minute"
        binding.tvStartTimeSelect.text = "$startHour:$startMinute"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_turn_lucky_setting,
            container,
            false
        )
        // Routes the layout's click bindings to onClick.
        binding.setClick(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, passing bottom gravity, match-parent width and a height of 413dp
        // converted to pixels.
        setWindowLayout(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(413))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Room view model taken from the activity. The start request uses its anchor's roomId.
        room = getActivityVM(RoomVM::class.java)
        val giftManager = GiftManager.obtain(requireActivity())
        val boxes = giftManager?.getWishableBoxes()
        // When the manager or its box list is null, no adapter is set and selectedGift stays null.
        boxes?.let { giftList ->
            val appBoxes: ArrayList<AppBox> = ArrayList<AppBox>()
            // Sets isSelect on the box objects themselves, so each time the dialog opens only the
            // first box is flagged and it becomes the default selection.
            giftList.forEachIndexed { index, appBox ->
                if (index == 0) {
                    appBox.isSelect = true
                    selectedGift = appBox
                } else {
                    appBox.isSelect = false
                }
                appBoxes.add(appBox)
            }
            val adapter = TurnLuckyGiftSelectAdapter(appBoxes)
            binding.recyclerViewGift.adapter = adapter
            adapter.setItemClickListener { _, _, t, position ->
                selectGift(adapter, t, position)
            }
        }
    }

    private fun selectGift(
        adapter: TurnLuckyGiftSelectAdapter,
        appBox: AppBox,
        position: Int,
    ) {
        // Unflags the previous box before flagging the tapped one, which keeps a single selection.
        // The whole list is redrawn because the old position is not stored.
        selectedGift?.isSelect = false
        appBox.isSelect = true
        selectedGift = appBox
        adapter.notifyDataSetChanged()
    }

}
