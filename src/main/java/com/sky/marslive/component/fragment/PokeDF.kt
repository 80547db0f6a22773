/*
 * Shows a centered dialog for a room poke between the current user and another room member, built
 * from a RoomPoke passed in the arguments. newInstance stores the poke in a bundle, and
 * onCreateView inflates the layout and routes its clicks to this fragment. onViewCreated reads the
 * poke back, looks the other member up through the activity's RoomVM, and picks which texts and
 * buttons to show. onClick sends the poke over the socket and may also follow the user. Each step
 * treats the other user as toId when fromId is zero, and as fromId otherwise.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.gift.mount.FollowCache
import app.gift.mount.MusicManager
import app.util.ToastUtils
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogPokeBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomPoke
import com.sky.marslive.model.SwitchId
import ext.dp2px
import ext.launchSafely
import ext.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class PokeDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: DialogPokeBinding
    private var roomVM: RoomVM? = null
    private var poke: RoomPoke? = null

    companion object Factory {
        @JvmStatic
        fun newInstance(roomPoke: RoomPoke): PokeDF {
            val pokeDF = PokeDF()
            val bundle = Bundle()
            // The key "poke" must match the one read in onViewCreated. If they differ, poke stays
            // null, so the dialog keeps its layout defaults and every click does nothing.
            bundle.putParcelable("poke", roomPoke)
            pokeDF.arguments = bundle
            return pokeDF
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head -> {
                poke?.let {
                    // For example, fromId 0 and toId 42 open user 42's page, while fromId 7 opens
                    // user 7's page.
                    val shownId: Long = if (it.fromId == 0L) it.toId else it.fromId
                    startActivity(UserDetailActivity.buildIntent(activity, shownId.toInt()))
                }
            }
            R.id.layout_btn -> {
                poke?.let {
                    val toUserId: Long = if (it.fromId == 0L) it.toId else it.fromId
                    // Sends the same socket message as the follow button, with the current user's
                    // idx as sender and the resolved user as target, then closes at once.
                    AppSocketHelper.getInstance().sendMsg(2176, 1, AppUser.get().idx, toUserId)
                    dismiss()
                }
            }
            R.id.layout_follow_btn -> {
                poke?.let {
                    val idx: Long = if (it.fromId == 0L) it.toId else it.fromId
                    // The poke is sent before the follow check, so it goes out even when the
                    // follow request later fails.
                    AppSocketHelper.getInstance().sendMsg(2176, 1, AppUser.get().idx, idx)
                    // A user already in FollowCache is not followed again; the dialog just closes.
                    if (!(FollowCache.instance.containsUser(idx))) {
                        // The request runs in the view's lifecycle scope, so it stops if the
                        // dialog's view is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launchSafely({
                            // An error in the flow closes the dialog. On success only a toast is
                            // shown, and the dialog stays open.
                            ReHttpHelper.updateFollow(idx, 1).catch {
                                dismiss()
                            }.flowOn(Dispatchers.IO).collect {
                                ToastUtils.showResToast(R.string.follow_success)
                            }
                        }, {
                            dismiss()
                        })
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_poke, container, false)
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is 315 by 330 dp, converted to pixels, and is reapplied on each start.
        setWindowLayout(Gravity.CENTER,
                315.0f.dp2px(), 330.0f.dp2px())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomVM = getActivityVM(RoomVM::class.java)
        arguments?.let {
            // The price is written to both price labels before the mode is known. Only the mode's
            // visible layouts show it.
            val priceValue = MusicManager.instance.getSwitchValue(SwitchId.POKE)
            mBinding.tvSubmitUserCoin.text = priceValue
            mBinding.tvFollowSubmitUserCoin.text = priceValue
            it.getParcelable<RoomPoke>("poke").also { m ->
                poke = m
                m?.let { p ->
                    if (roomVM == null) {
                       dismiss()
                    }
                    // A zero sender means the current user is the one poking
                    if (0L == p.fromId) {
                        // If the member is not in the room, a "user left" toast shows and the
                        // dialog closes. The head and name are then not filled.
                        val user = roomVM?.findRoomUserById(p.toId)
                        if (user == null) {
                            ToastUtils.showResToast(R.string.user_leave)
                            dismiss()
                        }
                        user?.let { u ->
                            mBinding.ivHead.setImage(u.photo)
                            mBinding.tvName.text = u.nickname
                        }

                        mBinding.layoutSubmitUser.setVisible(true)
                        mBinding.layoutFollowSubmitUser.setVisible(true)
                        mBinding.tvContent.text = BaseApp.getInstance2().getString(R.string.poke_poke)
                        mBinding.tvFollowContent.text = BaseApp.getInstance2().getString(R.string.poke_follow)
                        // When the target is already followed, the text, its layout and the button
                        // are all disabled, so the follow option can't be pressed.
                        if (FollowCache.instance.containsUser(p.toId)) {
                            mBinding.tvFollowContent.isEnabled = false
                            mBinding.layoutFollowSubmitUser.isEnabled = false
                            mBinding.layoutFollowBtn.isEnabled = false
                        }
                    } else {
                        // A nonzero fromId means another member poked the current user, so their
                        // details come from fromId.
                        mBinding.tvPokeUser.setVisible(true)
                        val user = roomVM?.findRoomUserById(p.fromId)
                        if (user == null) {
                            ToastUtils.showResToast(R.string.user_leave)
                            dismiss()
                        }
                        user?.let { u ->
                            mBinding.ivHead.setImage(u.photo)
                            mBinding.tvName.text = u.nickname
                        }
                        // When the room is live, only the plain submit text is shown and the
                        // follow button is hidden. Otherwise both poke back and poke back with
                        // follow are offered. Follow is disabled if fromId is already followed.
                        if (roomVM?.isLive() == true) {
                            mBinding.tvSubmit.setVisible(true)
                            mBinding.tvContent.text = BaseApp.getInstance2().getString(R.string.poke_back)
                            mBinding.layoutFollowBtn.setVisible(false)
                        } else {
                            mBinding.layoutSubmitUser.setVisible(true)
                            mBinding.layoutFollowSubmitUser.setVisible(true)
                            mBinding.tvContent.text = BaseApp.getInstance2().getString(R.string.poke_back)
                            mBinding.tvFollowContent.text = BaseApp.getInstance2().getString(R.string.poke_back_follow)
                            if (FollowCache.instance.containsUser(p.fromId)) {
                                mBinding.tvFollowContent.isEnabled = false
                                mBinding.layoutFollowSubmitUser.isEnabled = false
                                mBinding.layoutFollowBtn.isEnabled = false
                            }
                        }
                    }
                }
            }
        }
    }
}
