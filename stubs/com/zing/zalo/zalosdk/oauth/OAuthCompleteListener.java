package com.zing.zalo.zalosdk.oauth;

/** Stand-in for the Zalo SDK's sign-in listener (see ZaloSDK). */
public abstract class OAuthCompleteListener {
    public abstract void onGetOAuthComplete(OauthResponse response);

    public abstract void onAuthenError(int errorCode, String message);
}
