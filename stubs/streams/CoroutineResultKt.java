// Stand-in for kotlin.io's writeTextImpl(OutputStream, String, Charset) (File.writeText's body) under the renamed name.
package streams;

import java.io.OutputStream;
import java.nio.charset.Charset;

public final class CoroutineResultKt {
    private CoroutineResultKt() {
    }

    public static void writeText(OutputStream out, String text, Charset charset) {
        kotlin.io.FilesKt.writeTextImpl(out, text, charset);
    }
}
