/*
 * Runs Google sign-in through the SignInApi methods. signIn shows a waiting dialog and starts the
 * sign-in activity under requestCode 9001. handleActivityResult turns the returned intent into a
 * SignInResult and calls the listener, and dismiss closes the dialog; handleActivityResult leaves
 * the dialog open.
 */
package login

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.sky.fmstar.R
import signin.SignInApi
import signin.SignInResult

/**
 * Google sign-in: starts Google's sign-in screen and hands the account's server auth code on as ui.
 * A waiting dialog stays up from signIn until dismiss.
 */
class GoogleLogin(private val activity: Activity, private val listener: ThirdLoginListener) : SignInApi {
    val requestCode = 9001
    private val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    private var dialog: ProgressDialog? = null

    override fun buildClient(options: GoogleSignInOptions): GoogleSignInClient = GoogleSignIn.getClient(activity, options)

    override fun createSignInIntent(options: GoogleSignInOptions): Intent = buildClient(options).signInIntent

    override fun parseResult(intent: Intent?): SignInResult {
        val account = GoogleSignIn.getSignedInAccountFromIntent(intent)
        return SignInResult(account, Status(if (account != null) Status.SUCCESS else Status.SIGN_IN_CANCELLED))
    }

    fun signIn() {
        dialog = ProgressDialog.show(activity, "", activity.getString(R.string.Waiting))
        try {
            activity.startActivityForResult(createSignInIntent(options), requestCode)
        } catch (e: ActivityNotFoundException) {
            listener.onLoginFailed(activity.getString(R.string.pleaseCheckGoogleInstall))
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored, so every activity result can be passed
        // here.
        if (requestCode != this.requestCode) return
        val result = parseResult(data)
        val account = result.account
        // Success hands over the account id as key and the server auth code as ui. Any other
        // outcome, including a missing account, is reported as a cancel rather than a failure.
        if (result.isSuccess && account != null) listener.onLoginSuccess(account.id, account.serverAuthCode, null)
        else listener.onCancel()
    }

    fun dismiss() {
        // Clearing the reference makes a second dismiss call do nothing.
        dialog?.dismiss()
        dialog = null
    }
}
