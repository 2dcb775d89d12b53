// Stand-in for Compose foundation's ScrollScope (renamed x.x0_2), the receiver of a LazyListState scroll block.
package x;

public interface x0_2 {
}
