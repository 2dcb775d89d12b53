// Stand-in for kotlin.time.TimeSource.Monotonic.ValueTimeMark.elapsedNow() under the obfuscated name used by the decompiled code.
package o9

import kotlin.time.Duration
import kotlin.time.TimeSource

object g_2 {
    fun a(mark: TimeSource.Monotonic.ValueTimeMark): Duration = mark.elapsedNow()
}
