// Stand-in for androidx.transition.Fade (the library is not on the class path):
// mode 1 = Fade.IN, 2 = Fade.OUT.
package app.transition;

public class Fade extends SceneTransition {
    public final int mode;

    public Fade(int mode) {
        this.mode = mode;
    }
}
