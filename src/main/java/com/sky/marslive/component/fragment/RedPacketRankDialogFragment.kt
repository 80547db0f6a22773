/*
 * Fetches and shows the grab results of one red packet. newInstance puts the packet id and a
 * display name into the arguments. onCreateView registers with EventBus and sends a socket request
 * carrying that id. The reply arrives on the main thread as a List<RedPacketResult> event that
 * sets the title and fills the list. The subscription lasts from onCreateView to onDestroyView, so
 * results are received only while the view exists.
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
import com.sky.marslive.component.adapter.RedPackageRankAdapter
import com.sky.marslive.databinding.FragmentRedPacketRankBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.RedPacketResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ext.ViewUtils

/**
 * 用户点击红包雨红包页面信息查看抢红包结果的dialog
 *
 */
class RedPacketRankDialogFragment : AppBaseDF() {
    private lateinit var binding: FragmentRedPacketRankBinding

    companion object {
        @JvmStatic
        fun newInstance(packetId: Int, name: String?): RedPacketRankDialogFragment {
            val fragment = RedPacketRankDialogFragment()
            val params = Bundle()
            params.putInt("packid", packetId)
            params.putString("name", name)
            fragment.arguments = params
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registering before the request is sent means the subscriber is already in place when the
        // reply is posted.
        EventBus.getDefault().register(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_red_packet_rank, container, false)

        val arguments = arguments
        if (arguments != null) {
            // getInt yields 0 when no id was stored, and that 0 is then sent.
            val packetId = arguments.getInt("packid")

            //请求抢到的红包的结果列表
            AppSocketHelper.getInstance().sendMsg(21510, 1, packetId)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收抢到红包的结果消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(list: List<RedPacketResult>) {
        arguments?.let {
            //根据传来的结果加载数据
            binding.tvUserName.text =
                    BaseApp.getInstance2().getString(R.string.packet_whose, it.getString("name"))
        }

        binding.recyclerView.adapter = RedPackageRankAdapter(list)
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.CENTER, ViewUtils.dp2px(288f), ViewUtils.dp2px(366f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
