// Stand-in for kotlin.jvm.functions.Function2 (an animation value callback) under the obfuscated name a0.u_2.
package a0;

public interface u_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
