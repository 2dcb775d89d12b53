// Stand-in for org.koin.core.logger.Level under the obfuscated name used by the decompiled code; exposes the real constants.
package qa;

import org.koin.core.logger.Level;

public final class a_2 {
    public static final Level INFO = Level.INFO;
    public static final Level NONE = Level.NONE;
}
