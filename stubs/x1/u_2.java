// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl (renamed x1.u_2): F is its handler.
package x1;

public class u_2 {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler F;
}
