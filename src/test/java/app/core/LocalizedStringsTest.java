package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalizedStringsTest {
    @After
    public void clear() {
        Translations.entries.clear();
        LocalizedStrings.context = null;
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void chineseVariantsUseZhAndMissingTextsFallBack() {
        LocalizedStrings.context = RuntimeEnvironment.getApplication();
        Translations.entries.put("zh|Подключить", "连接");
        assertEquals("连接", LocalizedStrings.localize("Подключить"));
        assertEquals("Отключить", LocalizedStrings.localize("Отключить"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void unsupportedLanguageUsesEnglish() {
        LocalizedStrings.context = RuntimeEnvironment.getApplication();
        Translations.entries.put("en|Подключить", "Connect");
        Translations.entries.put("fr|Подключить", "Connecter");
        assertEquals("Connect", LocalizedStrings.localize("Подключить"));
    }
}
