package login;

/**
 * What LoginManager reports after a login: the user's idx (-1 when the login failed) or a frozen account.
 */
public interface LoginCallback {
    void onLoginResult(long userIdx);

    void onAccountFreeze(long beLetteredIdx);
}
