package com.youdao.sdk.ydtranslate;

import java.util.List;

/**
 * Stand-in for the Youdao translation SDK's result listener (translation service SDK, not served by any
 * registry). Called off the main thread, as the SDK does.
 */
public interface TranslateListener {

    void onError(TranslateErrorCode error, String requestId);

    void onResult(Translate result, String input, String requestId);

    void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId);
}
