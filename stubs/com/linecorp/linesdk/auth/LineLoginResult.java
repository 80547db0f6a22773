/*
 * Keeps a code, token and message only, without the SDK's profile and credential.
 */
package com.linecorp.linesdk.auth;

/** Stand-in for the LINE SDK's login result (see LineLoginApi). */
public final class LineLoginResult {
    private final LineApiResponseCode responseCode;
    private final String accessToken;
    private final String errorMessage;

    public LineLoginResult(LineApiResponseCode responseCode, String accessToken, String errorMessage) {
        this.responseCode = responseCode;
        this.accessToken = accessToken;
        this.errorMessage = errorMessage;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
