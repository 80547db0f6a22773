/*
 * Shows a small card for a room anchor passed to newInstance as the parcelable "user" argument,
 * with name, avatar, a live badge and a button labelled by offline state. onViewCreated copies the
 * argument into anchor, which onClick then relies on. The button opens the user's profile when the
 * anchor is offline or missing; otherwise it asks the server for the anchor's current stream and
 * opens the live room, with the profile as fallback. Either way the dialog closes right after the
 * tap.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import ext.ViewUtils
import com.sky.fmstar.R
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.databinding.DialogUserFollowPopBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.RoomAnchor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class UserFollowPopDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: DialogUserFollowPopBinding

    /**
     * Null until onViewCreated reads the argument.
     */
    private var anchor: RoomAnchor? = null

    companion object {
        /**
         * The anchor travels as a parcelable argument, so it is restored with the fragment's
         * arguments.
         */
        fun newInstance(user: RoomAnchor): UserFollowPopDF {
            val df = UserFollowPopDF()
            val bundle = Bundle()
            bundle.putParcelable("user", user)
            df.arguments = bundle
            return df
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel -> dismiss()

            R.id.tv_btn -> {
                // A null anchor takes this branch too, and the profile opens with user index 0.
                if (anchor == null || anchor?.isOffline == true) {
                    startActivity(
                        UserDetailActivity.buildIntent(
                            activity,
                            anchor?.userIdx?.toInt() ?: 0
                        )
                    )
                } else {
                    // Open the live room; fall back to the profile page if the lookup fails. The lookup runs
                    // in the activity's scope: the dialog is dismissed below before it answers.
                    val host = requireActivity()
                    // The first block does the lookup, the second opens the profile instead; host
                    // is captured up front so neither depends on the dismissed fragment.
                    ViewUtils.launchSafe(host.lifecycleScope, {
                        ReHttpHelper.getOnline(anchor?.userIdx ?: 0)
                            .flowOn(Dispatchers.IO).collect { online ->
                                val item = RoomAnchor()
                                // Only flv, room id, user index and server id are copied into a
                                // fresh RoomAnchor for the room screen.
                                item.flv = online.flv
                                item.roomId = online.roomId.toLong()
                                item.userIdx = online.userIdx.toLong()
                                item.serverId = online.serverId
                                // Each value the flow emits starts the room activity, so two
                                // emissions would open it twice.
                                host.startActivity(
                                    AppRoomLiveActivity.createRoomIntent(
                                        host,
                                        item
                                    )
                                )
                            }
                    }, {
                        host.startActivity(
                            UserDetailActivity.buildIntent(
                                host,
                                anchor?.userIdx?.toInt() ?: 0
                            )
                        )
                    })
                }
                // Runs at once in both branches, without waiting for the lookup.
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DialogUserFollowPopBinding>(
            inflater,
            R.layout.dialog_user_follow_pop,
            container,
            false
        ).apply {
            click = this@UserFollowPopDF
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 319 dp wide, centered, height wrapping content.
        setWindowLayout(Gravity.CENTER, ViewUtils.dp(319f), WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            anchor = getParcelable("user")
            binding.tvName.text = anchor?.anchorName
            binding.ivHead.setImage(anchor?.bigPic)
            // The badge shows only when isOffline is exactly false; with a null anchor it is
            // hidden while the button still reads go to live, because the label tests for true.
            binding.ivLive.visibility = if (anchor?.isOffline == false) {
                View.VISIBLE
            } else View.GONE
            binding.tvBtn.text = if (anchor?.isOffline == true) {
                getString(R.string.go_user_center)
            } else getString(R.string.go_live)
        }
    }
}
