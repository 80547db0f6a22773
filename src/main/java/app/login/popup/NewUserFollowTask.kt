/*
 * Offers a new user a dialog of recommended anchors as one step of a DialogTaskManager queue.
 * execute runs its guard checks, then collects getRecAnchor() in the activity's lifecycleScope,
 * with the upstream work on Dispatchers.IO. Every path except a destroyed manager ends in finish,
 * which passes control to the next queued task.
 */
package app.login.popup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.sky.http.network.PageList
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.component.fragment.NewUserReFollowDF
import com.sky.marslive.component.manager.task.manager.DialogTaskManager
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import task.DialogTask

class NewUserFollowTask(
    val fragmentManager: FragmentManager,
    private val taskManager: DialogTaskManager,
    private var activity: FragmentActivity?
) : DialogTask {
    override fun execute() {
        // A destroyed manager empties the queue without calling dispatchNext, so no later task
        // runs.
        if (taskManager.isDestroyed) {
            taskManager.taskQueue.clear()
            return
        }

        if (!AppUser.get().isNewUser) {
            finish()
            return
        }

        if (activity == null) {
            finish()
            return
        }
        // A request error also calls finish, so a failed fetch still moves the queue on.
        activity?.lifecycleScope?.launchSafely(
            block = { ReHttpHelper.getRecAnchor().flowOn(Dispatchers.IO).collect(FollowListCollector()) },
            onError = { finish() }
        )
    }

    fun finish() = taskManager.dispatchNext()

    inner class FollowListCollector : FlowCollector<PageList<RoomAnchor>> {
        override suspend fun emit(value: PageList<RoomAnchor>) = handleFollowList(value)
        private fun handleFollowList(list: PageList<RoomAnchor>) {
            if (list.list.isNullOrEmpty()) {
                finish()
                return
            }

            // The dialog is shown first and the listener is added after. Dismissing the dialog,
            // whatever the type, is what advances the queue on this path.
            NewUserReFollowDF()
                .also { it.showSafely(fragmentManager) }
                .addDismissListener(this::onFollowDialogDismissed)
        }

        private fun onFollowDialogDismissed(type: String?) = finish()
    }
}
