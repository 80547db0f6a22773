package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

/**
 * Stand-in for the Youdao translation SDK's request parameters (translation service SDK, not served by any
 * registry): the caller's source tag and the languages to translate from and to.
 */
public final class TranslateParameters {

    private final String source;
    private final Language from;
    private final Language to;

    private TranslateParameters(Builder builder) {
        source = builder.source;
        from = builder.from == null ? new Language(Language.AUTO) : builder.from;
        to = builder.to == null ? new Language(Language.AUTO) : builder.to;
    }

    public String getSource() {
        return source;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public static final class Builder {
        private String source;
        private Language from;
        private Language to;

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
