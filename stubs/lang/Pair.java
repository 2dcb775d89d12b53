// Stand-in for a pair with public first/second fields (android.util.Pair) under the renamed name lang.Pair.
package lang;

public class Pair<F, S> extends android.util.Pair<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }
}
