/*
 * Lists the room's audience in a recycler view and responds to taps, the back key and kick-out
 * events. The from argument picks the mode. When it is true, a tap opens the user's info dialog.
 * When it is false, the tap reports the user to userActionListener and asks for dismissal. The
 * list is copied from the room view model once, in onViewCreated, and later KickOut events remove
 * entries from that copy.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.RoomUserAudienceAdapter
import com.sky.marslive.databinding.FragmentRoomUserTopDayBinding
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.busevent.KickOut
import ext.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomUserAudienceFragment : BaseRoomUserFragment(), DialogInterface.OnKeyListener {
    private lateinit var binding: FragmentRoomUserTopDayBinding
    /**
     * Local copy that backs the adapter. It is not refreshed from the view model after
     * onViewCreated.
     */
    private val userList = arrayListOf<AppLiveUser>()
    private var adapter: RoomUserAudienceAdapter? = null
    /**
     * Stays false when no arguments were set, so taps report the user instead of opening the info
     * dialog.
     */
    private var fromArgument = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_room_user_top_day, container, false
        )
        return binding.root
    }

    /**
     * Delivered on the main thread, so the list and adapter change on the UI thread. Only the
     * first user whose idx matches is removed, and nothing happens when none matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(kickOut: KickOut) {
        val kickOutIdx = kickOut.kickOutIdx
        val iterator = userList.iterator()
        while (iterator.hasNext()) {
            val user = iterator.next()
            if (user.idx == kickOutIdx) {
                iterator.remove()
                adapter?.notifyDataSetChanged()
                break
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutMy = binding.layoutMyTop
        // The layoutMyTop row from the shared layout is hidden in this list.
        ViewUtils.setVisible(layoutMy, false)
        val argument = arguments
        if (argument != null) {
            // Defaults to true when the bundle exists without the key. newInstance always sets the
            // key.
            fromArgument = argument.getBoolean("from", true)
            userList.clear()
            // Users are copied only when arguments exist, so a fragment created without them shows
            // an empty list.
            userList.addAll(mRoomVM.roomUserList)
        }
        adapter = RoomUserAudienceAdapter(userList)
        adapter!!.setItemClickListener(this)
        // haveData is computed once here and is not updated when KickOut removals empty the list.
        binding.haveData = userList.size > 0
        binding.recyclerView.adapter = adapter
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        var handle = false
        // Only the back key is consumed. Other keys return false so the dialog can handle them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handle = true
            // In the false mode the listener is told to close first. In both modes dismissListener
            // is then notified.
            if (!fromArgument) {
                if (userActionListener != null) {
                    userActionListener?.onClose()
                }
            }
            dismissListener?.onDismiss()
        }
        return handle
    }

    override fun onItemClick(rv: ViewGroup, view: View, item: Any?, position: Int) {
        val user = item as AppLiveUser
        if (fromArgument) {
            userInfoDialog = UserInfoDialogFragment.newInstance(user.idx)
            userInfoDialog?.setListener(this)
            userInfoDialog?.showSafely(childFragmentManager)
        } else {
            // The false mode hands the user back and dismisses. The true mode instead keeps this
            // list showing and registers itself as the info dialog's listener.
            userActionListener?.onUserSelected(user)
            dismissListener?.onDismiss()
        }
    }

    companion object {
        fun newInstance(from: Boolean): RoomUserAudienceFragment {
            val fragment = RoomUserAudienceFragment()
            val argument = Bundle()
            argument.putBoolean("from", from)
            fragment.arguments = argument
            return fragment
        }
    }
}
