// Stand-in for the R8-outlined data-class hashCode step for a long field under the obfuscated name w.l_2
// (the same step as app.result.HashUtils.hashLong: (h + Long.hashCode(value)) * m).
package w;

public final class l_2 {
    private l_2() {
    }

    public static int a(int hash, long value, int multiplier) {
        return app.result.HashUtils.hashLong(hash, value, multiplier);
    }
}
