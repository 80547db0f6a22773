package login;

/**
 * The outcome of a third-party sign-in. On success ui carries the provider's token or code; key and token
 * carry what the provider adds (Twitter: secret and screen name, Zalo: the code verifier).
 */
public interface ThirdLoginListener {
    void onLoginSuccess(String key, String ui, String token);

    void onCancel();

    void onLoginFailed(String reason);
}
