/*
 * Authorizes through TwitterAuthClient. login registers an anonymous callback that passes the
 * session's token parts to the listener set through setListener. The activity result must be fed
 * to onActivityResult for the client to finish.
 */
package login

import android.app.Activity
import android.content.Intent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

/**
 * Twitter sign-in: hands the OAuth token on as ui, the secret as key and the screen name as token.
 */
class TwitterLogin(activity: Activity?) : ThirdLogin() {
    private val authClient = TwitterAuthClient()

    override fun login(activity: Activity?) {
        authClient.authorize(activity, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) {
                val token = result.data.authToken
                // The listener is read with a safe call, so a login started before setListener
                // reports nothing.
                listener?.onLoginSuccess(token.secret, token.token, result.data.userName)
            }

            override fun failure(exception: TwitterException) {
                listener?.onLoginFailed(exception.message.toString())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        authClient.onActivityResult(requestCode, resultCode, data)
    }
}
