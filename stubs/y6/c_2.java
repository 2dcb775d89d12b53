// Stand-in for Tink's com.google.crypto.tink.DeterministicAead under the obfuscated name y6.c_2; Of hands every call to
// a real DeterministicAead primitive.
package y6;

import com.google.crypto.tink.DeterministicAead;

import java.security.GeneralSecurityException;

public interface c_2 extends DeterministicAead {
    final class Of implements c_2 {
        public final DeterministicAead primitive;

        public Of(DeterministicAead primitive) {
            this.primitive = primitive;
        }

        @Override
        public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            return primitive.encryptDeterministically(plaintext, associatedData);
        }

        @Override
        public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            return primitive.decryptDeterministically(ciphertext, associatedData);
        }
    }
}
