/*
 * Hosts the phone login screen: onCreate places a LoginPhoneFt in fl_container and forwards
 * login_type (1 when absent) through its arguments. showLoading and hideLoading let that screen
 * open or close one shared waiting dialog.
 */
package com.sky.marslive.component.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseAppBarActivity
import com.sky.marslive.component.fragment.AppWaitingDialog
import com.sky.marslive.component.fragment.LoginPhoneFt
import app.util2.WindowUtils
import callback.LoadingCallback

//手机号登录界面
class MobileLoginActivity : BaseAppBarActivity(), LoadingCallback {
    private var waitingDialog: AppWaitingDialog? = null

    override fun showLoading() {
        // Created lazily and reused afterwards; a second showLoading while the dialog is visible
        // returns early, so it is never shown twice.
        if (waitingDialog == null) waitingDialog = AppWaitingDialog()
        if (waitingDialog!!.isDialogShowing) return
        waitingDialog!!.showSafely(supportFragmentManager)
    }

    override fun hideLoading() {
        // Does nothing before the first showLoading, while the dialog is still null, or when it is
        // already closed.
        if (waitingDialog != null && waitingDialog!!.isDialogShowing) {
            waitingDialog!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWhiteStatusBar(window)
        setContentView(R.layout.fragment_layout)

        val loginType = intent?.getIntExtra("login_type", 1)
        val loginMobileFt: Fragment = LoginPhoneFt()
        val bundle = Bundle()
        bundle.putInt("login_type", loginType!!)
        loginMobileFt.arguments = bundle
        title = "登录"
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_container, loginMobileFt, LoginPhoneFt::class.simpleName)
        transaction.commit()
    }
}
