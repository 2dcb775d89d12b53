// Stand-in for kotlin.io.FilesKt (File.readText with the default UTF-8) under the renamed name used by the decompiled code.
package textfiles;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileText {
    private FileText() {}

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
