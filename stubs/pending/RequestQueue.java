// Stand-in for a Compose foundation request queue (MutableVector of pending requests) under the renamed name pending.RequestQueue.
package pending;

public class RequestQueue {
    private final java.util.List<Object> items = new java.util.ArrayList<>();

    public boolean remove(Object item) {
        return items.remove(item);
    }
}
