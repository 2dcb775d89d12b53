// Stand-in for androidx.transition.Transition.SeekController under the renamed name app.transition.TransitionSeekController:
// pendingAction 1 = animateToEnd requested, 2 = animateToStart requested; startAnimation = its spring animation.
package app.transition;

public class TransitionSeekController {
    public final PlayTimeTarget target = new PlayTimeTarget();
    public final Spring startAnimation = new Spring();
    public long currentPlayTime;
    public boolean ready;
    public int pendingAction;
    public float lastValue;

    public void animateToEnd() {
        currentPlayTime = target.duration;
    }

    public void prepareAnimateToStart() {
    }

    /** SpringAnimation: stand-in animations run no frames, they land on the final position. */
    public final class Spring {
        public void animateTo(float finalPosition) {
            currentPlayTime = (long) finalPosition;
        }
    }
}
