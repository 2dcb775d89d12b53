// Stand-in for Tink's com.google.crypto.tink.internal.PrimitiveWrapper (what MutablePrimitiveRegistry.registerPrimitiveWrapper
// takes). Tink's PrimitiveFactory is another thing (d7.a_2).
package app.crypto.base;

public interface PrimitiveWrapper {
    Class getPrimitiveClass();

    Class getInputPrimitiveClass();
}
