// Stand-in for kotlin.jvm.functions.Function2 under the obfuscated name e9.e_2.
package e9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
