/*
 * Moves toward a float value by kind. Kinds 0 and 1 animate a field of an n0.c1_2 source; other
 * kinds pass a packed offset to a looked-up suspend function and return its low half.
 */
package app.slider

class ValueScaleJob(
    private val value: Float,
    private val source: Any,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any {
        return when (kind) {
            0, 1 -> {
                val term = source as n0.c1_2
                val animatable = if (kind == 0) term.I else term.H
                if (animatable != null) {
                    u.c_2.c(animatable, value, if (term.G) n0.x0_2.f else term.F)
                }
                Unit
            }

            else -> {
                val scope = source as j2.c_2
                val anchoredDraggableState = scope.a.d.p.g(k2.k_2.e) as (suspend (k1.b_2) -> k1.b_2)?
                    ?: throw IllegalStateException("Required value was null.")
                val state = scope.a.d.e(k2.s_2.v)
                // Packed offset: x = 0 in the high bits, y = value in the low bits
                val offset = k1.b_2((0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL))
                val result = anchoredDraggableState(offset)
                // The low 32 bits hold the float, e.g. 0x3F800000 reads back as 1.0f.
                Float.fromBits((result.a_3 and 0xFFFFFFFFL).toInt())
            }
        }
    }
}
