// Stand-in for a Compose internal request holding the continuation/job that waits on it, under the renamed name flow.PendingRequest.
package flow;

public class PendingRequest {
    public kotlinx.coroutines.CompletableDeferred<Object> waiter;
}
