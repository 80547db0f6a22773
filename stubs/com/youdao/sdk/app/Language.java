package com.youdao.sdk.app;

/**
 * Stand-in for the Youdao translation SDK's language value (translation service SDK, not served by any
 * registry): the language code that a translation request names, "auto" for "detect it".
 */
public final class Language {

    public static final String AUTO = "auto";

    private final String code;

    public Language(String code) {
        this.code = code == null || code.isEmpty() ? AUTO : code;
    }

    public String getCode() {
        return code;
    }
}
