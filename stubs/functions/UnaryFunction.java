// Stand-in for kotlin.jvm.functions.Function1 under the renamed name functions.UnaryFunction.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
