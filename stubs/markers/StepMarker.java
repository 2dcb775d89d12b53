// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (a constructor-selecting marker, never stored) under the renamed name markers.StepMarker.
package markers;

public final class StepMarker {
    private StepMarker() {
    }
}
