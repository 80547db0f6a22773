/*
 * Lets the user change instant-message settings: two do-not-disturb switches, a local IM toast
 * switch and, for users whose startLevel is above zero, voice and video call prices chosen on seek
 * bars. Price bounds come from switch values parsed as JSON into PriceLimit, each seek bar step is
 * worth 1000 above the limit's min, and the chosen prices are held in voicePrice and videoPrice.
 * The do-not-disturb switches send the full settings over AppSocketHelper as soon as they change.
 * Price edits only set hasChanges and are sent on save, or when the user confirms the dialog shown
 * on back. The IM toast switch is stored in MmkvStore and is not part of what gets sent.
 */
package com.sky.marslive.component.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.SeekBar
import ext.setVisible
import app.gift.mount.MusicManager
import app.util.ToastUtils
import app.util2.GsonUtils
import app.util2.LinkRouter
import app.util2.MmkvStore
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.databinding.ActivityChatSettingBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.PriceLimit
import com.sky.marslive.model.SwitchId

/**
 * 即时消息设置
 */
class ChatSettingActivity : AppRootActivity() {

    /**
     * Set only by the seek bar listeners; handleBack reads it to decide whether to ask about
     * saving, while switch toggles don't set it because they send straight away.
     */
    private var hasChanges = false

    private lateinit var mBinding: ActivityChatSettingBinding
    /**
     * Both stay 0 when startLevel is not above zero or either limit fails to parse, and both are
     * sent on every sendSettings call.
     */
    private var voicePrice: Int = 0
    private var videoPrice: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = bindingInflate(R.layout.activity_chat_setting)
        setTitle(R.string.msg_setting)
        if (AppUser.get().startLevel > 0) {
            mBinding.groupCallAll.setVisible(true)
            mBinding.layoutPrice.setVisible(true)
            // Both limits must parse; if either is null, the price layout is shown but its labels
            // and seek bars are left unconfigured.
            val videoLimit = GsonUtils.fromJson2<PriceLimit>(
                MusicManager.instance
                    .getSwitchValue(SwitchId.VIDEO_PRICE_LIMIT), PriceLimit::class.java
            )
            val voiceLimit = GsonUtils.fromJson2<PriceLimit>(
                MusicManager.instance
                    .getSwitchValue(SwitchId.VOICE_PRICE_LIMIT), PriceLimit::class.java
            )
            if (voiceLimit != null && videoLimit != null) {
                voicePrice = voiceLimit.min
                videoPrice = videoLimit.min
                mBinding.tvVoicePriceStart.text = voicePrice.toString()
                mBinding.tvVoicePriceEnd.text = voiceLimit.max.toString()
                mBinding.tvVideoPriceStart.text = videoPrice.toString()
                mBinding.tvVideoPriceEnd.text = videoLimit.max.toString()
                mBinding.tvVoicePriceNum.text = voicePrice.toString()
                mBinding.tvVideoPriceNum.text = videoPrice.toString()
                // The bar counts steps of 1000, so integer division truncates the range; e.g. min
                // 2000 and max 10500 give max 8, so the highest reachable price is 2000 + 8 * 1000
                // = 10000.
                mBinding.progressViewVoice.setMax((voiceLimit.max - voiceLimit.min) / 1000)
                mBinding.progressViewVideo.setMax((videoLimit.max - videoLimit.min) / 1000)

                // Saved prices replace the minimums. Progress is set before the listeners below
                // are attached, so this restore doesn't mark hasChanges; e.g. a saved 5500 with
                // min 2000 shows progress 3 but keeps 5500 until the bar moves.
                val chatSetting = AppUser.get().chatSettingInfo
                if (chatSetting != null) {
                    videoPrice = chatSetting.videoV
                    voicePrice = chatSetting.voiceV
                    mBinding.tvVoicePriceNum.text = voicePrice.toString()
                    mBinding.tvVideoPriceNum.text = videoPrice.toString()
                    mBinding.progressViewVoice.setProgress((voicePrice - voiceLimit.min) / 1000)
                    mBinding.progressViewVideo.setProgress((videoPrice - videoLimit.min) / 1000)
                }
                // The price is recomputed from the bar's progress rather than adjusted from the
                // old value, so any movement snaps it to min plus a multiple of 1000.
                mBinding.progressViewVoice.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        voicePrice = voiceLimit.min + (seekBar.getProgress() * 1000)
                        mBinding.tvVoicePriceNum.text = voicePrice.toString()
                        hasChanges = true
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })
                // Same mapping as the voice bar, using the video limit.
                mBinding.progressViewVideo.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        videoPrice = ((videoLimit.min) + (seekBar.getProgress() * 1000))
                        mBinding.tvVideoPriceNum.text = videoPrice.toString()
                        hasChanges = true
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })
            }
        }
        // Switch states are restored before their listeners are attached, so loading them sends
        // nothing.
        val chatSettingInfo = AppUser.get().chatSettingInfo
        if (chatSettingInfo != null) {
            mBinding.switchVoice.setChecked(chatSettingInfo.distrb == 1)
            mBinding.switchAll.setChecked(chatSettingInfo.distrbAll == 1)
        }

        // Defaults to on when no im_toast value has been stored yet.
        mBinding.switchImToast.setChecked(
            MmkvStore.getBoolean2(
                "im_toast", true
            )
        )
        // Each toggle sends the whole settings set at once, including whatever prices are
        // currently held, even unsaved ones.
        mBinding.switchVoice.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                ToastUtils.showResToast(R.string.call_distrub_tip)
            }
            sendSettings()
        })
        mBinding.switchAll.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                ToastUtils.showResToast(R.string.call_switch_all_tip)
            }
            sendSettings()
        })
        mBinding.switchImToast.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            MmkvStore.putBoolean2("im_toast", isChecked)
        })

        // Loads the rule page into the embedded web view; onDestroy releases it.
        LinkRouter.setupWebView(mBinding.webView, Url.getLives("/activity/vtalkRule"), this)
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.removeAllViews()
        mBinding.webView.destroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home goes through the same unsaved-change check as the back key, and save sends and closes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> handleBack()
            R.id.save -> saveAndFinish()
        }

        // Every item is reported as handled, including ids not matched above.
        return true
    }

    /**
     * With unsaved price changes, the positive dialog button saves and closes, and any other
     * button closes without sending; with no changes it closes at once.
     */
    private fun handleBack() {
        if (hasChanges) {
            val df = AppCommonDF.newInstance(getString(R.string.chat_change_save_df))
            df.setOnClickCallback { which: Int ->
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    finish()
                } else {
                    saveAndFinish()
                }
            }
            df.showSafely(supportFragmentManager)
        } else {
            finish()
        }
    }

    private fun saveAndFinish() {
        // The toast is shown before the send and is not tied to its outcome.
        ToastUtils.showResToast(R.string.save_suucess)
        sendSettings()
        finish()
    }

    /**
     * Sends the user's idx, both prices and both switch states, each switch encoded as 1 when
     * checked and 0 otherwise, in this fixed order after the two leading constants.
     */
    private fun sendSettings() {
        AppSocketHelper.getInstance().sendMsg(
            311009, 6, AppUser.get()
                .idx, videoPrice, voicePrice, if (mBinding.switchVoice.isChecked) 1 else 0,
            if (mBinding.switchAll.isChecked) 1 else 0
        )
    }
}
