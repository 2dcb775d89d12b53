/*
 * Translates a source string for the language of the primary locale in the static context's
 * configuration, then optionally formats it. The language code is lowercased, kept if it is one of
 * the seven supported codes, mapped to "zh" if it starts with "zh", and otherwise replaced by
 * "en". The lookup key is "lang|text" in Translations.entries. A missing entry returns the input
 * text unchanged.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocalizedStrings {
    /**
     * Can be null. In that case no locale is read and every lookup uses "en".
     */
    public static volatile Context context;
    public static final Set SUPPORTED_LANGUAGES = ArraysKt.toSet(new String[]{"en", "ru", "ar", "ko", "de", "zh", "es"});

    public static String localize(String text) {
        LocaleList locales;
        Locale locale;
        Resources resources;
        Object map = Translations.entries;
        String lang = "en";
        String language = null;
        Context currentContext = context;
        Configuration configuration = (currentContext != null && (resources = currentContext.getResources()) != null) ? resources.getConfiguration() : null;
        if (configuration != null && (locales = configuration.getLocales()) != null && (locale = locales.get(0)) != null) {
            String language2 = locale.getLanguage();
            if (language2 != null) {
                Locale US = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US, "US");
                language = language2.toLowerCase(US);
                Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
            }
            if (language != null) {
                Set set = SUPPORTED_LANGUAGES;
                if (set.contains(language)) {
                    lang = language;
                } else if (StringsKt.startsWith(language, "zh", false)) {
                    lang = "zh";
                }
            }
        }
        // For example, with a German locale and text "Cancel", the key is "de|Cancel".
        String translated = (String) ((Map) map).get(lang + "|" + text);
        return translated == null ? text : translated;
    }

    public static String format(String text, Object... args) {
        // Locale.US fixes number formatting, such as the decimal point, whatever the device
        // locale. Only the pattern text is localized.
        Locale locale = Locale.US;
        String pattern = localize(text);
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        return String.format(locale, pattern, Arrays.copyOf(argsCopy, argsCopy.length));
    }
}
