package translate;

import com.youdao.sdk.app.Language;

/**
 * Turns a language code or label into the translator's language; an empty one means AUTO.
 */
public final class LanguageConverter {

    private LanguageConverter() {
    }

    public static Language toLanguage(String code) {
        return new Language(code);
    }
}
