// Stand-in for androidx.compose.ui.graphics.SweepGradient (brush) under the obfuscated name l1.n0_2.
package l1;

import java.util.List;

public final class n0_2 {
    public n0_2(long center, List<?> colors, List<?> stops) {
    }
}
