// Stand-in for Compose animation's Transition.TransitionAnimationState (u.d0_2 is InfiniteTransition's).
package items;

public class TransitionAnimationState {
}
