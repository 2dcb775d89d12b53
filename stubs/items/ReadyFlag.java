// Stand-in for androidx.compose.animation.core.Transition (its child transitions and animations) under the renamed name items.ReadyFlag.
package items;

public class ReadyFlag {
    /** _transitions */
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    /** _animations */
    public final java.util.List<Object> observers = new java.util.ArrayList<>();
}
