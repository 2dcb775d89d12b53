// Stand-in for the node type N of a Compose Applier<N> (a LayoutNode) under the renamed name d2.TreeNode: only a type here.
package d2

interface TreeNode
