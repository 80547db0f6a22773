/*
 * Wraps Google Sign-In: builds a client or a sign-in Intent from options, and turns a result
 * Intent back into a SignInResult.
 */
package signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface SignInApi {

    GoogleSignInClient buildClient(GoogleSignInOptions options);

    Intent createSignInIntent(GoogleSignInOptions options);

    SignInResult parseResult(Intent intent);

}
