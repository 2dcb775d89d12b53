// Stand-in for kotlin.collections.AbstractMap under the obfuscated name used by the decompiled code (non-generic: Kotlin code casts to the bare name).
package r8;

public abstract class d_2 extends kotlin.collections.AbstractMap<Object, Object> {
    protected d_2() {}
}
