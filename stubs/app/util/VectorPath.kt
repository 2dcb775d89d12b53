// Stand-in for Compose's VectorPath (androidx.compose.ui.graphics.vector): a vector path with its path commands and
// fill alpha.
package app.util

class VectorPath(
    @JvmField val pathData: List<Any>,
    @JvmField val fillAlpha: Float,
)
