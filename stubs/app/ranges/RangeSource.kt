// Stand-in for the renamed source that app.ranges.MatchFlow walks (an R8-renamed library interface): rows of
// six-int records (matchRows) and the value at a running record offset (valueAt, -1 = no match).
package app.ranges

interface RangeSource {
    fun matchRows(): List<IntArray>

    fun valueAt(offset: Int): Int
}
