/*
 * Shows the room's remaining lock time in whole minutes and lets the user request extra time,
 * which is sent over the app socket in seconds. roomVM is fetched in onCreate, so it is ready
 * before onViewCreated shows the remaining time and before onClick checks it again. The ok button
 * validates the typed minutes, converts them to seconds, sends the request and then dismisses the
 * dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogRoomLockAddTimeBinding
import com.sky.marslive.framework.http.AppSocketHelper
import app.util.ToastUtils
import ext.ViewUtils
import kotlin.math.ceil

/*房间加时对话框*/
class RoomBoxTimeAddDF : AppBaseDF(), View.OnClickListener {

    private lateinit var roomVM: RoomVM
    private lateinit var binding: DialogRoomLockAddTimeBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate, which runs before onViewCreated and any click, so the lateinit
        // property is set before it is first read.
        roomVM = getActivityVM(RoomVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogRoomLockAddTimeBinding>(
            inflater,
            R.layout.dialog_room_lock_add_time,
            container,
            false
        )

        // Hands this fragment to the layout's click variable, so taps on tv_cancel and tv_ok
        // arrive in onClick.
        binding.click = this

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is applied in onStart, once the dialog window exists: a centered 320 by 301 dp
        // window.
        setWindowLayout(Gravity.CENTER, ViewUtils.dp(320), ViewUtils.dp(301))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showRemainTime(roomVM.lockRemainTime)
    }

    private fun showRemainTime(remainSeconds: Long) {

        if (remainSeconds > 0) {
            // Rounds up to whole minutes, so 61 seconds shows as 2 minutes and 60 seconds shows as
            // 1.
            var remainTime = ceil(remainSeconds.toDouble() / 60 ).toInt()
            binding.tvRamainTime.text =
                getString(R.string.room_gift_time_current, remainTime)
        } else {
            binding.tvRamainTime.text =
                getString(R.string.room_gift_time_no_add)
        }

    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_ok -> {

                // A remaining time of 1 second or less refuses the request, with the same message
                // that showRemainTime shows when no time is left.
                if (roomVM.lockRemainTime <= 1) {
                    ToastUtils.showTextToast(getString(R.string.room_gift_time_no_add))
                    return
                }

                // Empty input becomes "0", which then fails the 5 to 60 range check below.
                val timeStr: String = if (binding.etLockTime.text.isEmpty()) {
                    "0"
                } else {
                    binding.etLockTime.text.toString()
                }

                val time = timeStr.toInt()

                // Only 5 to 60 minutes, inclusive, pass this check.
                if (time < 5 || time > 60) {
                    ToastUtils.showTextToast(getString(R.string.gift_live_add_time))
                    return
                }

                // The request below multiplies the minutes by 60, so 10 minutes is sent as 600
                // seconds.
                val toUid = if (roomVM.position == 1) 2 else 0


                /*以秒为单位发送*/
                AppSocketHelper.getInstance().sendGiftRoomSetting(0, 0, toUid, roomVM.watchAnchorId, time*60)
                dismiss()

            }
        }

    }

}
