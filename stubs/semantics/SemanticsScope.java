// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the readable name used by NonCapturingLambda.
package semantics;

public interface SemanticsScope extends k2.w_2 {
}
