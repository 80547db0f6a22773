/*
 * Shows a screen about one anchor: it reads a serialized user list and the anchor's index from its
 * arguments, and fills the name, ID and avatar from the matching list entry or from a user-info
 * request. It sets the follow button from FollowCache. Clicks from the bound layout reach onClick,
 * which sends a follow request, hands the first online user in the list to the listener, or
 * reports the end action. Create it with newInstance so onViewCreated finds both argument keys.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import ext.launchSafely
import app.gift.mount.FollowCache
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.WindowUtils
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.databinding.FragmentWatchEndBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppLiveUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import java.util.ArrayList

class WatchEndFt : EndFt(), View.OnClickListener {
    private lateinit var mBinding: FragmentWatchEndBinding

    /**
     * Filled from the "anchor_list" argument in onViewCreated; both onViewCreated and
     * openOnlineAnchor dereference it with !!, so it must be non-null once the view exists.
     */
    private var anchorList: ArrayList<AppLiveUser>? = null
    /**
     * Index of the anchor this screen is about, used both for the follow request and for the
     * lookup in anchorList.
     */
    private var anchorIdx = 0L
    /**
     * Read once from FollowCache in onViewCreated and not changed afterwards, so a successful
     * follow request shows the opposite of this starting value.
     */
    private var isFollowed = false
    /**
     * Entry of anchorList whose idx equals anchorIdx, or null when the list has none, in which
     * case the details come from getAnchorInfo instead.
     */
    private var anchorUser: AppLiveUser? = null

    /**
     * Does nothing when the fragment has no activity. A followed state disables and hides the
     * button; the other branch enables it and sets the follow text.
     */
    private fun updateFollow(isFollow: Boolean) {
        if (activity == null) {
            return
        }
        val followBtn = mBinding.tvFollow
        if (isFollow) {
            followBtn.isEnabled = false
            followBtn.setText(R.string.followed)
            followBtn.visibility=View.GONE;
        } else {
            followBtn.isEnabled = true
            followBtn.setText(R.string.follow)
        }
    }

    private fun refreshAnchor(photo: String, nickname: String, idx: Long) {
        mBinding.tvName.text = nickname
        // A three-digit ID is shown with a leading zero: idx 123 becomes "0123", while 45 or 12345
        // are shown as they are.
        if (idx.toString().length == 3) {
            mBinding.tvIdx.text = BaseApp.getInstance().getString(R.string.id, "0" + idx)
        } else {
            mBinding.tvIdx.text = BaseApp.getInstance().getString(R.string.id, idx.toString() + "")
        }
        mBinding.sdHead.setImage(photo)
        mBinding.ivHead.setImage(photo)
        // The avatar click opens the user page with the same idx that is displayed, which is the
        // short ID when getAnchorInfo found a positive one.
        mBinding.sdHead.setOnClickListener { v -> openUser(idx, v) }
    }

    private fun sendFollowRequest() {
        // Sends follow action 1 for anchorIdx; each emitted result flips the button to the
        // opposite of isFollowed, and the second block passed to launchSafely shows the follow
        // error toast.
        viewLifecycleOwner.lifecycleScope.launchSafely({
                    ReHttpHelper.updateFollow(anchorIdx, 1).flowOn(Dispatchers.IO).collect {
                        // request succeeded: show the opposite of the cached follow state
                        updateFollow(!isFollowed)
                    }
                },
                {
                    ToastUtils.showResToast(R.string.follow_error)
                }
        )
    }

    private fun getAnchorInfo(anchorIdx: Long) {
        // The launch is skipped when the view lifecycle scope is no longer active. A positive
        // shortIdx is preferred over userIdx: shortIdx 0 with userIdx 5012 shows 5012. The second
        // block is empty, so a failed lookup leaves the views unchanged.
        if (viewLifecycleOwner.lifecycleScope.isActive) {
            viewLifecycleOwner.lifecycleScope.launchSafely(
                    {
                        ReHttpHelper.getUserInfo(anchorIdx).flowOn(Dispatchers.IO).collect {userInfoResponse ->
                            val user = userInfoResponse.userBase
                            refreshAnchor(
                                user.smallPic,
                                user.anchorName,
                                if (user.shortIdx > 0) user.shortIdx.toLong() else user.userIdx.toLong()
                            )
                        }
                    },
                    {

                    }

            )
        }

    }

    private fun openUser(userIdx: Long, v: View) {
        // Nothing opens when the fragment is detached; the Long index is narrowed with toInt for
        // the intent.
        val activity: FragmentActivity? = activity;
        if (activity != null) {
            activity.startActivity(
                UserDetailActivity.buildIntent(
                    activity,
                    userIdx.toInt()
                )
            );
        }

    }

    override fun onClick(v: View) {
        // Returns without acting when ClickThrottle reports a rapid click.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        when (v.id) {
            R.id.btn_back -> listener?.onEndAction()
            R.id.tv_follow -> {
                sendFollowRequest()
            }
            R.id.tv_other -> {
                openOnlineAnchor()
            }
        }
    }

    private fun openOnlineAnchor() {
        // Passes the first user with a non-zero online flag to the listener; when none is online,
        // nothing happens. onViewCreated shows tv_other under the same condition.
        for (user in anchorList!!) {
            if (user.online != 0) {
                listener?.onEndUser(user)
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setLightStatusBar(activity?.window)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_watch_end, container, false)
        // Lets the layout's click bindings call onClick on this fragment.
        mBinding.click = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the views keep their inflated state and anchorList is never read.
        val args = arguments ?: return
        anchorList = args.getSerializable("anchor_list") as ArrayList<AppLiveUser>?
        anchorIdx = args.getLong("anchor_idx")
        // Follow state is taken from the local cache, not from the server.
        isFollowed = FollowCache.instance.containsUser(anchorIdx)
        // look up the current anchor in the list
        for (user in anchorList!!) {
            if (user.idx == anchorIdx) {
                anchorUser = user
                break
            }
        }
        if (anchorUser == null) {
            getAnchorInfo(anchorIdx)
        } else {
            refreshAnchor(anchorUser!!.photo, anchorUser!!.nickname, anchorUser!!.idx)
        }

        updateFollow(isFollowed)

        //online anchor
        for (user in anchorList!!) {
            if (user.online != 0) {
                mBinding.tvOther.visibility = View.VISIBLE
                break
            }
        }
    }

    companion object {

         @JvmStatic
         fun newInstance(list: ArrayList<AppLiveUser>,       anchorIdx: Long): WatchEndFt {
             return WatchEndFt().apply {
                 // These keys must match the ones read in onViewCreated.
                 arguments = Bundle().apply {
                     putSerializable("anchor_list", list)
                     putLong("anchor_idx", anchorIdx)
                 }
            }
        }
    }

}
