// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the obfuscated name f9.n_2.
package f9;

import kotlin.jvm.internal.PropertyReference1Impl;

public class n_2 extends PropertyReference1Impl {
    public n_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
