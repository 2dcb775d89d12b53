/*
 * Yields, in row order, each running offset (stepping by six per six-element chunk of matchRows)
 * whose valueAt result is not -1.
 */
package app.ranges

public class MatchFlow(private val source: RangeSource) : Sequence<Int> {
    override fun iterator(): Iterator<Int> = sequence {
        var offset = 0
        for (line in source.matchRows()) {
            for (i in line.indices step 6) {
                if (source.valueAt(offset) != -1) yield(offset)
                offset += 6
            }
        }
    }.iterator()
}
