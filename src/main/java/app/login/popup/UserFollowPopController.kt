/*
 * Runs as a dialog-queue task that shows a follow-an-anchor popup at most once per calendar day,
 * judged by a stored timestamp. showIfNeeded reads the last-shown time, then requests an anchor on
 * the activity's lifecycle scope with IO dispatch. A nested collector shows the dialog for each
 * emitted anchor and records the show time. Dismissing the dialog calls completeTask so the
 * manager moves on; the skip and error paths call completeTask directly.
 */
package app.login.popup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.sky.marslive.component.fragment.UserFollowPopDF
import com.sky.marslive.component.manager.task.manager.DialogTaskManager
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.RoomAnchor
import app.util2.MmkvStore
import app.util2.DateFormatUtils
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import task.DialogTask

/**
 * 关注主播弹窗控制器
 * 请求 RoomAnchor 数据后显示关注主播弹窗
 */
class UserFollowPopController(
    private val fragmentManager: FragmentManager,
    private val manager: DialogTaskManager,
    private var activity: FragmentActivity?
) : DialogTask {

    override fun completeTask() {
        manager.dispatchNext()
    }

    override fun showIfNeeded() {
        // 清空任务队列
        if (manager.isDestroyed) {
            // When the manager is destroyed, pending tasks are dropped and dispatchNext is not
            // called.
            manager.taskQueue.clear()
            return
        }
        // 检查缓存，每天最多展示一次
        val lastShowTime = MmkvStore.getLong2("user_follow_pop", 0L)
        // The 0L default is never today, so on a first run the popup is requested.
        if (!DateFormatUtils.isToday(lastShowTime)) {
            // With a null activity the safe-call chain yields null, so the elvis branch completes
            // the task at once.
            activity?.lifecycleScope?.launchSafely(
                block = {
                    ReHttpHelper.getUserFollowPop()
                        .flowOn(Dispatchers.IO)
                        .collect(UserFollowPopCollector(this@UserFollowPopController))
                },
                onError = { completeTask() }
            ) ?: kotlin.run { completeTask() }
        } else
            completeTask()

    }

    fun getFragmentManager() = fragmentManager

    private class UserFollowPopCollector(private val controller: UserFollowPopController) :
        FlowCollector<RoomAnchor> {

        override suspend fun emit(value: RoomAnchor) {
            showPopForAnchor(value)
        }

        private suspend fun showPopForAnchor(anchor: RoomAnchor) {
            val df = UserFollowPopDF.newInstance(anchor)
            df.showSafely(controller.getFragmentManager())
            // The queue advances on dismissal, not on show, so the next dialog waits until this
            // one closes.
            df.addDismissListener(
                {
                    onPopDismissed(controller, it)
                }
            )
            // Saved right after showing, so a later check the same day skips the popup even if
            // this one was closed at once.
            MmkvStore.putLong2("user_follow_pop", System.currentTimeMillis())
        }


        /**
         * 弹窗关闭回调
         */
        private fun onPopDismissed(controller: UserFollowPopController, reason: String) {
            // 通知任务管理器继续执行下一个任务
            controller.completeTask()
        }
    }
}
