// Stand-in for kotlin.time.TimeSource.Monotonic.markNow() under the obfuscated name used by the decompiled code.
package o9

import kotlin.time.TimeSource

object f_2 {
    fun a(): TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
}
