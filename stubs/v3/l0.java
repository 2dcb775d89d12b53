// Stand-in for androidx.datastore.core.ReadException (the state of a store whose read failed: the exception and the
// version it was read at) under the obfuscated name v3.l0.
package v3;

public final class l0 {
    public final int version;

    public l0(Throwable readException, int version) {
        this.version = version;
    }
}
