/*
 * Shows a red packet rain for one packet event that the back key cannot close, and reports its
 * progress over the app socket. newInstance stores the EventRedPacket in the arguments.
 * onViewCreated reads it back, fills in the sender's name and photo, takes the packet index and
 * starts RedPacketRainView with this fragment as its callback. The view calls requestUnpack and
 * onRainFinished, which both send socket messages keyed by that index; onRainFinished also passes
 * the packet on to the RedPacketRainListener. Cash won arrives as an EventRedPacketCash over
 * EventBus and is flashed on the cash label.
 */
package com.sky.marslive.component.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sky.fmstar.R
import com.sky.marslive.component.view.AppCircleImage
import com.sky.marslive.component.view.RedPacketRainView
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.busevent.EventRedPacket
import com.sky.marslive.model.busevent.EventRedPacketCash
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import redpacket.RedPacketRainCallback
import redpacket.RedPacketRainListener

/**
 * 用户抢红包时的红包雨页面
 *
 */
class RedPacketRainDF : AppBaseDF(), RedPacketRainCallback {
    /**
     * 红包列表id
     */
    private var index = 0

    private var rainView: RedPacketRainView? = null
    private var cashView: TextView? = null
    private var listener: RedPacketRainListener? = null
    private var packet: EventRedPacket? = null

    override fun requestUnpack() {
        AppSocketHelper.getInstance().unpackRedPackage(index, 0)
    }

    /**
     * The server is told the rain for this index has ended before the listener is called, and the
     * listener receives the packet read from the arguments, which may be null.
     */
    override fun onRainFinished() {
        AppSocketHelper.getInstance().endUnPackRedPackage(index)
        listener?.onRainEnd(packet)
    }

    /**
     * Dialog that swallows the back key, leaving the close button's listener as the way out.
     */
    class LockedDialog(context: FragmentActivity) :
            Dialog(context, R.style.ActivityDialog_RedPacket) {
        override fun onBackPressed() {
            // 按返回键禁用掉
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LockedDialog(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_red_packet_rain, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseRainView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(redPacketCash: EventRedPacketCash) {
        // Events arriving while the fragment is detached are ignored.
        if (activity == null) return
        val cash = redPacketCash.cash

        // A zero amount shows nothing.
        if (cash == 0) return

        cashView!!.setTextColor(Color.YELLOW)
        cashView!!.text = getString(R.string.add_coin_tip2, cash)
        val animationSet = AnimationSet(true)
        animationSet.duration = 500
        animationSet.interpolator = LinearInterpolator()
        val alphaAnimation = AlphaAnimation(1f, 0f)
        // For 500 ms the label fades out while sliding from an offset of its y plus 100 px back to
        // no offset.
        val translateAnimation = TranslateAnimation(0f, 0f, cashView!!.y + 100, 0f)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(translateAnimation)
        cashView!!.startAnimation(animationSet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the view stays unfilled and the rain never starts.
        val bundle = arguments ?: return

        packet = bundle.getParcelable(KEY_RED_PACKET)
        val userName = view.findViewById<TextView>(R.id.user_name)
        val userHead = view.findViewById<AppCircleImage>(R.id.user_head)
        userName.isSelected = true
        packet?.let {
            userName.text = it.nickname ?: ""
            userHead.setImage(it.photo ?: "")
            // index stays 0 when no packet was passed, and that 0 is what the socket calls then
            // send.
            index = it.index
        }
        cashView = view.findViewById(R.id.cash)
        rainView = view.findViewById(R.id.red_packet_rain)
        rainView?.setRedPacketListener(this)
        rainView?.startRain()

        view.findViewById<ImageView>(R.id.close_packet).setOnClickListener {
            listener?.onCloseClick()
        }
    }

    fun setListener(listener: RedPacketRainListener?) {
        this.listener = listener
    }

    /**
     * 释放红包雨view
     */
    fun releaseRainView() {
        // The callback is detached before stopRain. Nulling the field makes any repeated call,
        // such as the one from onDestroyView, do nothing.
        rainView?.let {
            it.setRedPacketListener(null)
            it.stopRain()
            rainView = null
        }
    }

    companion object {
        private const val KEY_RED_PACKET = "redPacket"

        @JvmStatic
        fun newInstance(packet: EventRedPacket?): RedPacketRainDF {
            val fragment = RedPacketRainDF()
            val params = Bundle()
            params.putParcelable(KEY_RED_PACKET, packet)
            fragment.arguments = params
            return fragment
        }
    }
}
