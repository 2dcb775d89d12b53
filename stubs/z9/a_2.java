// Stand-in for kotlinx-io's kotlinx.io.Buffer under the obfuscated name z9.a_2: holds a real Buffer (final in kotlinx-io); t = exhausted().
package z9;

import kotlinx.io.Buffer;

public final class a_2 {
    public final Buffer buffer = new Buffer();

    public boolean t() {
        return buffer.exhausted();
    }
}
