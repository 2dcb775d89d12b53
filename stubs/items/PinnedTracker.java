// Stand-in for a Compose foundation pinnable-item holder (pinned items list and its "pinned" MutableState) under the renamed name items.PinnedTracker.
package items;

public class PinnedTracker {
    public final Items pinnedItems = new Items();
    public q0.u0_2 pinned;

    /** The pinned item list. */
    public static final class Items {
        final java.util.List<PinnedItem> list = new java.util.ArrayList<>();

        public void register(PinnedItem item) {
            list.add(item);
        }

        public void unregister(PinnedItem item) {
            list.remove(item);
        }
    }
}
