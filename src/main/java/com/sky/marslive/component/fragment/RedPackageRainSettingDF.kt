/*
 * A dialog where the user enters a coin amount for a red packet rain, picks the family or the
 * current room as target, and sends it through the socket helper. onCreateView inflates the layout
 * and routes its clicks to onClick. onViewCreated must run before any send: it loads the room view
 * model and the coin limits, and selects the room tab. onClick toggles the two tabs and validates
 * the amount before sending.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.FragmentRedPackageRainSettingBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.RedPacketRainLimit
import com.sky.marslive.model.SwitchId
import app.util.ToastUtils
import ext.ViewUtils
import app.gift.mount.MusicManager
import app.util2.GsonUtils

class RedPackageRainSettingDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: FragmentRedPackageRainSettingBinding
    private lateinit var room: RoomVM
    /**
     * Stays null until onViewCreated, which replaces a null parse result with defaults.
     */
    private var rainLimit: RedPacketRainLimit? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            // The two tabs are mutually exclusive, and only tvRoom's selected state is read when
            // sending.
            R.id.tv_family -> {
                binding.tvFamily.isSelected = true
                binding.tvRoom.isSelected = false
            }

            R.id.tv_room -> {
                binding.tvFamily.isSelected = false
                binding.tvRoom.isSelected = true
            }

            R.id.tv_send -> {
                val cashAmount = binding.etCash.text
                // An empty field ends the send silently, with no toast.
                if (cashAmount == null || cashAmount.isEmpty()) {
                    return
                }
                // Non-numeric or overflowing text becomes Int.MAX_VALUE, so "12a" fails the max
                // check and shows the max toast.
                val price = binding.etCash.text.toString().trim().toIntOrNull() ?: Int.MAX_VALUE
                // Both bounds are inclusive: with the defaults, 9999 is rejected while 10000 and
                // 200000 are sent.
                rainLimit?.let {
                    if (price < it.min) {
                        ToastUtils.showTextToast(
                            BaseApp.getInstance2()
                                .getString(R.string.red_package_rain_min_coin, it.min)
                        )
                        return
                    } else if (price > it.max) {
                        ToastUtils.showTextToast(
                            BaseApp.getInstance2()
                                .getString(R.string.red_package_rain_max_coin, it.max)
                        )
                        return
                    }
                }
                // 0 sends the rain to the family instead of the current room
                val ownerId =
                    if (binding.tvRoom.isSelected) room.getWatchAnchorId() else 0L
                AppSocketHelper.getInstance().sendRedPackage(price, ownerId)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_red_package_rain_setting, container,  /* attachToRoot= */
            false
        )
        // Routes the clickable views declared in the layout to onClick.
        binding.setClick(this)
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Recenters the dialog at a fixed 247 by 382 dp each time it starts.
        setWindowLayout(
            Gravity.CENTER, ViewUtils.dpToPx(247f), ViewUtils.dpToPx(382f)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        room = getActivityVM(RoomVM::class.java)
        // When parsing yields null, the fallback allows 10000 to 200000 coins.
        rainLimit = GsonUtils.fromJson2(
            MusicManager.instance
                .getSwitchValue(SwitchId.RED_PACKET_RAIN), RedPacketRainLimit::class.java
        )
        if (rainLimit == null) {
            rainLimit = RedPacketRainLimit(10000, 200000)
        }
        rainLimit?.let {
            binding.tvCoinLabel.text =
                BaseApp.getInstance2().getString(R.string.input_red_package_rain_hint, it.min)
        }
        // The room is the default target, so a send uses the watched anchor's id unless the family
        // tab is tapped.
        binding.tvRoom.isSelected = true
    }
}
