// Stand-in for a Compose animation Transition child (Transition.DeferredAnimation).
package items;

public class DeferredAnimation {
}
