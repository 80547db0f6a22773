package login;

import android.app.Activity;
import android.content.Intent;

/**
 * A third-party sign-in started from an activity whose result comes back through onActivityResult.
 */
public abstract class ThirdLogin {
    protected ThirdLoginListener listener;

    public void setListener(ThirdLoginListener listener) {
        this.listener = listener;
    }

    public abstract void login(Activity activity);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
