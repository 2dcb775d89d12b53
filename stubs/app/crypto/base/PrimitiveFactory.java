// Stand-in for Tink's com.google.crypto.tink.internal.PrimitiveWrapper (renamed app.crypto.base.PrimitiveFactory).
package app.crypto.base;

public interface PrimitiveFactory {
    Class getPrimitiveClass();

    Class getInputPrimitiveClass();
}
