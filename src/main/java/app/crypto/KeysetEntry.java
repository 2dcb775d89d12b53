/*
 * Immutable pair of a KeyData and the KeyParameters that go with it. The constructor takes the key
 * data first and the parameters second, which is the reverse of the field order.
 */
package app.crypto;

import app.crypto.params.KeyParameters;
import app.crypto.keys.KeyData;

public final class KeysetEntry {

    public final KeyParameters parameters;
    public final KeyData       keyData;

    public KeysetEntry(KeyData keyData, KeyParameters parameters) {
        this.parameters = parameters;
        this.keyData = keyData;
    }
}
