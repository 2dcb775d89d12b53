// Stand-in for Tink's key proto com.google.crypto.tink.proto.AesSivKey under the obfuscated name k7.f0_2 (only its class
// literal is named, as the key type of the AES-SIV key manager d7.c_2 kind 0).
package k7;

public final class f0_2 {
    private f0_2() {
    }
}
