/*
 * Hosts the login fragment in R.id.container and acts as its LoadingCallback, showing one reused
 * waiting dialog while work runs. Activity results are forwarded to that fragment, and an
 * "isFlagBack" extra of false makes the back key do nothing.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.AppWaitingDialog
import com.sky.marslive.component.fragment.LoginFt
import callback.LoadingCallback
import app.util2.WindowUtils

class LoginActivity: BaseTopActivity(), LoadingCallback {
    private var waitingDialog: AppWaitingDialog? = null
    private lateinit var loginFragment: LoginFt
    private var flagBack = true

    override fun showLoading() {
        // Creates the dialog lazily and keeps it, so repeated calls reuse one instance and a
        // second show is skipped while it is visible.
        val dialog = waitingDialog ?: AppWaitingDialog().also { waitingDialog = it }
        if (dialog.isDialogShowing) return
        dialog.showSafely(this.supportFragmentManager)
    }

    override fun hideLoading() {
        val dialog = waitingDialog
        if (dialog != null && dialog.isDialogShowing) dialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkInt = Build.VERSION.SDK_INT
        WindowUtils.setLightStatusBar(window)
        // The status bar is made transparent here only below API 35.
        if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            makeStatusBarTransparent(window)
        }
        setContentView(R.layout.login_activity)
        // Reuses a fragment restored after recreation instead of adding a second one.
        loginFragment = (supportFragmentManager.findFragmentById(R.id.container) as? LoginFt)
            ?: LoginFt().also { supportFragmentManager.beginTransaction().add(R.id.container, it).commit() }
        intent?.let {
            flagBack = it.getBooleanExtra("isFlagBack", true)
        } ?: return
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming the key when flagBack is false stops the user from leaving with back.
        return if (keyCode == KeyEvent.KEYCODE_BACK && !flagBack) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
