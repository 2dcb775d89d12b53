// Stand-in for kotlin.jvm.functions.Function1 under the renamed name function.UnaryFunction.
package function;

public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
