/*
 * Fixed-size dialog offering a VIP reward, centered at 293 by 330 dp. The layout's buttons are
 * routed to onClick through the binding's click variable. The second button calls the listener set
 * with setOnRewardListener and then closes; the first only closes.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ext.ViewUtils
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogVipRewardReceiveBinding

class VipRewardReceiveDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: DialogVipRewardReceiveBinding

    /**
     * Optional; when unset, the reward button just closes the dialog.
     */
    private var listener: OnRewardListener? = null

    interface OnRewardListener {
        fun onReward()
    }

    /**
     * The listener is read only at click time, so it must be set before the user taps.
     */
    fun setOnRewardListener(listener: OnRewardListener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_btn1 -> {
                dismiss()
            }

            R.id.tv_btn2 -> {
                // Called before dismiss, so the listener runs while the dialog is still showing.
                listener?.onReward()
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DialogVipRewardReceiveBinding>(
            inflater,
            R.layout.dialog_vip_reward_receive,
            container,
            true
        ).apply {
            click = this@VipRewardReceiveDF
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.CENTER, ViewUtils.dp(293F), ViewUtils.dp(330F))
    }
}
