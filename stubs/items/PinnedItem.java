// Stand-in for a Compose foundation pinned item (LazyLayoutPinnableItem handle) under the renamed name items.PinnedItem.
package items;

public class PinnedItem {
}
