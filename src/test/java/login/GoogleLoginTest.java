/*
 * Runs GoogleLogin against a Robolectric activity. signIn has to start Google's sign-in intent for
 * a result, and only a result carrying the login's own request code reaches the listener.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {

    /**
     * Appends one word per callback, so both the order and the count of calls show in one string.
     */
    static class Recorder implements ThirdLoginListener {
        String events = "";

        @Override public void onLoginSuccess(String key, String ui, String token) { events += "success "; }
        @Override public void onCancel() { events += "cancel "; }
        @Override public void onLoginFailed(String reason) { events += "failed "; }
    }

    @Test
    public void signInOpensGoogleAndAnAnswerWithoutAccountIsACancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        GoogleLogin login = new GoogleLogin(activity, recorder);
        login.signIn();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, started.getAction());

        // A request code one off from the login's own is ignored, so nothing is recorded.
        login.handleActivityResult(login.getRequestCode() + 1, Activity.RESULT_OK, new Intent());
        assertEquals("", recorder.events);
        // A cancelled result with no data is reported as a cancel, not as a failure.
        login.handleActivityResult(login.getRequestCode(), Activity.RESULT_CANCELED, null);
        assertEquals("cancel ", recorder.events);
        login.dismiss();
    }
}
