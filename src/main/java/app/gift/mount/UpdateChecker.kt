/*
 * Runs update checks on the main scope and shows each response in an UpdateDF dialog on the
 * current activity. checkUpdate passes the force flag, download url and update notes to the
 * fragment as arguments; on failure it shows a toast only when showErr is true. isUpdateCheckDue
 * returns false once markUpdateChecked has stored a timestamp that falls on today.
 */
package app.gift.mount

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.util.ToastUtils
import app.util2.DateFormatUtils
import app.util2.MmkvStore
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.UpdateDF
import com.sky.marslive.framework.network.ReHttpHelper
import ext.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flowOn

/**
 * 更新检查
 */
class UpdateChecker private constructor(): CoroutineScope by MainScope() {

    fun checkUpdate(showErr: Boolean) {
        ViewUtils.launch(scope = this, block = {
            ReHttpHelper.checkUpdate().flowOn(Dispatchers.IO).collect { it ->
                val currAct = BaseApp.instance.currentActivity as? FragmentActivity ?: return@collect
                val args = Bundle().also { arg ->
                    arg.putInt("force_update", it.isForceUpdate)
                    arg.putString("update_url", it.androidUrl)
                    arg.putString("update_info", it.updateInfo)
                }
                val ft: FragmentTransaction = currAct.supportFragmentManager.beginTransaction()
                val fragment = UpdateDF()
                fragment.arguments = args
                ft.add(fragment, UpdateDF::class.java.name)
                // Allows the dialog to be added even after the activity saved its state, though it
                // may then be lost on restore.
                ft.commitAllowingStateLoss()
            }
        }, onError = {
            if (showErr) ToastUtils.showResToast(R.string.check_update_no)
        })
    }

    fun isUpdateCheckDue(): Boolean {
        return !DateFormatUtils.isToday(MmkvStore.getLong2("no_update", 0))
    }

    fun markUpdateChecked() {
        MmkvStore.putLong2("no_update", System.currentTimeMillis())
    }

    fun showUpdateDialog(activity: Activity, version: String, url: String, info: String) {
        UpdateDialog().show(activity, version, url, info)
    }

    companion object {
        private val instanceLazy = lazy { UpdateChecker() }
        @JvmStatic
        val instance : UpdateChecker by instanceLazy
    }
}
