// Stand-in for the R8-outlined data-class hashCode step for a long field under the renamed name common.KeyManager
// (combine: (h + Long.hashCode(value)) * m, as app.result.HashUtils does for the other field types).
package common;

public final class KeyManager {
    private KeyManager() {
    }

    public static int combine(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // The outlined data-class toString step: prefix + value + suffix.
    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
