/*
 * Shows a turntable dialog whose eight slots are tied, in order, to directive ids passed in as a
 * comma-separated string, and spins it to the slot that comes back from the server. A tap on the
 * start button sends a socket message of type 2208 for the watched anchor and sets turning. The
 * matching 2208 room message arrives through EventBus in onEvent, which finds the slot, animates
 * the wheel's rotation, shows a result dialog and dismisses. The turning flag is shared by onClick
 * and onEvent. EventBus registration runs from onViewCreated to onDestroyView, and the marquee
 * timer runs until onDismiss.
 */
package com.sky.marslive.component.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.sky.fmstar.R
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogCmdTurnTableBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CmdTurnRoom
import com.sky.marslive.model.CmdWheelInfo
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import app.gift.mount.GiftManager
import app.gift.mount.MusicManager
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CmdTurnUserTableDF : AppBaseDF(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(cids: String): CmdTurnUserTableDF {
            val df = CmdTurnUserTableDF()
            val bundle = Bundle()
            bundle.putString("cids", cids)
            df.arguments = bundle
            return df
        }
    }

    private lateinit var mBinding: DialogCmdTurnTableBinding
    private lateinit var mRoom: RoomVM

    private val wheelInfos = ArrayList<CmdWheelInfo>()
    /**
     * Holds every id from the argument, so it can be longer than wheelInfos; an id past the eighth
     * finds no slot in onEvent.
     */
    private var directiveIds = mutableListOf<String>()
    private var disposable: Disposable? = null
    /**
     * Set when a spin request is sent, and cleared when a result for this user is handled, either
     * on the no-slot path or after the result dialog opens; while set, the start button does
     * nothing.
     */
    private var turning = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cmd_turn_table,
            container,
            false
        )
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Centers the dialog window at full width and content height; this is done in onStart,
        // when the dialog's window exists.
        setWindowLayout(android.view.Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mRoom = getActivityVM(RoomVM::class.java)
        val anchor = mRoom.findAnchorById(mRoom.watchAnchorId)
        // The anchor's own count is used first; a missing anchor or a count of 0 falls back to the
        // switch value, and an unparsable switch value leaves 0, shown as "0 * ".
        var turnNum = anchor?.cmdTurnNum ?: 0
        if (turnNum == 0) {
            turnNum = MusicManager.instance.getSwitchValue(SwitchId.CMD_TURN_NUM).toIntOrNull() ?: 0
        }
        mBinding.ivTop.setText("${turnNum} * ");
        // Takes hotIcon from the box found for gift id 501; if there is no manager or no box, null
        // is passed to setImage.
        val box = GiftManager.obtain(requireActivity())
            ?.findBoxByGiftId(501)
        mBinding.ivGift.setImage(box?.hotIcon)
        mBinding.ivTableBg.setWebpAnim(R.drawable.turntable_bg)

        // Toggle the marquee lights around the table every 800 ms
        disposable?.dispose()
        // Ticks start at once, so the lights flip on the first frame; the old subscription is
        // disposed first so a recreated view does not leave two timers flipping out of step.
        disposable = Observable.interval(0, 800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                mBinding.ivTableMarquee.isSelected = !mBinding.ivTableMarquee.isSelected
            }
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_cmd_turn_one)
        // directiveIds and wheelInfos share indexes: id i maps to slot i. Slots sit 45 degrees
        // apart, from 360 for slot 0 down to 45 for slot 7.
        arguments?.getString("cids")?.split(",")?.let {
            directiveIds.addAll(it)
            var titles = MusicManager.instance.getTitlesForCids(it)
            // This return leaves onViewCreated itself, not only the let block, so with fewer than
            // eight titles the wheel gets no slots and any later result takes the no-slot path;
            // titles past the eighth are never used.
            if (titles.size <= 7) return;
            wheelInfos.add(CmdWheelInfo(360, titles[0], bitmap))
            wheelInfos.add(CmdWheelInfo(315, titles[1], bitmap))
            wheelInfos.add(CmdWheelInfo(270, titles[2], bitmap))
            wheelInfos.add(CmdWheelInfo(225, titles[3], bitmap))
            wheelInfos.add(CmdWheelInfo(180, titles[4], bitmap))
            wheelInfos.add(CmdWheelInfo(135, titles[5], bitmap))
            wheelInfos.add(CmdWheelInfo(90, titles[6], bitmap))
            wheelInfos.add(CmdWheelInfo(45, titles[7], bitmap))
            mBinding.cmdTurnView.bitInfos = wheelInfos
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                this.dismiss()
            }

            R.id.iv_help -> {
                WebViewBottomDF.newInstance(
                    Url.getLives("/firestar/circleRule"),
                    0, 0, 280
                ).showSafely(childFragmentManager)
            }

            R.id.layout_start -> {
                // Blocks a repeat request while a spin is pending or animating.
                if (turning) return;
                // The spin result comes back as a room message of the same type
                AppSocketHelper.getInstance().sendMsg(
                    2208,
                    1,
                    mRoom.watchAnchorId
                )
                // Shows the pressed state for 300 ms as tap feedback, apart from the spin itself.
                mBinding.layoutStart.isSelected = true
                mBinding.layoutStart.postDelayed({
                    mBinding.layoutStart.isSelected = false
                }, 300)
                turning = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so results stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the marquee timer started in onViewCreated.
        disposable?.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(roomMsg: EventLiveRoomMsg) {
        if (roomMsg.msgType == 2208) {
            val cmdTurnRoom = roomMsg.msgContent as CmdTurnRoom
            // Results addressed to another user are dropped here.
            if (cmdTurnRoom.userId != AppUser.get().idx)
                return;
            // indexOf compares strings, so the numeric directId is turned into text to match the
            // split argument; no match gives -1, which fails the range check below.
            val toIndex = directiveIds.indexOf(cmdTurnRoom.directId.toString())
            if (toIndex !in wheelInfos.indices) {
                turning = false
                return
            }
            // Two extra full turns are added to the slot angle, so slot 2 at 270 gives 990 and the
            // wheel comes to rest at 270 degrees after passing 360 and 720.
            val targetDegree = wheelInfos[toIndex].angle + 720f

            // The animator moves through 22, 360, 720 and the target with the keyframes evenly
            // spaced over 3000 ms, so each of the three legs takes about one second.
            ObjectAnimator.ofFloat(
                mBinding.cmdTurnView,
                "rotation",
                22f,
                360f, 720f, targetDegree
            ).apply {
                duration = 3000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mBinding.cmdTurnView.setResult(toIndex)
                        mBinding.ivLight.loadWebpAnim(R.drawable.turntable_light, 1);
                        // The result dialog waits 1000 ms so the highlight and the light animation
                        // can be seen; it uses the activity's fragment manager because this dialog
                        // is dismissed right after.
                        mBinding.cmdTurnView.postDelayed({
                            this@CmdTurnUserTableDF.activity?.let {
                                CmdTurnResultDF.newInstance(wheelInfos[toIndex].text)
                                    .showSafely(it.supportFragmentManager)
                            }
                            turning = false
                            dismiss()
                        }, 1000)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.start()
        }
    }
}
