// Stand-in for Tink's com.google.crypto.tink.daead.DeterministicAeadConfig under the obfuscated name d7.d_2: reading a
// (a constant of the class) only makes sure the class is initialised; the registration itself runs through y6.n_2.
package d7;

public final class d_2 {
    public static final int a = 0;

    private d_2() {
    }
}
