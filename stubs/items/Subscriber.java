// Stand-in for a Compose animation Transition.TransitionAnimationState under the renamed name items.Subscriber.
package items;

public class Subscriber {
}
