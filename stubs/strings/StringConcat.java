// Stand-in for the compiler-outlined three-part string concatenation (a + b + c) under the renamed name used by the decompiled code.
package strings;

public final class StringConcat {
    private StringConcat() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
