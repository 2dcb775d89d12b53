// Stand-in for org.koin.core.context.GlobalContext under the renamed name used by the decompiled code.
package diglobal;

import dicore.DiContainer;

import org.koin.core.context.GlobalContext;

public final class DiGlobal {
    /** GlobalContext.startKoin synchronizes on the GlobalContext object itself. */
    public static final Object lock = GlobalContext.INSTANCE;
    /** The started Koin (GlobalContext._koin), set by the inlined startKoin in ObnoVikApp. */
    public static DiContainer container;
}
