/*
 * Base for room user-list screens: tapping a list item opens a user info dialog, and the dialog's
 * user actions are relayed to a listener supplied by the host, which is then asked to close the
 * list through a dismiss listener. Kicking a user out needs a confirmation first and is then sent
 * over the socket connection. The room view model comes from the activity scope, so it is shared
 * with the host activity. The fragment stays registered on the default EventBus from onCreate
 * until onDestroy.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import listener.DialogListener
import com.sky.fmstar.R
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppLiveUser
import listener.DismissListener
import listener.RoomUserListListener
import action.UserActionListener
import org.greenrobot.eventbus.EventBus

open class BaseRoomUserFragment : AppBaseFragment(), UserActionListener, DialogListener<Any> {
    /**
     * Both listeners are set only through the public setters and may stay null, so every use goes
     * through a safe call.
     */
    protected var dismissListener: DismissListener? = null
        private set
    protected var userActionListener: RoomUserListListener? = null
        private set

    protected lateinit var mRoomVM: RoomVM
    protected var userInfoDialog: UserInfoDialogFragment? = null

    fun setOnUserActionListener(listener: RoomUserListListener?) {
        userActionListener = listener
    }

    fun setOnDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    private fun dismissUserInfoDialog() {
        if (userInfoDialog != null) {
            // dismissAllowingStateLoss lets this run from a dialog callback even after the host
            // has saved its state. The field is cleared so that a later call does nothing.
            userInfoDialog!!.dismissAllowingStateLoss()
            userInfoDialog = null
        }
    }

    /**
     * Only the user's idx is passed to the dialog, and the other parameters are left for
     * overrides. The dialog is shown on the child fragment manager with this fragment as its
     * listener.
     */
    open fun showUserInfo(menuView: ViewGroup?, view: View, roomUser: AppLiveUser, id: Int) {
        userInfoDialog = UserInfoDialogFragment.newInstance(roomUser.idx)
        userInfoDialog?.setListener(this)
        userInfoDialog?.showSafely(childFragmentManager)
    }

    override fun onItemClick(group: ViewGroup, view: View, item: Any?, position: Int) {
        // Assumes the list holds AppLiveUser items; any other or null item makes the cast throw.
        showUserInfo(group, view, item as AppLiveUser, position)
    }

    override fun onUserAction(user: AppLiveUser) {
        when {
            else -> {
                // Forwards to the host first, then asks the host to close the user list.
                userActionListener?.onUserAction(user)
                dismissListener?.onDismiss()
            }
        }
    }

    override fun onUserOperate(user: AppLiveUser, i: Int) {
        when {
            else -> {
                userActionListener?.onUserOperate(user, i)
                dismissListener?.onDismiss()
            }
        }
    }

    override fun onUserManage(user: AppLiveUser) {
        userActionListener?.onUserManage(user)
        dismissListener?.onDismiss()
    }

    override fun onKickOut(user: AppLiveUser) {
        AlertDialog.Builder(requireActivity())
            .setMessage(this.resources.getString(R.string.kick_out_confirm))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(
                R.string.ok,
                DialogInterface.OnClickListener { dialog, which ->
                    AppSocketHelper.getInstance().kickOutUser(user.idx)
                    // Runs only when OK is tapped, after the kick request has been sent for the
                    // user's idx. Cancel just closes the alert and leaves the user info dialog
                    // open.
                    dismissUserInfoDialog()
                })
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mRoomVM = getActivityVM<RoomVM>(RoomVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
