// Stand-in for androidx.compose.ui.layout.Placeable (a measured child, as the placement lambdas name it) under the readable name used by SwitchLambda.
package layout;

public abstract class MeasuredChild extends Placeable {
}
