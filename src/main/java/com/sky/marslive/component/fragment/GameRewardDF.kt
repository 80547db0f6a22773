/*
 * A dialog shows a reward box and, when its button is pressed, opens a GameRewardResultDF with the
 * same type and user info, then dismisses itself. newInstance stores the type and info as
 * arguments, and onViewCreated reads them back. Until the view exists, rewardType and userInfo
 * keep their defaults of 1 and null. A type of 2 swaps in different title and box images. The
 * close button only dismisses the dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogGameRewardBoxBinding
import com.sky.marslive.model.LuckyBoxUserInfo

class GameRewardDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogGameRewardBoxBinding
    private var userInfo: LuckyBoxUserInfo? = null
    /**
     * onViewCreated overwrites this value from the arguments, and any value other than 2 keeps the
     * layout's default images.
     */
    private var rewardType = 1

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_btn -> {
                activity?.let {
                    // The result dialog is built from this instance's fields before dismiss runs.
                    // It is shown on the activity's fragment manager, not this dialog's child
                    // manager, so it stays up after this dialog is dismissed.
                    GameRewardResultDF.newInstance(rewardType, userInfo).showSafely(it.supportFragmentManager)
                }
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_game_reward_box, container, false)
        // This routes clicks from views bound to the layout's click variable into onClick, which
        // dispatches on the ids iv_close and tv_btn.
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

            // Only type 2 changes the artwork; type 1 and every other value keep what the layout
            // sets.
            if (rewardType == 2) {
                binding.ivTitle.setImageResource(R.drawable.img_game_reward_title)
                binding.ivBox.setImageResource(R.drawable.img_game_reward_box2)
            }
        }
    }

    companion object GameRewardDFFactory {
        fun newInstance(type: Int, boxInfo: LuckyBoxUserInfo): GameRewardDF {
            val dialog = GameRewardDF()
            val args = Bundle()
            args.putInt("type", type)
            args.putParcelable("info", boxInfo)
            dialog.arguments = args
            return dialog
        }
    }
}
