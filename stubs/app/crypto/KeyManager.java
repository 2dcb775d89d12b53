// Stand-in for Tink's PrimitiveWrapper under its second renamed name app.crypto.KeyManager (the type
// MutablePrimitiveRegistry.registerPrimitiveWrapper takes); one thing with app.crypto.base.PrimitiveFactory.
package app.crypto;

import app.crypto.base.PrimitiveFactory;

public interface KeyManager extends PrimitiveFactory {
}
