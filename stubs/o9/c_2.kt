// Stand-in for kotlin.time.DurationUnit under the obfuscated name used by the decompiled code; exposes the real constant.
package o9

import kotlin.time.DurationUnit

object c_2 {
    val MICROSECONDS: DurationUnit = DurationUnit.MICROSECONDS
}
