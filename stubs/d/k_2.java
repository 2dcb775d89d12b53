// Stand-in for R8-outlined StringBuilder helpers under the obfuscated name d.k_2.
package d;

public final class k_2 {
    private k_2() {
    }

    /** a + b. */
    public static String j(String a, String b) {
        return new StringBuilder().append(a).append(b).toString();
    }

    /** StringBuilder().append(prefix).append(value).append(suffix). */
    public static StringBuilder s(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** builder.append(a).append(b).append(c).toString(). */
    public static String q(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
