// Stand-in for kotlin.jvm.functions.Function1 under the renamed name functions.UnaryCallback.
package functions;

public interface UnaryCallback extends kotlin.jvm.functions.Function1 {
}
