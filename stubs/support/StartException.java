// Stand-in for org.koin.core.error.KoinApplicationAlreadyStartedException under the renamed name used by the decompiled code.
package support;

public class StartException extends Exception {
    // kind: index of the merged exception class; only 0 (the Koin "already started" error) is used.
    public StartException(String message, int kind) {
        super(message);
    }
}
