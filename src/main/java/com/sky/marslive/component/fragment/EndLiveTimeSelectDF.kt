/*
 * Bottom-anchored dialog that lists auto-end durations for a live room and sends the chosen one
 * for a user. The options come from a switch value, and a confirmation dialog guards each choice.
 * Confirming calls kickOutPhone with the userIdx stored by create and the chosen entry as an Int.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.gift.mount.MusicManager
import app.util2.DateFormatUtils
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.EndLiveTimeAdapter
import com.sky.marslive.databinding.DialogEndLiveTimeBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.SwitchId

/**
 * 选择直播间自动结束时长
 */
class EndLiveTimeSelectDF : AppBaseDF(), View.OnClickListener {
    /**
     * Inflated in onCreateView; onViewCreated then sets its recycler adapter.
     */
    private lateinit var mBinding: DialogEndLiveTimeBinding
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate<DialogEndLiveTimeBinding>(
            inflater, R.layout.dialog_end_live_time, container, false
        ).apply {
            click = this@EndLiveTimeSelectDF
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied each time the dialog starts: pinned to the bottom, full width, with the height
        // wrapping its content.
        setWindowLayout(
            Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A comma-separated list of durations, where "0" means none are configured.
        val switchValue = MusicManager.instance.getSwitchValue(SwitchId.END_LIVE)
        val list = mutableListOf<String>()
        // "0" is always the first option, so switch value "30,60" gives ["0", "30", "60"], and "0"
        // gives only ["0"].
        list.add(0, "0")
        if (switchValue != "0") {
            list.addAll(switchValue.split(","))
        }
        val adapter = EndLiveTimeAdapter(list)
        mBinding.recyclerView.adapter = adapter
        // Each entry is parsed twice: as a Float for the confirmation text and as an Int for the
        // request.
        adapter.setItemClickListener { _, _, _, position ->
            val msg = BaseApp.getInstance2().getString(
                R.string.end_live_confirm_msg,
                DateFormatUtils.formatLiveDuration(list[position].toFloat())
            )
            AppCommonDF.newInstanceWithButtons(msg).apply {
                setOnClickCallback {
                    // Buttons other than the positive one send nothing.
                    if (it != DialogInterface.BUTTON_POSITIVE) return@setOnClickCallback
                    // Without arguments nothing is sent; create always sets them.
                    this@EndLiveTimeSelectDF.arguments?.let { args ->
                        AppSocketHelper.getInstance().kickOutPhone(
                            args.getLong("userIdx"),
                            list[position].toInt()
                        )
                    }
                }
            }.showSafely(childFragmentManager)
        }
    }

    companion object {
        @JvmStatic
        fun create(
            userIdx: Long
        ): EndLiveTimeSelectDF {
            val args = Bundle()
            // "userIdx" is the key read back when a choice is confirmed.
            args.putLong("userIdx", userIdx)
            val fragment = EndLiveTimeSelectDF()
            fragment.arguments = args
            return fragment
        }
    }
}
