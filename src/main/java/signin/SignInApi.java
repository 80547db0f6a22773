package signin;

import android.content.Intent;

import api.GoogleSignInClient;
import api.GoogleSignInOptions;

/**
 * Builds sign-in clients and intents from options, and turns an intent into a SignInResult.
 */
public interface SignInApi {

    GoogleSignInClient buildClient(GoogleSignInOptions options);

    Intent createSignInIntent(GoogleSignInOptions options);

    SignInResult parseResult(Intent intent);

}
