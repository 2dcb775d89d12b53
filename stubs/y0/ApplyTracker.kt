// Stand-in for the RememberEventDispatcher of an apply pass (the same thing as y0.j) under the renamed name
// y0.ApplyTracker: observers.isUnused(node) tells whether the node was released in this pass (y0.j's releasing set h).
package y0

open class ApplyTracker : j() {
    val observers = Observers()

    inner class Observers {
        fun isUnused(node: Any?): Boolean = h?.set?.contains(node) == true
    }
}
