// Stand-in for androidx.compose.foundation.gestures.Orientation under the renamed name gestures.Axis.
package gestures;

public enum Axis {
    Vertical, Horizontal
}
