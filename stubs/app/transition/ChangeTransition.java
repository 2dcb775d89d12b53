// Stand-in for androidx.transition.ChangeBounds under the renamed name app.transition.ChangeTransition.
package app.transition;

public class ChangeTransition extends SceneTransition {
}
