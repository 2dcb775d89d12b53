// Stand-in for the R8-outlined data-class hashCode helpers under a second name (same thing as app.result.HashUtils).
package hashing;

public class HashHelpers extends app.result.HashUtils {
    protected HashHelpers() {
    }
}
