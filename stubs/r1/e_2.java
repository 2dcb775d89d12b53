// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the obfuscated name r1.e_2.
package r1;

import java.util.List;

public final class e_2 {
    public final String name;
    public final List<Object[]> paths;

    e_2(String name, List<Object[]> paths) {
        this.name = name;
        this.paths = paths;
    }
}
