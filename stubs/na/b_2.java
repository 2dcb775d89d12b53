// Stand-in for org.koin.core.definition.Kind under the obfuscated name used by the decompiled code.
package na;

import definition.Kind;

public final class b_2 {
    public static final Kind Singleton = Kind.Singleton;
}
