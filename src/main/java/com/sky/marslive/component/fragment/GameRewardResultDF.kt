/*
 * A result dialog shows the coin amount from the passed user info and plays a flip-and-grow
 * entrance animation. Its button depends on the type argument. Type 2 opens the game-center web
 * page and dismisses the dialog. Any other type requests openTodayBox for the user's pid and hands
 * the results to RewardResultCollector, which dismisses the dialog once a value arrives. A failure
 * instead goes to handleError and also dismisses. The arguments are read in onViewCreated, so
 * rewardType and userInfo only hold the real values after the view is created.
 */
package com.sky.marslive.component.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.DialogGameRewardRstBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.LuckyBoxUserInfo
import ext.handleError
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GameRewardResultDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogGameRewardRstBinding
    private var userInfo: LuckyBoxUserInfo? = null
    private var rewardType = 1

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_btn -> {
                when {
                    // Type 2 takes the game-center path; every other type, including the default
                    // 1, requests the box.
                    rewardType == 2 -> {
                        activity?.let {
                            val intent = Intent(it, WebViewActivity::class.java)
                            intent.putExtra("web_type", "web_game_center")
                            startActivity(intent)
                        }
                        dismiss()
                    }
                    else -> {
                        // The scope belongs to the view's lifecycle, so the request is cancelled
                        // when the view is destroyed, not when the fragment is.
                        viewLifecycleOwner.lifecycleScope.launchSafely({
                            // The pid falls back to 0 when there is no user info.
                            // flowOn(Dispatchers.IO) moves only the upstream request onto IO.
                            // Collection stays on lifecycleScope's main dispatcher, so the
                            // collector can show a toast and dismiss the dialog.
                            ReHttpHelper.openTodayBox(userInfo?.pid ?: 0).flowOn(Dispatchers.IO).collect(RewardResultCollector(this@GameRewardResultDF))
                        }, {
                            it.handleError()
                            dismiss()
                        })
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_game_reward_rst, container, false)
        binding.setClick(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            rewardType = it.getInt("type")
            userInfo = it.getParcelable("info")

            if (rewardType == 2) {
                binding.ivTitle.setImageResource(R.drawable.img_game_reward_rst_title2)
                binding.ivBox.setImageResource(R.drawable.img_game_reward_rst_top2)
                binding.tvBtn.setText(R.string.game_reward_gocenter)
            }

            // The coin count is set for every type, after any type-2 image and text changes.
            binding.tvCoinNum.text = userInfo?.coin.toString()
        }

        // This sits outside the arguments block, so the animation plays on every view creation,
        // even when there are no arguments.
        playRotationAnimation()
    }

    private fun playRotationAnimation() {
        val animatorSet = AnimatorSet()

        // The keyframes 0, 360 and 0 make the view spin a full turn and back within the same 300
        // ms.
        val rotationY = ObjectAnimator.ofFloat(binding.layoutRoot, "rotationY", 0f, 360f, 0f)
        rotationY.duration = 300

        // Both axes grow from 40% to full size over the same 300 ms as the spin, and playTogether
        // starts all three animators at once.
        val scaleX = ObjectAnimator.ofFloat(binding.layoutRoot, "scaleX", 0.4f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.layoutRoot, "scaleY", 0.4f, 1f)

        scaleX.duration = 300
        scaleY.duration = 300

        animatorSet.playTogether(rotationY, scaleX, scaleY)
        animatorSet.start()
    }

    companion object GameRewardResultDFFactory {
        /**
         * info is nullable because GameRewardDF passes its own nullable userInfo field here.
         */
        fun newInstance(type: Int, info: LuckyBoxUserInfo?): GameRewardResultDF {
            val dialog = GameRewardResultDF()
            val args = Bundle()
            args.putInt("type", type)
            args.putParcelable("info", info)
            dialog.arguments = args
            return dialog
        }
    }
}
