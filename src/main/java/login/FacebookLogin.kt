/*
 * Drives a Facebook login: the constructor registers this object as the SDK callback on its own
 * CallbackManager, and login asks for public_profile. The activity's result must reach
 * onActivityResult so the manager can call onSuccess, onCancel or onError.
 */
package login

import android.app.Activity
import android.content.Intent
import app.util2.MmkvStore
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Facebook sign-in: hands the access token on as ui and keeps the Facebook user id for the account check.
 */
class FacebookLogin(listener: ThirdLoginListener) : ThirdLogin(), FacebookCallback<LoginResult> {
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        setListener(listener)
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }

    override fun login(activity: Activity?) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSuccess(result: LoginResult) {
        val token = result.accessToken
        // Stores the Facebook user id under facebook_uid before telling the listener, so it is
        // already saved when the listener reacts.
        MmkvStore.putString2("facebook_uid", token.userId)
        listener.onLoginSuccess(null, token.token, null)
    }

    override fun onCancel() {
        listener.onCancel()
    }

    override fun onError(error: FacebookException) {
        // A null message reaches the listener as the text "null", because toString is called on
        // the nullable value.
        listener.onLoginFailed(error.message.toString())
    }
}
