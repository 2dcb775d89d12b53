/*
 * Keeps registered PrimitiveWrapper objects inside a state object held in an AtomicReference, so
 * lookups read one snapshot without taking a lock. Registration builds a new state from the
 * current one plus the wrapper, under the instance lock. It then publishes that state with a
 * single set call. A reader therefore sees either the old state or the new one.
 */
package app.crypto;

import app.crypto.base.PrimitiveWrapper;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {

  public static final PrimitiveRegistry instance = new PrimitiveRegistry();
  /**
   * Raw reference to the current PrimitiveRegistryState, so every read casts the value it gets
   * back.
   */
  public final AtomicReference registry;

  public PrimitiveRegistry() {
    PrimitiveRegistryState.Builder builder = new PrimitiveRegistryState.Builder(14);
    PrimitiveRegistryState state = new PrimitiveRegistryState(builder);
    registry = new AtomicReference<>(state);
  }

  /**
   * Returns the input primitive class registered for {@code inputPrimitiveClass}.
   *
   * @throws GeneralSecurityException if nothing is registered for {@code inputPrimitiveClass}
   */
  public Class getInputPrimitiveClass(Class inputPrimitiveClass)
      throws GeneralSecurityException {
    // Both the containsKey check and the get below use the map from this one snapshot, rather than
    // calling registry.get() twice.
    HashMap factories = ((PrimitiveRegistryState) registry.get()).factories;
    if (!factories.containsKey(inputPrimitiveClass)) {
      throw new GeneralSecurityException("No input primitive class for " + inputPrimitiveClass
          + " available");
    }
    PrimitiveWrapper pw = (PrimitiveWrapper) factories.get(inputPrimitiveClass);
    // The result comes from the wrapper's getInputPrimitiveClass, not from the key passed in.
    return pw.getInputPrimitiveClass();
  }

  /**
   * Replaces the current state with a copy that also contains {@code wrapper}.
   */
  public synchronized void registerPrimitiveWrapper(PrimitiveWrapper wrapper)
      throws GeneralSecurityException {
    // The lock stops two registrations from both copying the same old state, where the later set
    // would drop the other's wrapper. If add throws, set is never reached and the current state
    // stays in place.
    PrimitiveRegistryState.Builder builder = new PrimitiveRegistryState.Builder((PrimitiveRegistryState) registry.get());
    builder.add(wrapper);
    PrimitiveRegistryState newState = new PrimitiveRegistryState(builder);
    registry.set(newState);
  }
}
