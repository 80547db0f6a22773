/*
 * Shows the turn result: newInstance stores the content text in the arguments, onCreateView
 * inflates the binding, and onViewCreated puts the text in the title and inside an HTML-formatted
 * string resource before starting a WebP light effect and the frame's entrance animation. Any
 * click routed through the binding dismisses the dialog.
 */
package com.sky.marslive.component.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogCmdTurnResultBinding

/**
 * @describe 转盘结果提示
 */
class CmdTurnResultDF() : AppBaseDF(), View.OnClickListener {

  private lateinit var mBinding: DialogCmdTurnResultBinding

  companion object {
    fun newInstance(content: String): CmdTurnResultDF {
      val df = CmdTurnResultDF()
      val args = Bundle()
      args.putString("content", content)
      df.arguments = args
      return df
    }
  }

  override fun onViewCreated(
    view: View, savedInstanceState: Bundle?
  ) {
    // Without arguments nothing is filled in and no animation runs.
    arguments?.apply {
      val content = getString("content")

      mBinding.tvTitle.setText(content)
      mBinding.tvContent.setText(Html.fromHtml(getString(R.string.cmd_turn_result_content, content)))

      // Preset to the scale animators' start value because scaling waits 500 ms, so without this
      // the frame would show at full size during that delay.
      mBinding.layoutFrame.scaleX = 0.3f
      mBinding.layoutFrame.scaleY = 0.3f
      startLightAnimation()
    }

  }

  /**
   *  播放高光动画
   */
  private fun startLightAnimation() {
    mBinding.ivLight.setWebpAnim(R.drawable.turntable_poplight)
    playEntranceAnimation()
  }

  private fun playEntranceAnimation() {
    val animatorSet = AnimatorSet()

    // Fade and rotation (0 to 360 and back) both take 500 ms; the overshooting scale then runs
    // from 500 to 1300 ms, so the frame grows only after it has turned.
    val alpha = ObjectAnimator.ofFloat(mBinding.layoutFrame, "alpha", 0f, 1f).apply {
      duration = 500
    }

    val rotationY = ObjectAnimator.ofFloat(mBinding.layoutFrame, "rotationY", 0f, 360f, 0f).apply {
      duration = 500
    }

    val scaleX = ObjectAnimator.ofFloat(mBinding.layoutFrame, "scaleX", 0.3f, 1f)
    val scaleY = ObjectAnimator.ofFloat(mBinding.layoutFrame, "scaleY", 0.3f, 1f)

    scaleY.interpolator = OvershootInterpolator()
    scaleX.interpolator = OvershootInterpolator()
    scaleY.startDelay = 500L
    scaleX.startDelay = 500L
    scaleY.duration = 800
    scaleX.duration = 800

    animatorSet.playTogether(alpha, rotationY, scaleX, scaleY)
    animatorSet.start()


  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_cmd_turn_result, container, false)
    mBinding.click = this
    return mBinding.root
  }

  override fun onClick(v: View?) {
    dismiss()
  }

}
