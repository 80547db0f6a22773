/*
 * Shows a centered result list for one red packet rain, filled only from its arguments. The title
 * shows the nickname, the seed label shows the viewer's own cash, and the list shows the rank
 * entries. Nothing is fetched here, so the caller must put these keys into the arguments before
 * showing it.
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
import com.sky.marslive.component.adapter.RedPackageRainRankAdapter
import com.sky.marslive.databinding.FragmentRedPacketRainRankBinding
import com.sky.marslive.model.RedPacketRank
import ext.ViewUtils

/**
 * 用户抢到红包后点开查看抢到红包的结果列表
 *
 */
class RedPacketRainRankDialogFragment : AppBaseDF() {
    private lateinit var binding: FragmentRedPacketRainRankBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_red_packet_rain_rank, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.CENTER, ViewUtils.dp2px(278f), ViewUtils.dp2px(400f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing list leaves the recycler without an adapter, while the title and the cash
            // are still set.
            val rankList: ArrayList<RedPacketRank>? = it.getParcelableArrayList(KEY_RED_PACKET_RANK_LIST)

            //根据传来的结果加载数据
            binding.tvUserName.text = BaseApp.getInstance2().getString(R.string.packet_rain_whose, it.getString(KEY_NICKNAME))
            // Bundle.getInt returns 0 for an absent key, so a missing amount shows as 0.
            binding.tvSeed.text = it.getInt(KEY_RED_PACKET_OWN_CASH).toString()

            if (rankList != null) {
                binding.recyclerView.adapter = RedPackageRainRankAdapter(rankList)
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Keys the caller uses to build the arguments this fragment reads.
         */
        const val KEY_RED_PACKET_RANK_LIST = "red_packet_rank_list"
        const val KEY_RED_PACKET_OWN_CASH = "red_packet_own_cash"
        const val KEY_NICKNAME = "nickname"
    }
}
