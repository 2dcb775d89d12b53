// Stand-in for org.koin.core.KoinApplication under the obfuscated name used by the decompiled code; holds the real one.
package ka;

import dicore.DiContainer;

import org.koin.core.KoinApplication;

public class a_2 {
    /** The real application, made as KoinApplication.init() does. */
    public final KoinApplication koinApplication = KoinApplication.Companion.init();
    /** koin */
    public final DiContainer a = new DiContainer(koinApplication.getKoin());
    /** allowOverride; true is KoinApplication's own default, and nothing here changes it. */
    public boolean b = true;
}
