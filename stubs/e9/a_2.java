// Stand-in for kotlin.jvm.functions.Function0 under the obfuscated name e9.a_2.
package e9;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
