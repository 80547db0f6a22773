/*
 * Shows a centred 295 by 232 dp dialog that sums up a total, the current progress and a reward,
 * all passed in as arguments by newInstance. onViewCreated divides the total and the reward by
 * 10000 for the title and button text, and formats the raw progress and total for the progress
 * line. The main button posts an EventShowGIftPanel on the default EventBus and then closes the
 * dialog.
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
import com.sky.marslive.databinding.DialogAnchorWishRankRewardBinding
import com.sky.marslive.model.busevent.EventShowGIftPanel
import org.greenrobot.eventbus.EventBus
import app.util2.StringUtils
import ext.ViewUtils

class AnchorWishRankRewardDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: DialogAnchorWishRankRewardBinding

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_rank_btn -> {
                // The event carries no data; receivers learn only that the button was pressed.
                EventBus.getDefault().post(EventShowGIftPanel())
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_anchor_wish_rank_reward, container, false
        )
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(
            Gravity.CENTER, ViewUtils.dpToPx(295f), ViewUtils.dpToPx(232f)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Integer division truncates: a total of 125000 shows as 12.
            mBinding.tvRankTotal.text = BaseApp.getInstance2().getString(R.string.wish_gift_rank_total, arguments.getInt("total") / 10000)
            // Unlike the title, this line uses the undivided values: progress goes through the
            // two-decimal formatter, total through the plain one, joined by a slash.
            mBinding.tvRankProgress.text = StringUtils.formatCountTwoDecimals(arguments.getInt("progress").toLong())+ "/" + StringUtils.formatCount(arguments.getInt("total").toLong())
            mBinding.tvRankBtn.text = getString(R.string.wish_reward, (arguments.getInt("reward")/10000).toString())
        }
    }

    companion object RewardFactory {
        /**
         * Null values are stored as 0, so the dialog shows 0 instead of failing.
         */
        fun newInstance(total: Int?, progress: Int?, reward: Int?): AnchorWishRankRewardDF {
            val rankRewardDF = AnchorWishRankRewardDF()
            val bundle = Bundle().apply {
                putInt("total", total ?: 0)
                putInt("progress", progress ?: 0)
                putInt("reward", reward ?: 0)
            }
            rankRewardDF.arguments = bundle
            return rankRewardDF
        }
    }
}
