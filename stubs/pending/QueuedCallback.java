// Stand-in for a Compose foundation queued callback under the renamed name pending.QueuedCallback.
package pending;

public class QueuedCallback {
}
