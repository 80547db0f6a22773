package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

/**
 * Stand-in for the Youdao online translator (a translation service reached through its SDK; neither is
 * served nor rebuilt). It answers through the listener on a worker thread, as the SDK does: an empty input is
 * refused; a request whose target language is the source's or "auto" needs no translation and gets the input
 * back as its translation; any other request is refused as the service is not reachable from this build.
 */
public final class Translator {

    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(String input, String requestId, TranslateListener listener) {
        new Thread(() -> answer(input, requestId, listener), "translator").start();
    }

    private void answer(String input, String requestId, TranslateListener listener) {
        if (input == null || input.trim().isEmpty()) {
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
            return;
        }
        String to = parameters.getTo().getCode();
        if (Language.AUTO.equals(to) || to.equals(parameters.getFrom().getCode())) {
            Translate result = new Translate();
            result.translations.add(input);
            listener.onResult(result, input, requestId);
        } else {
            listener.onError(TranslateErrorCode.SERVICE_UNAVAILABLE, requestId);
        }
    }
}
