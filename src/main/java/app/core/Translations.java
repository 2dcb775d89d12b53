package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The translation table read by LocalizedStrings: "language|source text" to the translated text.
 * A text without an entry is shown as its source text.
 */
public final class Translations {
    public static final Map<String, String> entries = new HashMap<>();

    private Translations() {
    }
}
