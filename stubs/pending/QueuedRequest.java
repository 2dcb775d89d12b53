// Stand-in for a Compose foundation queued request under the renamed name pending.QueuedRequest.
package pending;

public class QueuedRequest {
}
