// Stand-in for Tink's com.google.crypto.tink.Aead under the obfuscated name y6.a_2; Of hands every call to a real Aead.
package y6;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;

public interface a_2 extends Aead {
    final class Of implements a_2 {
        public final Aead primitive;

        public Of(Aead primitive) {
            this.primitive = primitive;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            return primitive.encrypt(plaintext, associatedData);
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            return primitive.decrypt(ciphertext, associatedData);
        }
    }
}
