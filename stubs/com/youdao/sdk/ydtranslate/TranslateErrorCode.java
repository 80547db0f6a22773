package com.youdao.sdk.ydtranslate;

/**
 * Stand-in for the Youdao translation SDK's error codes (translation service SDK, not served by any registry):
 * only those the stand-in reports.
 */
public enum TranslateErrorCode {
    /** The input was empty. */
    INPUT_PARAM_ILLEGAL,
    /** The translation service is not reachable from this build. */
    SERVICE_UNAVAILABLE
}
