package app.ranges

import org.junit.Assert.assertEquals
import org.junit.Test

class MatchFlowTest {
    @Test
    fun offsetsRunOnAcrossRowsAndSkipMisses() {
        val values = mapOf(0 to 5, 6 to -1, 12 to 7)
        val source = object : RangeSource {
            override fun matchRows() = listOf(IntArray(12), IntArray(6))
            override fun valueAt(offset: Int) = values.getValue(offset)
        }
        assertEquals(listOf(0, 12), MatchFlow(source).toList())
    }
}
