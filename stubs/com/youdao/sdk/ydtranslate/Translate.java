package com.youdao.sdk.ydtranslate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Youdao translation SDK's result (translation service SDK, not served by any registry):
 * the translations of one input, best first.
 */
public final class Translate {

    public final List<String> translations = new ArrayList<>();
}
