/*
 * Refreshes the current user's profile from getUserCenter() and, if a popup URL comes back, shows
 * it in a WebViewDF as one step of a DialogTaskManager queue. execute collects the flow in the
 * activity's lifecycleScope, with the upstream work on Dispatchers.IO. UserInfoCollector copies
 * fields into AppUser, then either finishes or shows the dialog.
 */
package app.login.popup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.WebViewDF
import com.sky.marslive.component.manager.task.manager.DialogTaskManager
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.UserInfo
import ext.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import task.DialogTask
import app.util2.DensityUtil

class UserCenterPopupTask(
    val fragmentManager: FragmentManager,
    private val taskManager: DialogTaskManager,
    activity: FragmentActivity?
) : DialogTask {
    var activity: FragmentActivity? = activity
        private set

    override fun execute() {
        if (taskManager.isDestroyed) {
            taskManager.taskQueue.clear()
            return
        }

        // With no activity, the safe-call chain yields null and the elvis runs finish at once. A
        // request error also calls finish.
        activity?.lifecycleScope?.launchSafely(
            block = {
                ReHttpHelper.getUserCenter()
                    .flowOn(Dispatchers.IO).collect(UserInfoCollector())
            },
            onError = { finish() }
        ) ?: finish()
    }

    fun finish() = taskManager.dispatchNext()

    inner class UserInfoCollector : FlowCollector<UserInfo> {
        override suspend fun emit(value: UserInfo) = applyUserInfo(value)

        private suspend fun applyUserInfo(info: UserInfo) {
            AppUser.get().startLevel = info.userOther.starLevel
            AppUser.get().level = info.userBase.level
            AppUser.get().gradeLevel = info.userBase.gradeLevel
            AppUser.get().birthday = info.userBase.birthday
            AppUser.get().headId = info.userBase.headId
            AppUser.get().setShortIdx(info.userBase.shortIdx)
            AppUser.get().setVipInfo(info.vipInfo)
            AppUser.get().showPopUrl = info.showPopUrl

            // The check runs after the assignments, so a null or empty showPopUrl still leaves the
            // profile fields updated before the queue moves on.
            if (AppUser.get().showPopUrl.isNullOrEmpty()) {
                finish()
                return
            }

            val url = AppUser.get().showPopUrl
            DensityUtil.setCustomDensity(BaseApp.getInstance())
            DensityUtil.restoreDensity(BaseApp.getInstance())
            val webViewDF = WebViewDF.create(url, width = 0, height = 0)
            // The listener is attached before the dialog is shown, so closing it always advances
            // the queue.
            webViewDF.addDismissListener { onPopupDismissed(it) }

            // Show the popup after a fixed delay
            delay(5_000)
            // After the 5000 ms suspend, the show is posted to the UI thread through the activity.
            // If there is no activity, nothing is shown.
            activity?.runOnUiThread {
                showWebViewOnUi(webViewDF, this@UserCenterPopupTask)
            }
        }

        private fun onPopupDismissed(type: String?) = finish()
        private fun showWebViewOnUi(df: WebViewDF, task: UserCenterPopupTask) {
            df.showSafely(task.fragmentManager)
        }
    }
}
