// Stand-in for Tink's com.google.crypto.tink.Parameters base class under the renamed name app.crypto.base.PrimitiveTemplateBase.
package app.crypto.base;

public abstract class PrimitiveTemplateBase {
}
