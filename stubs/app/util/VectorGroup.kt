// Stand-in for Compose's VectorGroup (androidx.compose.ui.graphics.vector): an image vector group whose children are
// VectorPath / VectorGroup entries.
package app.util

class VectorGroup(
    @JvmField val children: List<Any>,
    @JvmField val rotation: Float,
)
