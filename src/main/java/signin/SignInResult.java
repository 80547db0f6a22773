/*
 * Result that pairs a Google sign-in account with its Status; success is read from the status, so
 * the status must be non-null for isSuccess.
 */
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

public class SignInResult implements Result {

    private GoogleSignInAccount account;
    private Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public GoogleSignInAccount getAccount() {
        return account;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
