/*
 * Bottom-sheet dialog that lets the user pick a call type, showing prices taken from the arguments
 * set by newInstance. A tap reports the chosen type code to the listener, and the dialog then
 * dismisses itself. If no listener was set, the choice is lost but the dialog still closes.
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
import com.sky.marslive.databinding.DialogCallSelectBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.SwitchId
import app.gift.mount.MusicManager
import ext.setVisible

class CallSelectDF : AppBaseDF(), View.OnClickListener {
	private var listener: CallTypeListener? = null
	private lateinit var mBinding: DialogCallSelectBinding

	override fun onClick(v: View) {
		when (v.id) {
			R.id.layout_1v1show_call -> listener?.onCallTypeSelected(3)
			R.id.layout_video_call -> listener?.onCallTypeSelected(1)
			R.id.layout_voice_call -> listener?.onCallTypeSelected(2)
		}
		// Runs after any click routed here, including ids not matched above.
		dismiss()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_call_select, container, false)
		mBinding.setClick(this)
		return mBinding.root
	}

	override fun onStart() {
		super.onStart()
		// Sets the window in onStart so it sits at the bottom, full width and as tall as its
		// content.
		this.setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		arguments?.let {
			mBinding.tvVideoPrice.text =
				BaseApp.instance.getString(R.string.call_price, it.getInt("video_price"))
			mBinding.tvVoicePrice.text =
				BaseApp.instance.getString(R.string.call_price, it.getInt("voice_price"))

			val level1v1 = MusicManager.instance
				.getSwitchValue(SwitchId.SHOW_1V1_LEVEL_URL)
				.toInt()
			// The 1v1 show option needs three things: a positive planetNum, a positive level from
			// the switch, and a user grade at least that level. For example, planetNum 50 with
			// level 10 and grade 12 shows the option priced at 50, while grade 9 leaves it as the
			// layout defines it. This code only ever makes it visible.
			if (it.getInt("planetNum") > 0 && level1v1 > 0) {
				if (AppUser.get().gradeLevel >= level1v1) {
					mBinding.layout1v1showCall.setVisible(true)
					mBinding.tv1v1showPrice.text = BaseApp.instance.getString(
						R.string.chat_1v1_price_format,
						it.getInt("planetNum")
					)
				}
			}
		}
	}

	fun setListener(listener: CallTypeListener) {
		this.listener = listener
	}

	// Call type: 1 video, 2 voice, 3 1v1 show
	interface CallTypeListener {
		fun onCallTypeSelected(roomType: Int)
	}

	companion object FACTORY {
		/**
		 * The bundle keys must match the ones read in onViewCreated.
		 */
		fun newInstance(videoPrice: Int, voicePrice: Int, planetNum: Int): CallSelectDF {
			val df = CallSelectDF()
			val bundle = Bundle()
			bundle.putInt("video_price", videoPrice)
			bundle.putInt("voice_price", voicePrice)
			bundle.putInt("planetNum", planetNum)
			df.setArguments(bundle)
			return df
		}
	}
}
