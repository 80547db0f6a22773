/*
 * A dialog announces a level by showing "LV" followed by the level from the LuckyBoxUserInfo
 * passed to newInstance. Its button opens WebViewActivity with web_type "web_game_center" and then
 * dismisses the dialog. The close button only dismisses. The only state the dialog holds is the
 * binding, which onCreateView fills before onViewCreated writes the level text.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.DialogGameRewardLvBoxBinding
import com.sky.marslive.model.LuckyBoxUserInfo

class GameRewardLVDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogGameRewardLvBoxBinding

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_btn -> {
                activity?.let {
                    val intent = Intent(it, WebViewActivity::class.java)
                    intent.putExtra("web_type", "web_game_center")
                    // startActivity is only reached while the fragment is attached to an activity.
                    startActivity(intent)
                }
                // dismiss runs even when activity is null, so the button always closes the dialog.
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_game_reward_lv_box, container, false)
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
            val info = it.getParcelable<LuckyBoxUserInfo?>("info")
            // The level is placed into a string template, so a level of 5 shows "LV5".
            binding.ivTitle2.text = "LV${info?.level}"
        }
    }

    companion object GameRewardLVDFFactory {
        fun newInstance(info: LuckyBoxUserInfo): GameRewardLVDF {
            val dialog = GameRewardLVDF()
            val args = Bundle()
            args.putParcelable("info", info)
            dialog.arguments = args
            return dialog
        }
    }
}
