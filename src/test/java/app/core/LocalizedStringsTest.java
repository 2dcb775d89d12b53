/*
 * Checks LocalizedStrings lookups under two device locales. Each test puts the Robolectric
 * application into the static context before looking anything up, and clear() resets it afterwards
 * so no context carries over into later tests.
 */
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
        LocalizedStrings.context = null;
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void chineseVariantsUseZhAndMissingTextsFallBack() {
        LocalizedStrings.context = RuntimeEnvironment.getApplication();
        assertEquals("已连接", LocalizedStrings.localize("Подключено"));
        assertEquals("剩余 VPN 时间：1:00:00", LocalizedStrings.format("Осталось VPN-времени: %s", "1:00:00"));
        assertEquals("Сбой", LocalizedStrings.localize("Сбой"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void unsupportedLanguageUsesEnglish() {
        LocalizedStrings.context = RuntimeEnvironment.getApplication();
        assertEquals("Connected", LocalizedStrings.localize("Подключено"));
    }
}
