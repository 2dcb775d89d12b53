// Stand-in for androidx.compose.ui.graphics.RadialGradient (brush from colors and stops) under the obfuscated name l1.f0_2.
package l1;

import java.util.List;

public final class f0_2 {
    public f0_2(List<?> colors, List<?> stops) {
    }
}
