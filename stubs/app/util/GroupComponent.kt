// Stand-in for Compose's GroupComponent (androidx.compose.ui.graphics.vector): the render node of a vector group
// holding child components at indices.
package app.util

class GroupComponent {
    @JvmField val children: MutableList<Any> = ArrayList()
    @JvmField var name: String = ""
    @JvmField var transformDirty: Boolean = false
    @JvmField var scaleX: Float = 1.0f
    @JvmField var scaleY: Float = 1.0f
    @JvmField var rotation: Float = 0.0f
    @JvmField var rotationDirty: Boolean = false

    fun insert(index: Int, instance: Any) {
        if (index < children.size) children[index] = instance else children.add(instance)
        invalidate()
    }

    // Nothing listens for redraws in this stand-in.
    fun invalidate() {
    }
}
