/*
 * A bottom dialog for sending a red packet in a live room: the user enters a coin total and a
 * packet count, picks a reward condition and a start time, and the code sends one socket message.
 * onViewCreated reads coin limits and the allowed conditions from a JSON switch value, and falls
 * back to built-in defaults when that value is missing. It shows only the allowed condition
 * buttons and resets the start time. onClick handles selection, validation and sending. The gift,
 * user and start-time choices are read from the activity-level roomVM, not from this dialog's
 * views. binding is set in onCreateView and roomVM in onViewCreated, so clicks depend on both
 * having run.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.FragmentRedPacketBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RedPacketLimit
import com.sky.marslive.model.SwitchId
import app.gift.mount.MusicManager
import ext.ViewUtils
import app.util2.GsonUtils
import app.util.ToastUtils
import listener.SimpleTextWatcher

class RedPacketDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: FragmentRedPacketBinding
    /**
     * The value sent to the server is rewardType - 1, giving codes 0..3. These are the same codes
     * that redPacketLimit.condition uses to choose which buttons are shown.
     */
    private var rewardType = 1// 1 普通  2 关注  3 礼物  4 用户
    /**
     * Holds the inclusive coin bounds and the allowed condition codes. It is non-null after
     * onViewCreated because of the default fallback.
     */
    private var redPacketLimit: RedPacketLimit? = null
    private lateinit var roomVM: RoomVM

    /**
     * Clears all four buttons before selecting one. For a type outside 1..4, rewardType is still
     * stored but no button is selected.
     */
    private fun selectRewardType(type: Int) {
        rewardType = type
        binding.tvRewardNormal.isSelected = false
        binding.tvRewardFollow.isSelected = false
        binding.tvRewardGift.isSelected = false
        binding.tvRewardUser.isSelected = false
        when (rewardType) {
            1 -> binding.tvRewardNormal.isSelected = true
            2 -> binding.tvRewardFollow.isSelected = true
            3 -> binding.tvRewardGift.isSelected = true
            4 -> binding.tvRewardUser.isSelected = true
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_reward_normal -> {
                selectRewardType(1)
            }
            R.id.tv_reward_follow -> {
                selectRewardType(2)
            }
            R.id.tv_reward_gift -> {
                selectRewardType(3)
                // rewardType becomes 3 before the picker opens. If the picker closes without a
                // choice, sending depends on liveRedPacketGift already holding a value.
                RedPacketGiftSelectDF().showSafely(childFragmentManager)
            }
            R.id.tv_reward_user -> {
                selectRewardType(4)
                RedPacketUserSelectDF().showSafely(childFragmentManager)
            }
            R.id.tv_send -> {
                // An empty field returns without a toast. tvSend's selected state only changes how
                // it looks, so the click still reaches this point.
                val inputCoinNum = binding.etCoinNum.text ?: return
                if (inputCoinNum.isEmpty()) return

                val inputSize = binding.etSize.text ?: return
                if (inputSize.isEmpty()) return

                // Text that is not a number or does not fit in an Int, such as "99999999999",
                // becomes Int.MAX_VALUE. That value fails the coin maximum or the 3..100 count
                // range instead of passing.
                val coinNum = binding.etCoinNum.text.toString().trim().toIntOrNull() ?: Int.MAX_VALUE
                val size = binding.etSize.text.toString().trim().toIntOrNull() ?: Int.MAX_VALUE

                // With the default limits of 5000..50000, an entry of 4000 shows the minimum toast
                // and 60000 shows the maximum toast. Exactly 5000 or 50000 passes, because both
                // bounds are inclusive.
                redPacketLimit?.let {
                    if (coinNum < it.min) {
                        ToastUtils.showTextToast(
                            BaseApp.getInstance2().getString(R.string.red_packet_min_coin, it.min)
                        )
                        return
                    } else if (coinNum > it.max) {
                        ToastUtils.showTextToast(
                            BaseApp.getInstance2().getString(R.string.red_packet_max_coin, it.max)
                        )
                        return
                    }
                }

                // A count of 3 or 100 passes. A count of 2 or 101 shows the range toast and keeps
                // the dialog open.
                if (size !in 3..100) {
                    ToastUtils.showResToast(R.string.red_packet_amount_between)
                    return
                }

                // Every branch sends message 2146 with the same leading arguments, and only the
                // trailing arguments differ. A rewardType outside 1..4 sends nothing but still
                // reaches dismiss.
                when (rewardType) {
                    1, 2 -> {
                        // Normal and follow packets have the same payload and differ only in the
                        // type code, 0 or 1.
                        AppSocketHelper.getInstance().sendMsg(
                            2146,
                            1,
                            AppUser.get().idx,
                            0,
                            coinNum,
                            size,
                            rewardType - 1,
                            roomVM.liveRedPacketStartTime.value,
                            roomVM.watchAnchorId
                        )
                    }
                    3 -> {
                        // A gift packet is not sent until liveRedPacketGift holds a value. Its giftId
                        // and count are appended after the anchor id.
                        if (roomVM.liveRedPacketGift.value == null) {
                            ToastUtils.showResToast(R.string.red_packet_gift_select_empty)
                            return
                        }

                        AppSocketHelper.getInstance().sendMsg(
                            2146,
                            1,
                            AppUser.get().idx,
                            0,
                            coinNum,
                            size,
                            rewardType - 1,
                            roomVM.liveRedPacketStartTime.value,
                            roomVM.watchAnchorId,
                            roomVM.liveRedPacketGift.value?.giftId,
                            roomVM.liveRedPacketGift.value?.count
                        )
                    }
                    4 -> {
                        // A user packet needs a non-empty blockedUsers list. The list size is sent
                        // first, followed by the list as a List.
                        if (roomVM.blockedUsers.isNullOrEmpty()) {
                            ToastUtils.showResToast(R.string.select_least_three_user)
                            return
                        }

                        AppSocketHelper.getInstance().sendMsg(
                            2146,
                            1,
                            AppUser.get().idx,
                            0,
                            coinNum,
                            size,
                            rewardType - 1,
                            roomVM.liveRedPacketStartTime.value,
                            roomVM.watchAnchorId,
                            roomVM.blockedUsers.size,
                            roomVM.blockedUsers.toList()
                        )
                    }
                }

                // This is reached only after the type switch. Any validation failure returns
                // earlier, so the dialog stays open for correction.
                dismiss()
            }
            R.id.tv_help -> {
                // Opens the rules page in a web bottom dialog 440 high, the same height this
                // dialog uses.
                WebViewBottomDF.newInstance(Url.getLives("/firestar/redRule"), height = 440)
                    .showSafely(childFragmentManager)
            }
            // Sets the start time to 0, meaning start now, and restores the alternate-time label
            // by hand. The observer only rewrites that label for positive values.
            R.id.tv_enable_start -> {
                binding.tvEnableStart.isSelected = true
                roomVM.liveRedPacketStartTime.setValue(0)
                binding.tvOtherStarTime.text = BaseApp.getInstance2().getString(R.string.other_avaliable_time)
            }
            R.id.tv_other_star_time -> {
                RedPacketTimeSelectDF().showSafely(childFragmentManager)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting click to this sends the layout's click bindings to onClick, which switches on
        // view id.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_red_packet, container, false)
        binding.click = this

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Docks the window at the bottom, full width and 440dp high. The window is sized in
        // onStart rather than onCreateView.
        setWindowLayout(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(440f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        roomVM = getActivityVM(RoomVM::class.java)
        // The switch value is parsed as JSON into RedPacketLimit. If fromJson2 returns null, the
        // defaults below apply.
        var limitStr = MusicManager.instance.getSwitchValue(SwitchId.RED_PACKET)
        redPacketLimit = GsonUtils.fromJson2(limitStr, RedPacketLimit::class.java)

        if (redPacketLimit == null) {
            // By default, coins must be between 5000 and 50000, and only conditions 0 (normal) and
            // 1 (follow) are allowed.
            redPacketLimit = RedPacketLimit(5000, 50000, intArrayOf(0, 1))
        }
        redPacketLimit?.let {
            binding.etCoinNum.hint = BaseApp.getInstance2().getString(R.string.red_packet_min_coin, it.min)

            // Condition code c shows the button for rewardType c + 1. Unknown codes are ignored
            // and repeated codes have no further effect. Buttons whose codes are absent are not
            // made visible here.
            it.condition.forEach { v ->
                if (v == 0) {
                    ViewUtils.setVisible(binding.tvRewardNormal, true)
                }
                if (v == 1) {
                    ViewUtils.setVisible(binding.tvRewardFollow, true)
                }
                if (v == 2) {
                    ViewUtils.setVisible(binding.tvRewardGift, true)
                }
                if (v == 3) {
                    ViewUtils.setVisible(binding.tvRewardUser, true)
                }
            }
        }

        // These defaults match the initial rewardType of 1 and the start time of 0 set just below.
        binding.tvRewardNormal.isSelected = true
        binding.tvEnableStart.isSelected = true
        // roomVM is scoped to the activity, so liveRedPacketStartTime is reset to 0 ("start now") on every
        // open. Otherwise a start time picked in an earlier session would still apply.
        roomVM.liveRedPacketStartTime.setValue(0)

        // On registration, LiveData delivers the current value, which is 0 after the reset, so
        // nothing changes then. Any positive value deselects tvEnableStart, but only 3, 5 and 10
        // have labels. Other positive values leave the previous label in place.
        roomVM.liveRedPacketStartTime.observe(viewLifecycleOwner, Observer { obj: Int ->
            if (obj > 0) {
                binding.tvEnableStart.isSelected = false
                if (obj == 3) {
                    binding.tvOtherStarTime.text = BaseApp.getInstance2().getString(R.string.time_available_3)
                } else if (obj == 5) {
                    binding.tvOtherStarTime.text = BaseApp.getInstance2().getString(R.string.time_available_5)
                } else if (obj == 10) {
                    binding.tvOtherStarTime.text = BaseApp.getInstance2().getString(R.string.time_available_10)
                }
            }
        })

        // Each watcher checks its own text and the other field's length, so tvSend is selected
        // only while both fields are non-empty, whichever field was edited last.
        binding.etCoinNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.tvSend.isSelected = s.isNotEmpty() && binding.etSize.length()>0
            }
        })
        binding.etSize.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.tvSend.isSelected = s.isNotEmpty() && binding.etCoinNum.length()>0
            }
        })
    }
}
