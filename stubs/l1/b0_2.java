// Stand-in for androidx.compose.ui.graphics.LinearGradient (brush) under the obfuscated name l1.b0_2.
package l1;

import java.util.List;

public final class b0_2 {
    public final long start;
    public final long end;

    public b0_2(List<?> colors, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
