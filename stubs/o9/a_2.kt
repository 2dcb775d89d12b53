// Stand-in for kotlin.time.Duration.toDouble(DurationUnit) under the obfuscated name used by the decompiled code.
package o9

import kotlin.time.Duration
import kotlin.time.DurationUnit

object a_2 {
    fun c(duration: Duration, unit: DurationUnit): Double = duration.toDouble(unit)
}
