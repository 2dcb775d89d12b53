// Stand-in for the compiler-outlined three-part string concatenation (a + b + c); same thing as strings.StringConcat, under a second renamed name.
package strings;

public final class Strings extends StringConcat {
    private Strings() {}
}
