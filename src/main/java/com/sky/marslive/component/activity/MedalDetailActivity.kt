/*
 * Shows one medal passed in as a parcelable extra and lets its owner turn its use on or off.
 * onCreate fills the views from the Medal, and toggling the switch sends ReHttpHelper.checkMedal
 * on the IO dispatcher. MedalUseCollector handles each emitted value by posting EventMedal and
 * possibly showing a tip. If the request throws, the error handler puts the switch back, and the
 * revertingSwitch flag keeps that reset from sending another request.
 */
package com.sky.marslive.component.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.databinding.ActivityMedalDetailBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.Medal
import com.sky.marslive.model.busevent.EventMedal
import app.util.ToastUtils
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

class MedalDetailActivity : BaseTopActivity() {
    private lateinit var binding: ActivityMedalDetailBinding
    private var medal: Medal? = null
    /**
     * Set by MedalUseCollector so the usage tip shows at most once while this activity lives.
     */
    private var tipShown = false
    /**
     * True only while the error handler resets the switch, so the listener ignores that change
     * made in code.
     */
    private var revertingSwitch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            makeStatusBarTransparent(window)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medal_detail)
        intent?.let {
            medal = it.getParcelableExtra("medal")
            medal?.let {
                binding.ivMedal.setImage(medal?.icon)
                binding.tvNickname.text = medal?.medalName
                binding.tvContent.text = medal?.content
                // With an empty or null gainTime, tvTime keeps whatever visibility the layout
                // gives it.
                if (!medal?.gainTime.isNullOrEmpty()) {
                    ViewUtils.setVisible(binding.tvTime, true)
                    binding.tvTime.text = BaseApp.getInstance().getString(R.string.medal_get_time, medal?.gainTime)
                }
                // Only medals of type 2 that the viewer owns get the switch, and it starts checked
                // when isUse equals 1.
                binding.switchOpen.visibility = if (medal?.medalType == 2 && medal?.isOwner == true) View.VISIBLE else View.GONE
                binding.switchOpen.isChecked = medal?.isUse == 1
            }
        }
        binding.ivMedalWebpBg.setWebpAnim(R.drawable.medal)

        binding.ivBack.setOnClickListener { finish() }
        binding.switchOpen.setOnCheckedChangeListener { button, isChecked ->
            if (revertingSwitch) return@setOnCheckedChangeListener
            // If medal is null, the launched block sends no request.
            ViewUtils.launch(lifecycleScope, {
                medal?.let {
                    ReHttpHelper.checkMedal(it.configId)
                        .flowOn(Dispatchers.IO)
                        .collect(MedalUseCollector(it, this@MedalDetailActivity))
                }
            }, { _: Throwable ->
                // Put the switch back to the state the server still holds, without sending a request.
                revertingSwitch = true
                // For example, turning the switch on when the request fails sets it back to off.
                button.isChecked = !isChecked
                revertingSwitch = false
            })
        }
    }

    companion object {
        /**
         * The extra key must match the "medal" key that onCreate reads.
         */
        fun createIntent(context: Context, medal: Medal): Intent {
            return Intent(context, MedalDetailActivity::class.java).apply {
                putExtra("medal", medal)
            }
        }
    }


    private class MedalUseCollector(private val medal: Medal, private val activity: MedalDetailActivity) : FlowCollector<Medal> {
        override suspend fun emit(value: Medal) {
            handleMedal(value)
        }

        private suspend fun handleMedal(value: Medal) {
            EventBus.getDefault().post(EventMedal())
            // Show the usage tip only once per screen, and only for a medal not yet in use
            if (medal.isUse == 0 && !activity.tipShown) {
                ToastUtils.showResToast(R.string.modal_use_tip)
                activity.tipShown = true
            }
        }
    }


}
