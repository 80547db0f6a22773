package com.linecorp.linesdk.auth;

/** Stand-in for the LINE SDK's response codes (see LineLoginApi). */
public enum LineApiResponseCode {
    SUCCESS, CANCEL, AUTHENTICATION_AGENT_ERROR, INTERNAL_ERROR
}
