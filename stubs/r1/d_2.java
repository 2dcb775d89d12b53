// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the obfuscated name r1.d_2.
package r1;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final String name;
    private final List<Object[]> paths = new ArrayList<>();

    /**
     * autoMirror is dropped here, where ImageVector keeps it.
     */
    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    /** ImageVector.Builder.addPath$default(pathData, fill) */
    public static void a(d_2 builder, List<?> pathData, Object fill) {
        builder.paths.add(new Object[]{pathData, fill});
    }

    /** build() */
    public e_2 b() {
        return new e_2(name, paths);
    }
}
