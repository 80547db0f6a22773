package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogRoomEffectsSwitchBinding
import com.sky.marslive.model.busevent.EventQuickSpeak
import app.util.ToastUtils
import app.util2.MmkvStore
import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet with four on/off switches for like effects, gift effects, mount effects and quick
 * talk. Each switch is backed by a boolean in MmkvStore that defaults to true when it was never
 * saved. onViewCreated loads the stored values into the switches before attaching listeners. From
 * then on, each user toggle shows a tip toast and writes the new value back. The like switch also
 * writes "system_voice", and the quick talk switch also broadcasts an EventQuickSpeak on EventBus.
 */
internal class RoomEffectsSwitchDF : AppBaseDF() {

    private lateinit var mBinding: DialogRoomEffectsSwitchBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_effects_switch, container, true)

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Full width, as tall as its content, anchored at the bottom of the screen.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unset keys read as true, so a first open shows every switch on.
        val likeEffectsFlag = MmkvStore.getBoolean2("room_like_effects_switch", true)
        val giftEffectsFlag = MmkvStore.getBoolean2("room_gift_effects_switch", true)
        val mountEffectsFlag = MmkvStore.getBoolean2("room_mount_effects_switch", true)
        val quickTalkFlag = MmkvStore.getBoolean2("quick_talk_switch", true)
        mBinding.switchLikeEffects.setChecked(likeEffectsFlag)
        mBinding.switchGiftEffects.setChecked(giftEffectsFlag)
        mBinding.switchSeatEffects.setChecked(mountEffectsFlag)
        mBinding.switchTalk.setChecked(quickTalkFlag)
        // Listeners are attached only after setChecked above, so restoring the saved state fires
        // no toast, writes nothing and posts no event.
        mBinding.switchGiftEffects.setOnCheckedChangeListener { buttonView, isChecked -> onGiftEffectsToggled(buttonView, isChecked) }
        mBinding.switchSeatEffects.setOnCheckedChangeListener { buttonView, isChecked -> onMountEffectsToggled(buttonView, isChecked) }
        mBinding.switchLikeEffects.setOnCheckedChangeListener { buttonView, isChecked -> onLikeEffectsToggled(buttonView, isChecked) }
        mBinding.switchTalk.setOnCheckedChangeListener { buttonView, isChecked -> onQuickTalkToggled(buttonView, isChecked) }
    }

    /**
     * Each handler shows the on or off tip first and then saves the value, so the next open of the
     * dialog restores it.
     */
    private fun onGiftEffectsToggled(compoundButton: CompoundButton, isChecked: Boolean) {
        ToastUtils.showResToast(if (isChecked) R.string.room_gift_effects_on_tip else R.string.room_gift_effects_off_tip)
        MmkvStore.putBoolean2("room_gift_effects_switch", isChecked)
    }

    private fun onMountEffectsToggled(compoundButton: CompoundButton, isChecked: Boolean) {
        ToastUtils.showResToast(if (isChecked) R.string.room_mount_effects_on_tip else R.string.room_mount_effects_off_tip)
        MmkvStore.putBoolean2("room_mount_effects_switch", isChecked)
    }

    private fun onLikeEffectsToggled(compoundButton: CompoundButton, isChecked: Boolean) {
        ToastUtils.showResToast(if (isChecked) R.string.room_like_effects_on_tip else R.string.room_like_effects_off_tip)
        MmkvStore.putBoolean2("room_like_effects_switch", isChecked)
        // The same value is written to a second key, so after any like toggle "system_voice"
        // matches "room_like_effects_switch". The switch itself is loaded only from
        // "room_like_effects_switch".
        MmkvStore.putBoolean2("system_voice", isChecked)
    }

    private fun onQuickTalkToggled(compoundButton: CompoundButton, isChecked: Boolean) {
        ToastUtils.showResToast(if (isChecked) R.string.quick_talk_label_open else R.string.quick_talk_label_close)
        MmkvStore.putBoolean2("quick_talk_switch", isChecked)
        // Posted so that subscribers can react right away, while the saved value covers later
        // reads.
        EventBus.getDefault().post(EventQuickSpeak(isChecked))
    }
}
