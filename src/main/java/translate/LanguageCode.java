package translate;

/**
 * The languages a translation can name, by the translator's code. The app names only AUTO (detect the
 * source language); a target comes as a label from BaseApp.
 */
public enum LanguageCode {
    AUTO("auto");

    public final String code;

    LanguageCode(String code) {
        this.code = code;
    }
}
