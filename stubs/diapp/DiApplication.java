// Stand-in for org.koin.core.KoinApplication under the renamed name used by the decompiled code (same object as ka.a_2).
package diapp;

import dicore.DiContainer;

public class DiApplication extends ka.a_2 {
    /** koin */
    public final DiContainer container = a;
}
