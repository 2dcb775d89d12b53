// Stand-in for kotlin.jvm.functions.Function2 under the half-renamed name e9.Function2 (same thing as e9.e_2).
package e9;

public interface Function2 extends e_2 {
}
