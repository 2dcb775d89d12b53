// Stand-in for Tink's com.google.crypto.tink.Parameters (a keyset entry's parameters) under the renamed name app.crypto.params.KeyParameters.
package app.crypto.params;

public abstract class KeyParameters {
}
