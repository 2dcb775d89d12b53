/*
 * Boots the main screen under the "en" qualifier and collects every visible text. It checks that
 * the expected English words, version and Diagnostics labels are present, and that no text holds a
 * Cyrillic letter between А and я.
 */
package app.core

import app.ScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A device in English sees the main screen in English from the translation table. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class EnglishScreenTest : ScreenTest() {
    @Test(timeout = 60_000)
    fun mainScreenIsInEnglish() {
        boot("Tap the shield to connect")
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("YOUR", "DOOR", "TO", "FREE", "INTERNET", "Version 2.0.68", "Diagnostics")))
        assertTrue(texts.toString(), texts.none { text -> text.any { it in 'А'..'я' } })
    }
}
