/*
 * Shows a phone-binding warning as one step of a DialogTaskManager queue and limits how often it
 * appears with a record in MmkvStore. execute either finishes at once or shows AccountWarningDF.
 * When that dialog is dismissed, the record is rewritten and the task finishes.
 */
package app.login.popup

import androidx.fragment.app.FragmentManager
import com.sky.marslive.component.fragment.AccountWarningDF
import com.sky.marslive.component.manager.task.manager.DialogTaskManager
import com.sky.marslive.model.AppUser
import task.DialogTask
import app.util2.MmkvStore

class PhoneBindGuard(
    private val fragmentManager: FragmentManager,
    private val taskManager: DialogTaskManager,
) : DialogTask {
    override fun execute() {
        if (taskManager.isDestroyed) {
            taskManager.taskQueue.clear()
            return
        }

        // Stored as "<timestamp>#<user idx>" when the warning was last confirmed
        val lastTime = MmkvStore.getString2(
            "account_login_phone_time",
            ""
        )

        var isExpired = false

        // The record is split on '#'. Its age counts only when the stored idx equals the current
        // user's, and then it is expired once more than 60480000 ms have passed.
        if (!lastTime.isNullOrEmpty()) {
            val parts = lastTime.split("#")
            val lastTimeMills = parts[0]
            val uid = parts[1]
            val isRightUid = uid == AppUser.get().getIdx().toString()
            isExpired = isRightUid &&
                (System.currentTimeMillis() - lastTimeMills.toLong()) > 60480000L
        }

        // Users with a bound phone skip the dialog. So does any existing record that is not
        // expired, including one saved for a different idx.
        if (AppUser.get().isBindPhone || (!lastTime.isNullOrEmpty() && !isExpired)) {
            finish()
            return
        }

        AccountWarningDF.newInstance(0)
            .also { it.showSafely(fragmentManager) }
            .addDismissListener(this::onPhoneBindDialogConfirmed)
    }

    private fun onPhoneBindDialogConfirmed(type: String?) {
        MmkvStore.putString2(
            "account_login_phone_time",
            "${System.currentTimeMillis()}#${AppUser.get().idx}"
        )
        finish()
    }

    fun finish() = taskManager.dispatchNext()
}
