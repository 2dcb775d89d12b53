// Stand-in for a Compose foundation node holding a scroll-request source (cancelRequest) under the renamed name flow.InteractionTracker.
package flow;

public class InteractionTracker {
    public Source source;

    /** The request source: cancelRequest drops a queued request. */
    public interface Source {
        void cancelRequest(gestures.ScrollRequest request);
    }
}
