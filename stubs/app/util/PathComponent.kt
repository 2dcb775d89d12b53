// Stand-in for Compose's PathComponent (androidx.compose.ui.graphics.vector): the render node of one vector path.
package app.util

class PathComponent {
    class RenderPath {
        @JvmField val path: android.graphics.Path = android.graphics.Path()
    }

    @JvmField var pathData: List<Any> = emptyList()
    @JvmField var pathDataDirty: Boolean = false
    @JvmField val renderPath: RenderPath = RenderPath()
    @JvmField var fillAlpha: Float = 1.0f
    @JvmField var alpha: Float = 1.0f
    @JvmField var renderDirty: Boolean = false

    // Nothing listens for redraws in this stand-in.
    fun invalidate() {
    }
}
