// Stand-in for Compose's VectorGroup (ui.graphics.vector) under the renamed name app.util.GroupNode: an image vector
// group whose children are PathNode / GroupNode entries.
package app.util

class GroupNode(
    @JvmField val children: List<Any>,
    @JvmField val rotation: Float,
)
