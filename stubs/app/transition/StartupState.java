// Stand-in for androidx.transition.Fade under the renamed name app.transition.StartupState (not app.compose.StartupState):
// mode 1 = Fade.IN, 2 = Fade.OUT.
package app.transition;

public class StartupState extends SceneTransition {
    public final int mode;

    public StartupState(int mode) {
        this.mode = mode;
    }
}
