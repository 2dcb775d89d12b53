// Stand-in for the compiler-outlined StringBuilder helpers (prefix + int + suffix, prefix + int) under the renamed name used by the decompiled code.
package app.text;

public final class StringOps {
    private StringOps() {}

    public static String formatValue(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatPrefixed(int value, String prefix) {
        return prefix + value;
    }
}
