// Stand-in for androidx.compose.foundation.lazy.LazyListState under the obfuscated name c0.x_2 (the stand-in does not scroll).
package c0;

public class x_2 {
    public x_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
    }

    /** scrollToItem(index): the stand-in has nothing to scroll */
    public void scrollToItem(int index) {
    }
    /** layoutInfoState holder (g) and its value (n); not reached in this app */
    public Object n;

    public x_2 g() {
        return this;
    }
}
