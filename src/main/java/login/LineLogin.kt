/*
 * Starts LINE's login activity under REQUEST_CODE with the channel id, then maps the result's
 * response code to the listener: SUCCESS, CANCEL, or anything else as a failure.
 */
package login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.linecorp.linesdk.auth.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi

/**
 * LINE sign-in: starts LINE's login screen and hands the access token on as ui.
 */
class LineLogin(listener: ThirdLoginListener) : ThirdLogin() {

    init {
        setListener(listener)
    }

    override fun login(activity: Activity?) {
        // A null activity starts nothing and reports nothing. A missing login activity becomes a
        // failure carrying the exception's message.
        try {
            activity?.startActivityForResult(LineLoginApi.getLoginIntent(activity, CHANNEL_ID), REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            listener.onLoginFailed(e.message.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are left alone, so one result handler can feed several logins.
        if (requestCode != REQUEST_CODE) return
        val result = LineLoginApi.getLoginResultFromIntent(data)
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> listener.onLoginSuccess(null, result.accessToken, null)
            LineApiResponseCode.CANCEL -> listener.onCancel()
            else -> listener.onLoginFailed(result.errorMessage.toString())
        }
    }

    companion object {
        const val REQUEST_CODE = 1011
        private const val CHANNEL_ID = "LINE_CHANNEL_ID_PLACEHOLDER"
    }
}
