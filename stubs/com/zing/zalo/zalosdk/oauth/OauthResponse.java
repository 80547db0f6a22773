package com.zing.zalo.zalosdk.oauth;

/** Stand-in for the Zalo SDK's sign-in answer (see ZaloSDK): the OAuth code to exchange. */
public final class OauthResponse {
    private final String oauthCode;

    public OauthResponse(String oauthCode) {
        this.oauthCode = oauthCode;
    }

    public String getOauthCode() {
        return oauthCode;
    }
}
