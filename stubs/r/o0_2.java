// Stand-in for androidx.collection.ScatterSetKt (its shared empty set) under the obfuscated name r.o0_2.
package r;

public final class o0_2 {
    /** EmptyScatterSet */
    public static final h0_2 a = new h0_2();

    private o0_2() {
    }
}
