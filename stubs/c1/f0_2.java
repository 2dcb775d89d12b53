// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl (its readerKind record) under the obfuscated name c1.f0_2.
package c1;

public class f0_2 {
    public int readerKind;

    /** recordReadIn(reader) */
    public void f(int reader) {
        readerKind |= reader;
    }

    /** isReadIn(reader) */
    public boolean c(int reader) {
        return (readerKind & reader) != 0;
    }
}
