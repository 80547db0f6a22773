/*
 * Centered dialog showing an animated charge box. Opening it writes a user-and-time marker to a
 * key-value store. Tapping the box opens ChargeBoxOpenedDF, hands on the selection listener, and
 * closes this dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogChargeBoxOpenBinding
import com.sky.marslive.model.AppUser
import ext.dp2px as dpToPx
import listener.SelectListener
import app.util2.MmkvStore

class ChargeBoxOpenDF : AppBaseDF(), View.OnClickListener {
	private var listener: SelectListener? = null
	private lateinit var mBinding: DialogChargeBoxOpenBinding

	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.iv_box_close -> this.dismiss()
			R.id.iv_box_webp -> {
				activity?.let {
					// The listener is forwarded after show and is null if setListener was never
					// called. Without an activity nothing is shown, but this dialog still
					// dismisses.
					val df = ChargeBoxOpenedDF.newInstance(0)
					df.showSafely(it.supportFragmentManager)
					df.setCallback(listener)
				}
				this.dismiss()
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_charge_box_open, container, false)
		mBinding.setClick(this)
		return mBinding.root
	}

	override fun onStart() {
		super.onStart()
		// Full width, with a fixed height of 421 dp converted to pixels.
		setWindowLayout(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT, dpToPx(421f))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		mBinding.ivBoxWebp.setWebpAnim(R.drawable.recharge_step1)
		val key = "inspirit_user"
		// Overwritten each time the view is created. For user idx 42 the value is "42_" followed
		// by the current epoch milliseconds.
		MmkvStore.putString2(key, AppUser.get().idx.toString() + "_" + System.currentTimeMillis())
	}

	fun setListener(listener: SelectListener) {
		this.listener = listener
	}
}
