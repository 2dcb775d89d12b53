// Stand-in for kotlinx-io's kotlinx.io.RawSource under the obfuscated name z9.b_2: extends the real interface; R and f = readAtMostTo(buffer, byteCount).
package z9;

import kotlinx.io.RawSource;

public interface b_2 extends RawSource {

    default long R(a_2 sink, long byteCount) {
        return readAtMostTo(sink.buffer, byteCount);
    }

    default long f(a_2 sink, long byteCount) {
        return readAtMostTo(sink.buffer, byteCount);
    }
}
