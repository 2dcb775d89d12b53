// Stand-in for Tink's key material type (com.google.crypto.tink.proto.KeyData) under the renamed name app.crypto.keys.KeyData.
package app.crypto.keys;

public abstract class KeyData {
}
