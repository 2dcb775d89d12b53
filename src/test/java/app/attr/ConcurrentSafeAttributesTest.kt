package app.attr

import io.ktor.util.AttributeKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConcurrentSafeAttributesTest {
    @Test
    fun firstStoredValueWinsAndMissingKeysThrowOnlyInB() {
        val attributes = ConcurrentSafeAttributes()
        val key = AttributeKey<String>("k")
        assertEquals("first", attributes.computeIfAbsent(key) { "first" })
        assertEquals("first", attributes.computeIfAbsent(key) { "second" })
        val missing = AttributeKey<String>("missing")
        assertNull(attributes.d(missing))
        val error = runCatching { attributes.b(missing) }.exceptionOrNull()
        assertEquals("No instance for key AttributeKey: missing", error?.message)
    }
}
