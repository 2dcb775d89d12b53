// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction under the obfuscated name d2.a2_2.
package d2;

public enum a2_2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
