// Stand-in for androidx.compose.foundation.gestures.ScrollScope-like receiver (scrollBy(source, Offset)) under the renamed name gestures.Receiver.
package gestures;

public interface Receiver {
    long scrollBy(int source, long delta);
}
