/*
 * Shows mount entrance effects for users who enter a live room, in a view inflated from a ViewStub
 * on first use. The current user's own entrance plays at once. Other users' entrances wait 3000 ms
 * and depend on a stored switch. clear and showMountEffect do something only after the view
 * exists.
 */
package app.room

import android.view.View
import android.view.ViewStub
import app.util2.MmkvStore
import com.sky.fmstar.R
import com.sky.marslive.component.view.ShowMountsEnterView
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser

class MountsEnterController(private val view: View, private val roomInfo: RoomVM) {
    private var mountsView: ShowMountsEnterView? = null

    private fun showDelayedEnter(user: AppLiveUser) {
        // Reads mountsView and the anchor id when the delayed callback runs, not when it was
        // posted.
        mountsView?.onUserEnter(user, roomInfo.anchor.userIdx.toInt())
    }

    fun clear() {
        mountsView?.clearAll()
        mountsView?.removeAllViews()
    }

    fun showMountEnter(it: AppLiveUser?) {
        if (it == null) {
            return
        }
        if (mountsView == null) {
            // After inflation the stub leaves the view tree, so it can be found only on the first
            // call. If it is absent, mountsView stays null and later calls do nothing.
            val vsMountsEnter: ViewStub? = view.findViewById(R.id.vs_mounts_enter)
            if (vsMountsEnter != null) {
                mountsView = vsMountsEnter.inflate() as ShowMountsEnterView
            }
        }
        if (AppUser.get().idx != it.idx) {
            // The switch counts as on when it was never stored. It is not checked for the current
            // user's own entrance.
            if (!MmkvStore.getBoolean2("room_mount_effects_switch", true)) {
                return
            }
            view.postDelayed({
                showDelayedEnter(it)
            }, 3000)
        } else {
            mountsView?.onUserEnter(it, roomInfo.anchor.userIdx.toInt())
        }
    }

    fun showMountEffect(effectId: Int) {
        mountsView?.reset(effectId, true)
    }
}
