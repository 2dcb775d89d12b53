/*
 * Final subclass that declares nothing of its own and takes all of its behaviour from
 * PrimitiveTemplateBase.
 */
package app.crypto;

import app.crypto.base.PrimitiveTemplateBase;

public final class PrimitiveKeyTemplate extends PrimitiveTemplateBase {}
