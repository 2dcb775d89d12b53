// Stand-in for a Compose foundation queued scroll/bring-into-view request under the renamed name gestures.ScrollRequest.
package gestures;

public class ScrollRequest {
}
