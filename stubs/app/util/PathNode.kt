// Stand-in for Compose's VectorPath (ui.graphics.vector) under the renamed name app.util.PathNode: a vector path with
// its path commands and fill alpha.
package app.util

class PathNode(
    @JvmField val pathData: List<Any>,
    @JvmField val fillAlpha: Float,
)
