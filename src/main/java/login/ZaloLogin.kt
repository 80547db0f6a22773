package login

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener
import com.zing.zalo.zalosdk.oauth.OauthResponse
import com.zing.zalo.zalosdk.oauth.ZaloSDK
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Zalo sign-in with PKCE: sends the SHA-256 challenge of a fresh code verifier, then hands the OAuth code on
 * as ui and the verifier as token, so the server can exchange the code.
 */
class ZaloLogin(private val activity: Activity?, private val listener: ThirdLoginListener) {
    var codeVerifier: String = ""
        private set

    fun login() {
        codeVerifier = newCodeVerifier()
        ZaloSDK.Instance.authenticateZaloWithAuthenType(activity, codeChallenge(codeVerifier), object : OAuthCompleteListener() {
            override fun onGetOAuthComplete(response: OauthResponse) {
                listener.onLoginSuccess(null, response.oauthCode, codeVerifier)
            }

            override fun onAuthenError(errorCode: Int, message: String?) {
                listener.onLoginFailed(message ?: errorCode.toString())
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ZaloSDK.Instance.onActivityResult(activity, requestCode, resultCode, data)
    }

    companion object {
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

        fun newCodeVerifier(): String = ByteArray(32).also { SecureRandom().nextBytes(it) }.let { Base64.encodeToString(it, FLAGS) }

        fun codeChallenge(verifier: String): String =
            Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)), FLAGS)
    }
}
