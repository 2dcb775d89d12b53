// Stand-in for androidx.compose.animation.core.Transition (its child transitions and animations).
package items;

public class Transition {
    /** _transitions */
    public final java.util.List<Object> transitions = new java.util.ArrayList<>();
    /** _animations */
    public final java.util.List<Object> animations = new java.util.ArrayList<>();
}
